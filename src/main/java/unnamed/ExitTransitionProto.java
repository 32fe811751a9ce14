/*
 * Holds an exit animation as two optional parts, a fade-out and a slide-out, which may both be
 * present at once. Each has-method is a null check on its field, while the getters go through
 * orDefault, so reading an unset part yields a default message rather than null.
 */
package unnamed;

/** AnimationParameterProto.ExitTransition. */
public final class ExitTransitionProto extends ProtoMessage {
  public static final int FADE_OUT_FIELD_NUMBER = 1;
  public static final int SLIDE_OUT_FIELD_NUMBER = 2;
  private static final ExitTransitionProto DEFAULT_INSTANCE = registerDefaultInstance(ExitTransitionProto.class, new ExitTransitionProto());
  private FadeOutProto fadeOut_;
  private SlideOutProto slideOut_;

  public static ExitTransitionProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasFadeOut() {
    return fadeOut_ != null;
  }

  public FadeOutProto getFadeOut() {
    return orDefault(fadeOut_, FadeOutProto.class);
  }

  public boolean hasSlideOut() {
    return slideOut_ != null;
  }

  public SlideOutProto getSlideOut() {
    return orDefault(slideOut_, SlideOutProto.class);
  }
}
