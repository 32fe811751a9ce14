package unnamed;

/** The tile's fixed colours when the watch offers no dynamic ones (dark theme tokens). */
public final class PaletteColors {
  private PaletteColors() {
  }

  /** Primary: icons and the button's container. */
  public static final int iconColor = 0xFFA8C7FA;
  /** On primary: text on the button. */
  public static final int onIconColor = 0xFF062E6F;
  /** On surface: text. */
  public static final int contentColor = 0xFFE3E3E3;
}
