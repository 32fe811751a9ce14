/*
 * A proto message with one enum field, kept as its wire number and converted to and from ProtoEnum
 * by the accessors; the shared default instance and its builder come from ProtoMessage.
 */
package unnamed;

/** AlignmentProto.HorizontalAlignmentProp (MultilineAlignmentProp, Segment at call sites). */
public final class HorizontalAlignmentPropProto extends ProtoMessage {
  public static final int VALUE_FIELD_NUMBER = 1;
  private static final HorizontalAlignmentPropProto DEFAULT_INSTANCE = registerDefaultInstance(HorizontalAlignmentPropProto.class, new HorizontalAlignmentPropProto());
  private int value_;

  public static HorizontalAlignmentPropProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public ProtoEnum getValue() {
    // Reads go back through ProtoEnum.forNumber.
    return ProtoEnum.forNumber(value_);
  }

  public void setValue(ProtoEnum value) {
    value_ = value.getNumber();
  }
}
