package unnamed;

/** The disposable effect of backHandler (kind 6): registers the callback with the dispatcher for the lifecycle owner. */
public final class DisposableLambda implements EffectCallback {
    public final BackDispatcher dispatcher;
    public final LifecycleHolder lifecycleOwner;
    public final BackCallback callback;
    public final byte kind;

    public DisposableLambda(BackDispatcher dispatcher, LifecycleHolder lifecycleOwner, BackCallback callback, byte kind) {
        this.dispatcher = dispatcher;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
        this.kind = kind;
    }
}
