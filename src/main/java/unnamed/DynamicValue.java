package unnamed;

/** A dynamic expression (DynamicInt32 and kin). No expression is evaluated here, so none of its fields are kept. */
public final class DynamicValue extends ProtoMessage {
  private static final DynamicValue DEFAULT_INSTANCE = registerDefaultInstance(DynamicValue.class, new DynamicValue());

  public static DynamicValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }
}
