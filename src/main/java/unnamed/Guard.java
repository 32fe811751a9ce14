package unnamed;

/** Focus handling. */
public final class Guard {
  private Guard() {}

  /** Gives the session focus. */
  public static void activate(Session session) {
    session.active = true;
  }
}
