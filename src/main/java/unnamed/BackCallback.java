package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A back-press callback: whether it is enabled, the scope its handler runs in and the handler. */
public final class BackCallback {
    public boolean enabled;
    public CoroutineScope scope;
    public Callback onBack;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }
}
