package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The receiver and completion of a sequence builder's coroutine; continuation is the coroutine to resume. */
public final class Holder3 implements Continuation<Object> {
    public Continuation<Object> continuation;

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /** The builder has finished: a failure is thrown to the caller. */
    @Override
    public void resumeWith(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
