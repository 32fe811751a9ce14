package unnamed;

/**
 * The tile's colours: the fixed palette (kind 1) or the watch's dynamic colours. Of the five the
 * service passes, the layout reads primary, on primary and the text colour (on surface).
 */
public final class TileColorScheme {
  public final LayoutColor primary;
  public final LayoutColor onPrimary;
  public final LayoutColor textColor;

  public TileColorScheme(byte kind) {
    this(PaletteColors.iconColor, PaletteColors.onIconColor, PaletteColors.contentColor, 0, 0);
  }

  public TileColorScheme(int primary, int onPrimary, int onSurface, int onSurfaceVariant, int onBackground) {
    this.primary = new LayoutColor(primary);
    this.onPrimary = new LayoutColor(onPrimary);
    this.textColor = new LayoutColor(onSurface);
  }
}
