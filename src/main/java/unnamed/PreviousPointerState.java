package unnamed;

/** What was last seen of a pressed pointer: its time and screen position. */
public final class PreviousPointerState {
  public final long uptime;
  public final long positionOnScreen;
  public final boolean down;

  public PreviousPointerState(long uptime, long positionOnScreen, boolean down) {
    this.uptime = uptime;
    this.positionOnScreen = positionOnScreen;
    this.down = down;
  }
}
