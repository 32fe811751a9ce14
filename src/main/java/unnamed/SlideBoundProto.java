/*
 * Wraps one optional SlideParentBoundProto, the bound a slide is measured against. hasParentBound
 * is a null test on the field; getParentBound hands the field and its class to orDefault.
 */
package unnamed;

/** AnimationParameterProto.SlideBound. */
public final class SlideBoundProto extends ProtoMessage {
  public static final int PARENT_BOUND_FIELD_NUMBER = 1;
  /**
   * Made and registered once when the class loads; newBuilder casts the builder this instance
   * creates to ProtoBuilder.
   */
  private static final SlideBoundProto DEFAULT_INSTANCE = registerDefaultInstance(SlideBoundProto.class, new SlideBoundProto());
  private SlideParentBoundProto parentBound_;

  public static SlideBoundProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasParentBound() {
    return parentBound_ != null;
  }

  public SlideParentBoundProto getParentBound() {
    return orDefault(parentBound_, SlideParentBoundProto.class);
  }
}
