package unnamed;

/** Animation defaults; reading INSTANCE makes sure they are set up. */
public final class AnimationDefaults {
  public static final AnimationDefaults INSTANCE = new AnimationDefaults();

  private AnimationDefaults() {}
}
