/*
 * Keeps a vertical alignment as its enum number in field 1; getValue maps that number back through
 * ProtoEnum.forNumber, and setValue stores the number of the given constant.
 */
package unnamed;

/** AlignmentProto.VerticalAlignmentProp (AlignmentMessage in Kotlin). */
public final class VerticalAlignmentProp extends ProtoMessage {
  public static final int VALUE_FIELD_NUMBER = 1;
  private static final VerticalAlignmentProp DEFAULT_INSTANCE = registerDefaultInstance(VerticalAlignmentProp.class, new VerticalAlignmentProp());
  private int value_;

  public static VerticalAlignmentProp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public ProtoEnum getValue() {
    return ProtoEnum.forNumber(value_);
  }

  public void setValue(ProtoEnum value) {
    // A null value throws NullPointerException here.
    value_ = value.getNumber();
  }
}
