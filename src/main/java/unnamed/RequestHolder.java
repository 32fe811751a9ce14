/*
 * Links a request to its RequestOwner until release clears the links; readiness and dispatch both
 * depend on the owner still being set.
 */
package unnamed;

public final class RequestHolder {
    public BinaryFunction action;
    public int count;
    public Condition listener;
    public RequestOwner owner;
    public RequestHandler handler;
    public PendingRequest request;
    public int flags;

    public RequestHolder(RequestOwner requestOwner) {
        this.owner = requestOwner;
    }

    public final boolean isReady() {
        RequestOwner requestOwner = this.owner;
        // Needs an owner plus a listener whose isMet is true; after release the owner is null, so
        // this returns false.
        return requestOwner != null && this.listener != null && this.listener.isMet();
    }

    public final DispatchResult dispatch(Object msg) {
        RequestOwner requestOwner = this.owner;
        if (requestOwner != null) {
            DispatchResult result = requestOwner.handle(this, msg);
            if (result != null) {
                return result;
            }
        }
        // Returned both when no owner is set and when the owner's handler returns null.
        return DispatchResult.IGNORED;
    }

    public final void release() {
        RequestOwner requestOwner = this.owner;
        if (requestOwner != null) {
            requestOwner.closed = true;
            requestOwner.signal.fire();
        }
        this.owner = null;
        this.request = null;
        this.handler = null;
        this.action = null;
    }

    public final void setPaused(boolean z) {
        int i = this.flags;
        // Bit 32 holds the paused state and -33 clears only that bit, so flags 1 becomes 33 on
        // pause and 33 becomes 1 on unpause.
        this.flags = z ? i | 32 : i & -33;
    }
}
