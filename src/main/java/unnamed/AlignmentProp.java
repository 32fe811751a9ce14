/*
 * Stores the alignment as its enum number in value_, 0 until set. getValue maps that number back
 * through ProtoEnum.forNumber, and setValue stores the given value's getNumber.
 */
package unnamed;

/** AlignmentProto.TextAlignmentProp (TextAlignmentPropProto at call sites). */
public final class AlignmentProp extends ProtoMessage {
  public static final int VALUE_FIELD_NUMBER = 1;
  private static final AlignmentProp DEFAULT_INSTANCE = registerDefaultInstance(AlignmentProp.class, new AlignmentProp());
  private int value_;

  public static AlignmentProp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public ProtoEnum getValue() {
    return ProtoEnum.forNumber(value_);
  }

  public void setValue(ProtoEnum value) {
    value_ = value.getNumber();
  }
}
