/*
 * Holds an arc element message of six optional sub-message fields, each with a typed getter and a
 * presence check backed by one bit of bitField0_. Getters never return null: an unset field yields
 * that type's default instance, so presence must be read from the getHas methods. One immutable
 * DEFAULT_INSTANCE is created and registered when the class loads. dynamicMethod answers the base
 * class's requests by ordinal, handing out new instances, builders, field layout info, the default
 * instance or a lazily created shared parser.
 */
package unnamed;

public final class ArcElement extends ProtoMessage {
    public static final int ARC_DIRECTION_FIELD_NUMBER = 5;
    public static final int COLOR_FIELD_NUMBER = 3;
    public static final int LENGTH_FIELD_NUMBER = 1;
    public static final int LINE_PATTERN_FIELD_NUMBER = 6;
    public static final int MODIFIERS_FIELD_NUMBER = 4;
    /**
     * Read without a lock and written once under the class lock in dynamicMethod; volatile makes a
     * parser published by one thread visible to the others.
     */
    private static volatile MessageParser PARSER = null;
    public static final int THICKNESS_FIELD_NUMBER = 2;
    private static final ArcElement DEFAULT_INSTANCE = new ArcElement();
    private ArcDirectionProp arcDirection_;
    /**
     * Presence bits follow field number order: length 1, thickness 2, color 4, modifiers 8,
     * arcDirection 16, linePattern 32. For example, 37 (32+4+1) means only linePattern, color and
     * length are set.
     */
    private int bitField0_;
    private ColorProp color_;
    private AngleProp length_;
    private LinePatternProto linePattern_;
    private ArcModifiers modifiers_;
    private Dimension thickness_;

    static {
        // Static initialisers run in text order, so this runs after DEFAULT_INSTANCE is assigned
        // and the registered object is never null.
        ProtoMessage.registerDefaultInstance(ArcElement.class, DEFAULT_INSTANCE);
    }

    public static ArcElement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ArcDirectionProp getArcDirection() {
        ArcDirectionProp arcDirectionProp = this.arcDirection_;
        return arcDirectionProp == null ? ArcDirectionProp.getDefaultInstance() : arcDirectionProp;
    }

    public final ColorProp getColor() {
        ColorProp colorProp = this.color_;
        return colorProp == null ? ColorProp.getDefaultInstance() : colorProp;
    }

    public final boolean getHasArcDirection() {
        return (this.bitField0_ & 16) != 0;
    }

    public final boolean getHasColor() {
        return (this.bitField0_ & 4) != 0;
    }

    public final AngleProp getLength() {
        AngleProp angleProp = this.length_;
        return angleProp == null ? AngleProp.getDefaultInstance() : angleProp;
    }

    public final boolean getHasLength() {
        return (this.bitField0_ & 1) != 0;
    }

    public final LinePatternProto getLinePattern() {
        LinePatternProto linePatternProto = this.linePattern_;
        return linePatternProto == null ? LinePatternProto.getDefaultInstance() : linePatternProto;
    }

    public final boolean getHasLinePattern() {
        return (this.bitField0_ & 32) != 0;
    }

    public final ArcModifiers getModifiers() {
        ArcModifiers arcModifiers = this.modifiers_;
        return arcModifiers == null ? ArcModifiers.getDefaultInstance() : arcModifiers;
    }

    public final boolean getHasModifiers() {
        return (this.bitField0_ & 8) != 0;
    }

    public final Dimension getThickness() {
        Dimension linearSize = this.thickness_;
        return linearSize == null ? Dimension.getDefaultInstance() : linearSize;
    }

    public final boolean getHasThickness() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public final Object dynamicMethod(int i) {
        Object[] objArr;
        ArcElement obj;
        switch (TextJoiner.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names come after bitField0_ in field number order 1 to 6, matching the
                // *_FIELD_NUMBER constants.
                objArr = new Object[]{"bitField0_", "length_", "thickness_", "color_", "modifiers_", "arcDirection_", "linePattern_"};
                obj = DEFAULT_INSTANCE;
                return new RawMessageInfo(obj, "", objArr);
            case 3:
                return new ArcElement();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the second read under the lock stops two threads that
                // both saw null from creating separate parsers.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ArcElement.class) {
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
