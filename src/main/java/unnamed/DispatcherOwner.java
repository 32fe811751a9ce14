package unnamed;

/** Owns a back dispatcher, made when first asked for. */
public final class DispatcherOwner {
    public final kotlin.Lazy<BackDispatcher> dispatcherLazy;

    public DispatcherOwner(kotlin.Lazy<BackDispatcher> dispatcherLazy) {
        this.dispatcherLazy = dispatcherLazy;
    }
}
