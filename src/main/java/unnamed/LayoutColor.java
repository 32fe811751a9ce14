package unnamed;

/** A tile layout colour: one ARGB int (the material3 LayoutColor). */
public final class LayoutColor {
  public final int argb;

  public LayoutColor(int argb) {
    this.argb = argb;
  }

  /** The colour as a tile colour proto with its fingerprint (LayoutColor.prop). */
  public ColorValue toColorValue() {
    return ColorValue.ofArgb(argb);
  }
}
