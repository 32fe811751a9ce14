package unnamed;

/** Owns RequestHolders: takes their requests and is closed when one is released. */
public abstract class RequestOwner {
    public boolean closed;
    public Signal signal;

    public abstract DispatchResult handle(RequestHolder holder, Object msg);

    /** Woken when the owner changes. */
    public interface Signal {
        void fire();
    }
}
