/*
 * Holds a float size in sp whose presence is tracked by a bit, since a float field cannot be null.
 */
package unnamed;

/** DimensionProto.SpProp: a font size in sp. */
public final class SpProp extends ProtoMessage {
  /**
   * Value is field 2; this message has no field 1.
   */
  public static final int VALUE_FIELD_NUMBER = 2;
  private static final SpProp DEFAULT_INSTANCE = registerDefaultInstance(SpProp.class, new SpProp());
  /**
   * setValue sets bit 0 (mask 1) and hasValue reads it, so a value set to 0f counts as present
   * while an untouched one does not.
   */
  private int bitField0_;
  private float value_;

  public static SpProp getDefaultInstance() {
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
}
