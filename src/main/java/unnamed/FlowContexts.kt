package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The thread-context state of context, counted once so each emission can restore it (kotlinx's threadContextElements). */
fun threadContextState(context: CoroutineContext): Any = ThreadContexts.elements(context)

/** Runs block(value) in context without dispatching (kotlinx's withContextUndispatched). */
suspend fun emitInContext(context: CoroutineContext, value: Any?, countOrElement: Any?, block: suspend (Any?) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn {
        @Suppress("UNCHECKED_CAST")
        ThreadContexts.withContextUndispatched(context, value, countOrElement, block as Function2<Any?, Any?, Any?>, it)
    }
