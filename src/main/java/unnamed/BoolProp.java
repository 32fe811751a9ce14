package unnamed;

/** TypesProto.BoolProp (RtlAwareValue at call sites). */
public final class BoolProp extends ProtoMessage {
  public static final int VALUE_FIELD_NUMBER = 1;
  public static final int DYNAMIC_VALUE_FIELD_NUMBER = 2;
  private static final BoolProp DEFAULT_INSTANCE = registerDefaultInstance(BoolProp.class, new BoolProp());
  private boolean value_;
  private DynamicValue dynamicValue_;

  public static BoolProp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean getValue() {
    return value_;
  }

  public void setValue(boolean value) {
    value_ = value;
  }

  /** Whether a static value is set: the bool has no presence of its own, so false beside a dynamic value reads as unset. */
  public boolean hasValue() {
    return value_ || dynamicValue_ == null;
  }

  public boolean hasDynamicValue() {
    return dynamicValue_ != null;
  }

  public DynamicValue getDynamicValue() {
    return orDefault(dynamicValue_, DynamicValue.class);
  }
}
