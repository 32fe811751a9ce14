/*
 * Restart block for StyledText. It captures every argument of one call: the text and styling
 * values, the wrap and line limits, overflow, the style override and three flag words. When apply
 * runs, it replays them into the same composable.
 */
package unnamed;

import kotlin.Unit;

/** Runs ComposeStyles.StyledText again with its arguments when its scope restarts. */
public final class StyledTextRestart implements BinaryFunction {
    /**
     * All fields are final and set only in the constructor, so each replay uses exactly the values
     * captured from that call.
     */
    public final String text;
    public final LayoutModifier style;
    public final long color;
    public final long fontSize;
    public final long fontWeight;
    public final TextAlignValue fontFamily;
    public final long letterSpacing;
    public final int textDecoration;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final ResultProducer overflow;
    public final TextStyleSpec override;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public StyledTextRestart(String text, LayoutModifier style, long color, long fontSize, long fontWeight, TextAlignValue fontFamily, long letterSpacing, int textDecoration, boolean softWrap, int maxLines, int minLines, ResultProducer overflow, TextStyleSpec override, int changed, int changed1, int defaults) {
        this.text = text;
        this.style = style;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.overflow = overflow;
        this.override = override;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object apply(Object composer, Object force) {
        // Only the first flag word gets bit 0 set before remapping; for example, changed 6 becomes
        // 7. changed1 is remapped as stored, and defaults is passed through untouched.
        ComposeStyles.StyledText(text, style, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, softWrap, maxLines, minLines, overflow, override, (LayoutScope) composer,
                ComposeUtils.remapChangedFlags(changed | 1), ComposeUtils.remapChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
