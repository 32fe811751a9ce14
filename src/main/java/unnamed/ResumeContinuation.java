/*
 * Continuation for a suspended StateCollector.collect call. On resume it stores the result, sets
 * the top bit of label and calls collect again with itself as the continuation; the other public
 * fields are state slots for that call.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class ResumeContinuation extends ContinuationBase {
    public Object savedValue;
    public Mutex lock;
    public int savedIndex;
    public int savedCount;
    public Object result;
    public int label;
    public final StateCollector owner;

    public ResumeContinuation(StateCollector owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.collect(null, null, this);
    }
}
