/*
 * Calls ComposeUtils.backHandler again with the captured enabled flag and back callback when its
 * scope is restarted. The composer argument is passed through as the layout scope.
 */
package unnamed;

import kotlin.Unit;

/** Runs ComposeUtils.backHandler again with its arguments when its scope restarts (kind 1). */
public final class RestartLambda implements BinaryFunction {
    public final boolean enabled;
    public final Callback onBack;
    public final int changed;
    public final byte kind;

    public RestartLambda(boolean enabled, Callback onBack, int changed, byte kind) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object apply(Object composer, Object force) {
        // Bit 1 is ORed into changed before remapChangedFlags, so 6 becomes 7, while 7 stays 7.
        ComposeUtils.backHandler(enabled, onBack, (LayoutScope) composer, ComposeUtils.remapChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
