/*
 * Restart block for ProvideLocalColor. It keeps one call's style override, content and change
 * flags so the call can be made again with the same arguments.
 */
package unnamed;

import kotlin.Unit;

/** Runs ComposeStyles.ProvideLocalColor again with its arguments when its scope restarts (kind 18). */
public final class StyleRestartLambda implements BinaryFunction {
    public final TextStyleSpec override;
    public final BinaryFunction content;
    public final int changed;
    public final byte kind;

    public StyleRestartLambda(TextStyleSpec override, BinaryFunction content, int changed, byte kind) {
        this.override = override;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object apply(Object composer, Object force) {
        // The composer must be a LayoutScope, or the cast throws ClassCastException. changed | 1
        // sets bit 0 before remapping; for example, changed 4 becomes 5.
        ComposeStyles.ProvideLocalColor(override, content, (LayoutScope) composer, ComposeUtils.remapChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
