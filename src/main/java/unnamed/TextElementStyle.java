package unnamed;

/**
 * The text style of a layout scope: typography number and colour. Bit 0 of mask leaves the
 * typography at its default (body medium, 12) and bit 1 the colour at the default text colour.
 */
public final class TextElementStyle {
  public final int typography;
  public final LayoutColor color;
  /** Whether texts in this style start their modifiers from the flag modifier, and add the text's option modifiers; the tile's styles set neither. */
  public final boolean useFlagModifier = false;
  public final boolean useOptionModifiers = false;

  public TextElementStyle(int typography, LayoutColor color, int mask) {
    this.typography = (mask & 1) != 0 ? 12 : typography;
    this.color = (mask & 2) != 0 ? ColorTools.defaultColor : color;
  }
}
