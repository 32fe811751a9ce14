/*
 * Wraps one float letter-spacing value and remembers whether it was set: setValue stores the
 * number and raises bit 1 of bitField0_, which hasValue tests.
 */
package unnamed;

/** DimensionProto.EmProp: a letter spacing in em. */
public final class EmProp extends ProtoMessage {
  public static final int VALUE_FIELD_NUMBER = 1;
  private static final EmProp DEFAULT_INSTANCE = registerDefaultInstance(EmProp.class, new EmProp());
  /**
   * Bit 1 set means value_ was assigned, so an explicit 0f can be told apart from a value never
   * set.
   */
  private int bitField0_;
  private float value_;

  public static EmProp getDefaultInstance() {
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
