/*
 * Holds width, height and modifiers as optional sub-messages, each with one presence bit in
 * bitField0_. Getters fall back to the type's default instance when a field is unset, so the has
 * methods are the only way to tell an absent field from a default one. Width and height have
 * setters that reject null and raise their bit; modifiers has none here. A shared default instance
 * is registered when the class loads, and newBuilder and dynamicMethod hand out builders,
 * instances, layout info and a lazily created parser.
 */
package unnamed;

public final class ExtensionSize extends ProtoMessage {
    public static final int HEIGHT_FIELD_NUMBER = 2;
    public static final int MODIFIERS_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER = null;
    public static final int WIDTH_FIELD_NUMBER = 1;
    private static final ExtensionSize DEFAULT_INSTANCE = new ExtensionSize();
    /**
     * Bit 1 is width, 2 is height and 4 is modifiers, following field numbers 1 to 3; calling
     * setWidth then setHeight leaves the value at 3.
     */
    private int bitField0_;
    private ContainerDimension height_;
    private ModifiersProto modifiers_;
    private ContainerDimension width_;

    static {
        ProtoMessage.registerDefaultInstance(ExtensionSize.class, DEFAULT_INSTANCE);
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final ContainerDimension getHeight() {
        ContainerDimension containerDimension = this.height_;
        return containerDimension == null ? ContainerDimension.getDefaultInstance() : containerDimension;
    }

    public final ModifiersProto getModifiers() {
        ModifiersProto layoutModifiers = this.modifiers_;
        return layoutModifiers == null ? ModifiersProto.getDefaultInstance() : layoutModifiers;
    }

    public final ContainerDimension getWidth() {
        ContainerDimension containerDimension = this.width_;
        return containerDimension == null ? ContainerDimension.getDefaultInstance() : containerDimension;
    }

    public final boolean hasHeight() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasModifiers() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasWidth() {
        return (this.bitField0_ & 1) != 0;
    }

    /**
     * getClass throws NullPointerException on null before any state changes, so a failed call
     * leaves both the field and its bit untouched.
     */
    public final void setHeight(ContainerDimension height) {
        height.getClass();
        this.height_ = height;
        this.bitField0_ |= 2;
    }

    public final void setWidth(ContainerDimension width) {
        width.getClass();
        this.width_ = width;
        this.bitField0_ |= 1;
    }

    public static ExtensionSize getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (TextJoiner.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "width_", "height_", "modifiers_"});
            case 3:
                return new ExtensionSize();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Uses the same double-checked locking as ArcElement: a volatile PARSER plus a
                // second read under the class lock creates only one parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ExtensionSize.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultMessageParser();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                Errors.unsupported();
                return null;
        }
    }
}
