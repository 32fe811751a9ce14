package unnamed;

import java.util.ArrayList;

/** The type scale entry of one typography: font size and line height (SpProp wrappers), letter spacing (an EmProp wrapper) and font settings. */
public final class TypographyToken {
    public final Object fontSize;
    public final Object letterSpacing;
    public final Object lineHeight;
    public final ArrayList<FontSetting> settings = new ArrayList<>();

    public TypographyToken(float fontSize, float lineHeight, float trackingSp) {
        this.fontSize = PropConverters.spProp(fontSize);
        this.lineHeight = PropConverters.spProp(lineHeight);
        this.letterSpacing = PropConverters.emProp(trackingSp / fontSize);
    }
}
