package unnamed;

/** The launched effect of backHandler (kind 8): keeps the callback's enabled state in step. */
public final class EffectLambda implements Callback {
    public final BackCallback callback;
    public final boolean enabled;
    public final Object continuation;
    public final byte kind;

    public EffectLambda(BackCallback callback, boolean enabled, Object continuation, byte kind) {
        this.callback = callback;
        this.enabled = enabled;
        this.continuation = continuation;
        this.kind = kind;
    }
}
