/*
 * Protocol-buffer style message holding padding on four sides as Dimension values, plus an
 * RTL-aware flag. Each setter stores its value and sets that field's bit in bitField0_, which the
 * has methods test. The getters fall back to the type's default instance, so they never return
 * null. dynamicMethod answers the message runtime's generic requests: field table, new instance,
 * builder, default instance and a lazily created parser. New messages start from the shared
 * default registered in the static block, through newBuilder.
 */
package unnamed;

public final class Padding extends ProtoMessage {
    public static final int BOTTOM_FIELD_NUMBER = 4;
    public static final int END_FIELD_NUMBER = 1;
    private static final Padding DEFAULT_INSTANCE;
    public static final int RTL_AWARE_FIELD_NUMBER = 5;
    public static final int START_FIELD_NUMBER = 2;
    public static final int TOP_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER;
    /**
     * Presence bits follow the field numbers: end 1, start 2, top 4, bottom 8, rtlAware 0x10. For
     * example, setting top then bottom gives 12, so hasTop and hasBottom are true and hasStart is
     * false.
     */
    private int bitField0_;
    private Dimension bottom_;
    private Dimension end_;
    private BoolProp rtlAware_;
    private Dimension start_;
    private Dimension top_;

    static {
        Padding defaultinstance = new Padding();
        DEFAULT_INSTANCE = defaultinstance;
        // Registration lets the runtime find the default instance by class.
        registerDefaultInstance(Padding.class, defaultinstance);
    }

    public static Padding getDefaultInstance() {
        return Padding.DEFAULT_INSTANCE;
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasStart() {
        return (bitField0_ & 2) != 0;
    }

    public final boolean hasTop() {
        return (bitField0_ & 4) != 0;
    }

    public final void setBottom(Dimension value) {
        // getClass throws NullPointerException on null, so a null value is never stored with its
        // presence bit set.
        value.getClass();
        bottom_ = value;
        bitField0_ |= 8;
    }

    public final void setEnd(Dimension value) {
        value.getClass();
        end_ = value;
        bitField0_ |= 1;
    }

    public final void setRtlAware(BoolProp value) {
        value.getClass();
        rtlAware_ = value;
        bitField0_ |= 0x10;
    }

    public final void setStart(Dimension value) {
        value.getClass();
        start_ = value;
        bitField0_ |= 2;
    }

    public final void setTop(Dimension value) {
        value.getClass();
        top_ = value;
        bitField0_ |= 4;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Each request code maps to a case index: 0 flag byte, 2 field table, 3 new message, 4
        // builder, 5 default instance, 6 parser.
        return switch (TextJoiner.ordinal(methodToInvoke)) {
            case 0 -> (byte) 1;
            case 1 -> null;
            case 2 -> {
                // Field names are listed after bitField0_ in field-number order: end, start, top
                // and bottom are 1 to 4, and rtlAware is 5.
                Object[] param1Array = new Object[6];
                param1Array[0] = "bitField0_";
                param1Array[1] = "end_";
                param1Array[2] = "start_";
                param1Array[3] = "top_";
                param1Array[4] = "bottom_";
                param1Array[5] = "rtlAware_";
                yield new RawMessageInfo(Padding.DEFAULT_INSTANCE, "", param1Array);
            }
            case 3 -> new Padding();
            case 4 -> new ProtoBuilder(Padding.DEFAULT_INSTANCE);
            case 5 -> Padding.DEFAULT_INSTANCE;
            case 6 -> {
                MessageParser messageParser = PARSER;
                // Double-checked locking on the volatile PARSER: the common path reads without
                // locking, and the re-read inside the lock makes only one thread create the
                // parser.
                if (messageParser == null) {
                    MessageParser defaultMessageParser;
                    synchronized (Padding.class) {
                        defaultMessageParser = PARSER;
                        if (defaultMessageParser == null) {
                            defaultMessageParser = new DefaultMessageParser();
                            PARSER = defaultMessageParser;
                        }
                    }
                    yield defaultMessageParser;
                }
                yield messageParser;
            }
            default -> {
                // Any other request code is reported as unsupported.
                Errors.unsupported();
                yield null;
            }
        };
    }

    public final Dimension getBottom() {
        Dimension dimension = bottom_;
        // An unset field reads as Dimension's default instance; hasBottom is the way to tell unset
        // from default.
        if (dimension == null) {
            dimension = Dimension.getDefaultInstance();
        }
        return dimension;
    }

    public final Dimension getEnd() {
        Dimension dimension = end_;
        if (dimension == null) {
            dimension = Dimension.getDefaultInstance();
        }
        return dimension;
    }

    public final BoolProp getRtlAware() {
        BoolProp defaultInstance = rtlAware_;
        if (defaultInstance == null) {
            defaultInstance = BoolProp.getDefaultInstance();
        }
        return defaultInstance;
    }

    public final Dimension getStart() {
        Dimension defaultInstance = start_;
        if (defaultInstance == null) {
            defaultInstance = Dimension.getDefaultInstance();
        }
        return defaultInstance;
    }

    public final Dimension getTop() {
        Dimension defaultInstance = top_;
        if (defaultInstance == null) {
            defaultInstance = Dimension.getDefaultInstance();
        }
        return defaultInstance;
    }

    public final boolean hasBottom() {
        return (bitField0_ & 8) != 0;
    }

    public final boolean hasEnd() {
        return (bitField0_ & 1) != 0;
    }

    public final boolean hasRtlAware() {
        return (bitField0_ & 0x10) != 0;
    }
}
