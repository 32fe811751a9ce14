package unnamed;

/** Which slots a primary layout has: a title, an edge button at the bottom, a bottom slot at all. */
public final class SlotsPresence {
  public final boolean title;
  public final boolean edgeButton;
  public final boolean bottom;

  public SlotsPresence(boolean title, boolean edgeButton, boolean bottom) {
    this.title = title;
    this.edgeButton = edgeButton;
    this.bottom = bottom;
  }
}
