/*
 * Captures every argument of one ComposeUtils.composeContent call so that call can be replayed
 * later against whatever composer the restart supplies.
 */
package unnamed;

import kotlin.Unit;

/** Runs ComposeUtils.composeContent again with its arguments when its scope restarts. */
public final class ContentUpdateBlock implements BinaryFunction {
    public final Holder conversation;
    public final StyleSpec textStyle;
    public final TextMeasure textMeasure;
    public final TextSpan span;
    public final boolean showMessageDate;
    public final Modifier2 modifier;
    public final Placement placement;
    public final Alignment2 maxWidth;
    public final int changed;

    public ContentUpdateBlock(Holder conversation, StyleSpec textStyle, TextMeasure textMeasure, TextSpan span, boolean showMessageDate, Modifier2 modifier, Placement placement, Alignment2 maxWidth, int changed) {
        this.conversation = conversation;
        this.textStyle = textStyle;
        this.textMeasure = textMeasure;
        this.span = span;
        this.showMessageDate = showMessageDate;
        this.modifier = modifier;
        this.placement = placement;
        this.maxWidth = maxWidth;
        this.changed = changed;
    }

    @Override
    public Object apply(Object composer, Object force) {
        // changed | 1 sets the lowest flag bit before remapChangedFlags runs, e.g. changed 6 goes
        // in as 7; force is not read, and composer must be a LayoutScope or the cast throws
        // ClassCastException.
        ComposeUtils.composeContent(conversation, textStyle, textMeasure, span, showMessageDate, modifier, placement, maxWidth, (LayoutScope) composer, ComposeUtils.remapChangedFlags(changed | 1));
        // Returns Unit.INSTANCE because the caller treats this as a Kotlin function with no
        // result.
        return Unit.INSTANCE;
    }
}
