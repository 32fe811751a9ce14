/*
 * Holds an entry animation as two optional parts, a fade-in and a slide-in, which may both be
 * present at once. Presence is a null check on each field, while the getters go through orDefault,
 * so callers get a default message instead of null when a part is unset.
 */
package unnamed;

/** AnimationParameterProto.EnterTransition. */
public final class EnterTransitionProto extends ProtoMessage {
  public static final int FADE_IN_FIELD_NUMBER = 1;
  public static final int SLIDE_IN_FIELD_NUMBER = 2;
  private static final EnterTransitionProto DEFAULT_INSTANCE = registerDefaultInstance(EnterTransitionProto.class, new EnterTransitionProto());
  private FadeInProto fadeIn_;
  private SlideInProto slideIn_;

  public static EnterTransitionProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasFadeIn() {
    return fadeIn_ != null;
  }

  public FadeInProto getFadeIn() {
    return orDefault(fadeIn_, FadeInProto.class);
  }

  public boolean hasSlideIn() {
    return slideIn_ != null;
  }

  public SlideInProto getSlideIn() {
    return orDefault(slideIn_, SlideInProto.class);
  }
}
