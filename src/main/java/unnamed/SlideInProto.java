/*
 * Describes a slide-in transition: a direction enum kept as a raw int, an optional initial slide
 * bound and an optional animation spec. The two message fields show presence by being non-null.
 * Direction has no presence test, so a message whose direction was never written reads as enum
 * number 0.
 */
package unnamed;

/** AnimationParameterProto.SlideInTransition. */
public final class SlideInProto extends ProtoMessage {
  public static final int DIRECTION_FIELD_NUMBER = 1;
  public static final int INITIAL_SLIDE_BOUND_FIELD_NUMBER = 2;
  public static final int ANIMATION_SPEC_FIELD_NUMBER = 3;
  private static final SlideInProto DEFAULT_INSTANCE = registerDefaultInstance(SlideInProto.class, new SlideInProto());
  /**
   * The Java default of 0 applies until the field is written, which is the number getDirection
   * converts when nothing was set.
   */
  private int direction_;
  private SlideBoundProto initialSlideBound_;
  private AnimationSpecProto animationSpec_;

  public static SlideInProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasInitialSlideBound() {
    return initialSlideBound_ != null;
  }

  public SlideBoundProto getInitialSlideBound() {
    return orDefault(initialSlideBound_, SlideBoundProto.class);
  }

  public boolean hasAnimationSpec() {
    return animationSpec_ != null;
  }

  public AnimationSpecProto getAnimationSpec() {
    return orDefault(animationSpec_, AnimationSpecProto.class);
  }

  /**
   * Converts the stored number through ProtoEnum.forNumber on every call instead of keeping an
   * enum value.
   */
  public ProtoEnum getDirection() {
    return ProtoEnum.forNumber(direction_);
  }
}
