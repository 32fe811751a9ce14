package unnamed;

import android.content.Context;

/**
 * The scope a tile layout is built in (the material3 MaterialScope): the context, the device the
 * tile shows on, the colours, the default text and icon styles and which slots the layout has.
 */
public final class TileBuilder {
  public final Context context;
  public final ValueHolder deviceInfo;
  /** The protolayout scope of dynamic resources; the tile has none (null). */
  public final Object theme;
  public final boolean allowDynamicTheme;
  public final SchemeHolder colors;
  public final TextElementStyle textStyle;
  public final ValueTriple iconStyle;
  public final StyleOption backgroundStyle;
  public final StyleOption avatarStyle;
  public final SlotsPresence slots;
  public final RenderOption progressStyle;

  public TileBuilder(Context context, ValueHolder deviceInfo, Object theme, boolean allowDynamicTheme, SchemeHolder colors, TextElementStyle textStyle, ValueTriple iconStyle, StyleOption backgroundStyle, StyleOption avatarStyle, SlotsPresence slots, RenderOption progressStyle) {
    this.context = context;
    this.deviceInfo = deviceInfo;
    this.theme = theme;
    this.allowDynamicTheme = allowDynamicTheme;
    this.colors = colors;
    this.textStyle = textStyle;
    this.iconStyle = iconStyle;
    this.backgroundStyle = backgroundStyle;
    this.avatarStyle = avatarStyle;
    this.slots = slots;
    this.progressStyle = progressStyle;
  }
}
