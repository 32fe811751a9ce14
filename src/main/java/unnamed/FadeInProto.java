/*
 * Describes a fade-in: the alpha the element starts from, a plain float that reads 0 when unset,
 * and an optional animation spec. The spec's has-method is a null test, and its getter falls back
 * through orDefault so it never returns null.
 */
package unnamed;

/** AnimationParameterProto.FadeInTransition. */
public final class FadeInProto extends ProtoMessage {
  public static final int INITIAL_ALPHA_FIELD_NUMBER = 1;
  public static final int ANIMATION_SPEC_FIELD_NUMBER = 2;
  private static final FadeInProto DEFAULT_INSTANCE = registerDefaultInstance(FadeInProto.class, new FadeInProto());
  private float initialAlpha_;
  private AnimationSpecProto animationSpec_;

  public static FadeInProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public float getInitialAlpha() {
    return initialAlpha_;
  }

  public boolean hasAnimationSpec() {
    return animationSpec_ != null;
  }

  public AnimationSpecProto getAnimationSpec() {
    return orDefault(animationSpec_, AnimationSpecProto.class);
  }
}
