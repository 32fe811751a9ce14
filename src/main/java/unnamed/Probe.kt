package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Waits for pointers to go down (Compose's awaitFirstDown). */
object Probe {
    /**
     * Reads events until every change of one went down (an unconsumed down when requireUnconsumed)
     * and returns its first change, or SuspendMarker.COROUTINE_SUSPENDED.
     */
    @JvmStatic
    fun awaitFirst(scope: Scope, requireUnconsumed: Boolean, pass: Dispatch, completion: Completion<Any?>): Any? =
        suspend {
            var event: Snapshot
            do {
                event = scope.nextSnapshot(pass)
            } while (!event.changes.all {
                    (!requireUnconsumed || !it.isConsumed()) && !it.previousPressed && it.pressed
                })
            event.changes[0]
        }.startCoroutineUninterceptedOrReturn(completion)
}
