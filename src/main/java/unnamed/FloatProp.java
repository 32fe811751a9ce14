/*
 * Holds a float that may be fixed or dynamic; bit 1 of bitField0_ marks value_ as set, and bit 2
 * marks dynamicValue_. setValue raises bit 1, and setUnitValue goes through setValue, so after
 * setUnitValue hasValue is true and getValue returns 1. An unset value still reads 0 from
 * getValue, and only hasValue tells the two apart.
 */
package unnamed;

/** TypesProto.FloatProp. */
public final class FloatProp extends ProtoMessage {
  public static final int VALUE_FIELD_NUMBER = 1;
  public static final int DYNAMIC_VALUE_FIELD_NUMBER = 2;
  private static final FloatProp DEFAULT_INSTANCE = registerDefaultInstance(FloatProp.class, new FloatProp());
  private int bitField0_;
  private float value_;
  private DynamicValue dynamicValue_;

  public static FloatProp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasValue() {
    return (bitField0_ & 1) != 0;
  }

  public float getValue() {
    return value_;
  }

  public void setValue(float value) {
    value_ = value;
    bitField0_ |= 1;
  }

  public boolean hasDynamicValue() {
    return (bitField0_ & 2) != 0;
  }

  public DynamicValue getDynamicValue() {
    return orDefault(dynamicValue_, DynamicValue.class);
  }

  /** Sets the value to 1, the default scale. */
  public void setUnitValue() {
    setValue(1f);
  }
}
