package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Pointer tests and the selection gesture loops of text fields. */
object Tracker {
    /** Whether the pointer went up with this change (Compose's changedToUp). */
    @JvmStatic
    fun isUp(change: Candidate): Boolean = !change.isConsumed() && change.previousPressed && !change.pressed

    /** Whether every change comes from a mouse (Compose's isPrecisePointer). */
    @JvmStatic
    fun isPressed(event: Snapshot): Boolean = event.changes.all { it.type == 2 }

    /** Reads events in the main pass until every change went down, and returns that event. */
    @JvmStatic
    fun awaitNext(scope: Scope, completion: Completion<Any?>): Any? =
        suspend {
            var event: Snapshot
            do {
                event = scope.nextSnapshot(Dispatch.Main)
            } while (!event.changes.all { !it.previousPressed && it.pressed })
            event
        }.startCoroutineUninterceptedOrReturn(completion)

    /** The mouse selection gesture loop; text selection is not part of this build. */
    @JvmStatic
    fun trackSource(scope: Scope, source: LocationSource, target: Target, down: Snapshot, completion: Completion<Any?>): Any? =
        throw UnsupportedOperationException("text selection gestures are not part of this build")

    /** The touch selection gesture loop; text selection is not part of this build. */
    @JvmStatic
    fun trackOwner(scope: Scope, owner: Owner, down: Snapshot, completion: Completion<Any?>): Any? =
        throw UnsupportedOperationException("text selection gestures are not part of this build")
}
