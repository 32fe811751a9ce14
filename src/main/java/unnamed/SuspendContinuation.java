/*
 * Holds one suspended call's locals and progress for a SuspendHost. When resumed, it stores the
 * result, sets the top bit of resultState while keeping the lower bits, and re-enters owner.resume
 * with itself.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendContinuation extends ContinuationBase {
    public boolean started;
    public Object receiver;
    public Cursor iterator;
    public Serializable key;
    public int index;
    public Object result;
    public int resultState;
    public final SuspendHost owner;

    public SuspendContinuation(SuspendHost suspendHost, ContinuationBase continuation) {
        super(continuation);
        this.owner = suspendHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.resume(false, this);
    }
}
