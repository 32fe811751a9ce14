package unnamed;

/** A tile layout colour: one ARGB int (the material3 LayoutColor). */
public final class LayoutColor {
  public final int argb;

  public LayoutColor(int argb) {
    this.argb = argb;
  }
}
