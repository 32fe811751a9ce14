/*
 * Protocol-buffer-style message holding a one-of slot whose only handled case is an integer value,
 * plus a dynamic value field. dynamicMethod answers the runtime's requests by ordinal: it returns
 * the shared default instance, new instances or builders, the field layout, or a lazily created
 * parser. getValue and setValue read and write the one-of.
 */
package unnamed;

public final class OptionalValueMessage extends ProtoMessage {
    public static final int DYNAMIC_VALUE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final OptionalValueMessage DEFAULT_INSTANCE = new OptionalValueMessage();
    private int bitField0_;
    private DynamicValue dynamicValue_;
    private Object optionalValue_;
    /**
     * 0 means the one-of is unset; 1 means optionalValue_ holds a boxed Integer.
     */
    private int optionalValueCase_ = 0;

    static {
        // DEFAULT_INSTANCE is declared above this block, so it is already built when it is
        // registered.
        ProtoMessage.registerDefaultInstance(OptionalValueMessage.class, DEFAULT_INSTANCE);
    }

    public static OptionalValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (TextJoiner.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    // Field names are resolved by name when building the message layout
                    Object[] fields = {"optionalValue_", "optionalValueCase_", "bitField0_", "dynamicValue_"};
                    OptionalValueMessage defaultInstance = DEFAULT_INSTANCE;
                    return new RawMessageInfo(defaultInstance, "", fields);
                }
            case 3:
                return new OptionalValueMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Double-checked locking on the volatile field: the unsynchronized read serves
                    // the common case, and the second read under the class lock stops two threads
                    // from creating separate parsers.
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        MessageParser created;
                        synchronized (OptionalValueMessage.class) {
                            created = PARSER;
                            if (created == null) {
                                created = new DefaultMessageParser();
                                PARSER = created;
                            }
                        }
                        return created;
                    }
                    return parser;
                }
            default:
                Errors.unsupported();
                return null;
        }
    }

    public final int getValue() {
        if (optionalValueCase_ == 1) {
            // Any case other than 1 yields 0, so an unset value and a stored 0 read the same.
            return (Integer) optionalValue_;
        }
        return 0;
    }

    public final void setValue() {
        optionalValueCase_ = 1;
        optionalValue_ = 1;
    }
}
