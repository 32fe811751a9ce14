/*
 * Holds a dp length as a float plus a presence bit: setValue sets bit 0 of bitField0_, so hasValue
 * can tell an explicit 0 from an unset value, which getValue alone cannot.
 */
package unnamed;

/** DimensionProto.DpProp: a length in dp (LinearSize, DpMessage at call sites). Dynamic values are not carried. */
public final class Dimension extends ProtoMessage {
  public static final int VALUE_FIELD_NUMBER = 1;
  private static final Dimension DEFAULT_INSTANCE = registerDefaultInstance(Dimension.class, new Dimension());
  private int bitField0_;
  private float value_;

  public static Dimension getDefaultInstance() {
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

  /**
   * Answers false for every instance, since the class keeps no dynamic field.
   */
  public boolean hasDynamicValue() {
    return false;
  }
}
