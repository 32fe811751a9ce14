/*
 * Describes a fade-out: the alpha the element ends at, a plain float that reads 0 when unset, and
 * an optional animation spec. The spec's has-method is a null test, and its getter falls back
 * through orDefault so it never returns null.
 */
package unnamed;

/** AnimationParameterProto.FadeOutTransition. */
public final class FadeOutProto extends ProtoMessage {
  public static final int TARGET_ALPHA_FIELD_NUMBER = 1;
  public static final int ANIMATION_SPEC_FIELD_NUMBER = 2;
  private static final FadeOutProto DEFAULT_INSTANCE = registerDefaultInstance(FadeOutProto.class, new FadeOutProto());
  private float targetAlpha_;
  private AnimationSpecProto animationSpec_;

  public static FadeOutProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public float getTargetAlpha() {
    return targetAlpha_;
  }

  public boolean hasAnimationSpec() {
    return animationSpec_ != null;
  }

  public AnimationSpecProto getAnimationSpec() {
    return orDefault(animationSpec_, AnimationSpecProto.class);
  }
}
