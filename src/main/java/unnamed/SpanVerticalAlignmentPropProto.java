/*
 * Wraps one vertical-alignment enum kept as a raw int. getValue converts it with
 * ProtoEnum.forNumber on each call. There is no presence bit, so an untouched message reads as
 * enum number 0.
 */
package unnamed;

/** LayoutElementProto.SpanVerticalAlignmentProp. */
public final class SpanVerticalAlignmentPropProto extends ProtoMessage {
  public static final int VALUE_FIELD_NUMBER = 1;
  private static final SpanVerticalAlignmentPropProto DEFAULT_INSTANCE = registerDefaultInstance(SpanVerticalAlignmentPropProto.class, new SpanVerticalAlignmentPropProto());
  private int value_;

  public static SpanVerticalAlignmentPropProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public ProtoEnum getValue() {
    return ProtoEnum.forNumber(value_);
  }
}
