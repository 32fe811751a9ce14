package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Base of the hand-written continuations of suspend functions: the stdlib's ContinuationImpl. */
public abstract class ContinuationBase extends ContinuationImpl {
  public ContinuationBase(Continuation completion) {
    super(completion);
  }
}
