package unnamed;

/** The event a cancelled animation reports to its state. */
public final class AnimationCancelled {
  public static final AnimationCancelled INSTANCE = new AnimationCancelled();

  private AnimationCancelled() {}
}
