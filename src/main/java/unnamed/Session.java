package unnamed;

/** A handwriting session: whether it has focus, and what runs once the pointer moved far enough. */
public final class Session {
  public boolean active;
  public final Runnable action;

  public Session(Runnable action) {
    this.action = action;
  }
}
