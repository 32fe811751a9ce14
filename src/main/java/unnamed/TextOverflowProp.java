/*
 * Holds one text-overflow setting as a proto message. The enum is stored as its wire number in
 * value_ and turned back into a ProtoEnum on each getValue call.
 */
package unnamed;

/** LayoutElementProto.TextOverflowProp (TextOverflowPropProto, OverflowProp at call sites). */
public final class TextOverflowProp extends ProtoMessage {
  public static final int VALUE_FIELD_NUMBER = 1;
  private static final TextOverflowProp DEFAULT_INSTANCE = registerDefaultInstance(TextOverflowProp.class, new TextOverflowProp());
  private int value_;

  public static TextOverflowProp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public ProtoEnum getValue() {
    return ProtoEnum.forNumber(value_);
  }

  /**
   * Only the number is stored, so a null value throws NullPointerException at getNumber and leaves
   * the field unchanged.
   */
  public void setValue(ProtoEnum value) {
    value_ = value.getNumber();
  }
}
