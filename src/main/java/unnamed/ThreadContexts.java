/*
 * Lets Java code in this package call two kotlinx.coroutines internals used when collecting flows.
 * Each method forwards its arguments unchanged and returns what the kotlinx function returns; for
 * withContextUndispatched, that can be the suspended marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.internal.ThreadContextKt;

/** kotlinx's thread-context internals (public to Java), for the flow collectors. */
final class ThreadContexts {
  private ThreadContexts() {}

  static Object elements(CoroutineContext context) {
    return ThreadContextKt.threadContextElements(context);
  }

  static Object withContextUndispatched(CoroutineContext context, Object value, Object countOrElement, Function2 block, Continuation completion) {
    return ChannelFlowKt.withContextUndispatched(context, value, countOrElement, block, completion);
  }
}
