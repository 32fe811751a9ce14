package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/** Coroutine helpers for callers that pass their continuation explicitly. */
object CoroutineHelpers {
    /** kotlinx withContext: runs block in context and returns its result or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?, completion: Completion<Any?>): Any? =
        suspend { withContext(context, block) }.startCoroutineUninterceptedOrReturn(completion)

    /** Whether the scope's job is still active. */
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}
