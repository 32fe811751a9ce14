package unnamed;

/** Colour helpers of the tile layout. */
public final class ColorTools {
  private ColorTools() {
  }

  /** Text colour when a style names none. */
  public static final LayoutColor defaultColor = new LayoutColor(PaletteColors.contentColor);

  /** The colour with its alpha scaled by opacity (0..1). */
  public static LayoutColor withAlpha(LayoutColor color, float opacity) {
    int alpha = Math.round((color.argb >>> 24) * opacity);
    return new LayoutColor(alpha << 24 | color.argb & 0xFFFFFF);
  }
}
