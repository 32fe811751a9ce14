package unnamed;

/** Animation defaults; reading a makes sure they are set up. */
public final class p70 {
  public static final p70 a = new p70();

  private p70() {}
}
