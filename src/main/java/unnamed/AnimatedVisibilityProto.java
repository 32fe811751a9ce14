/*
 * Pairs an optional enter transition with an optional exit transition; a null field means not set.
 * Each has… check tests for null, and each getter hands the field and its class to orDefault
 * instead of returning the field directly.
 */
package unnamed;

/** ModifiersProto.AnimatedVisibility. */
public final class AnimatedVisibilityProto extends ProtoMessage {
  public static final int ENTER_TRANSITION_FIELD_NUMBER = 1;
  public static final int EXIT_TRANSITION_FIELD_NUMBER = 2;
  private static final AnimatedVisibilityProto DEFAULT_INSTANCE = registerDefaultInstance(AnimatedVisibilityProto.class, new AnimatedVisibilityProto());
  private EnterTransitionProto enterTransition_;
  private ExitTransitionProto exitTransition_;

  public static AnimatedVisibilityProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public boolean hasEnterTransition() {
    return enterTransition_ != null;
  }

  public EnterTransitionProto getEnterTransition() {
    return orDefault(enterTransition_, EnterTransitionProto.class);
  }

  public boolean hasExitTransition() {
    return exitTransition_ != null;
  }

  public ExitTransitionProto getExitTransition() {
    return orDefault(exitTransition_, ExitTransitionProto.class);
  }
}
