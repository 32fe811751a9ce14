/*
 * Holds a single snapTo enum as its raw int. getSnapTo converts it through ProtoEnum.forNumber on
 * every read. With no presence test, an unset value reads as enum number 0.
 */
package unnamed;

/** AnimationParameterProto.SlideParentBound. */
public final class SlideParentBoundProto extends ProtoMessage {
  public static final int SNAP_TO_FIELD_NUMBER = 1;
  private static final SlideParentBoundProto DEFAULT_INSTANCE = registerDefaultInstance(SlideParentBoundProto.class, new SlideParentBoundProto());
  private int snapTo_;

  public static SlideParentBoundProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public ProtoEnum getSnapTo() {
    return ProtoEnum.forNumber(snapTo_);
  }
}
