/*
 * Describes a slide-out transition: a direction enum kept as a raw int, an optional target slide
 * bound and an optional animation spec. The bound and spec report presence as a null test.
 * Direction has no has* method, so an unwritten direction reads as enum number 0.
 */
package unnamed;

/** AnimationParameterProto.SlideOutTransition. */
public final class SlideOutProto extends ProtoMessage {
  public static final int DIRECTION_FIELD_NUMBER = 1;
  public static final int TARGET_SLIDE_BOUND_FIELD_NUMBER = 2;
  public static final int ANIMATION_SPEC_FIELD_NUMBER = 3;
  private static final SlideOutProto DEFAULT_INSTANCE = registerDefaultInstance(SlideOutProto.class, new SlideOutProto());
  /**
   * Starts at the Java default 0, the number getDirection maps when no direction was written.
   */
  private int direction_;
  private SlideBoundProto targetSlideBound_;
  private AnimationSpecProto animationSpec_;

  public static SlideOutProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasTargetSlideBound() {
    return targetSlideBound_ != null;
  }

  public SlideBoundProto getTargetSlideBound() {
    return orDefault(targetSlideBound_, SlideBoundProto.class);
  }

  public boolean hasAnimationSpec() {
    return animationSpec_ != null;
  }

  public AnimationSpecProto getAnimationSpec() {
    return orDefault(animationSpec_, AnimationSpecProto.class);
  }

  /**
   * Maps the raw int through ProtoEnum.forNumber each time it is read; no enum value is stored.
   */
  public ProtoEnum getDirection() {
    return ProtoEnum.forNumber(direction_);
  }
}
