package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The scope pointer-input blocks read events in (Compose's AwaitPointerEventScope). awaitEvent
 * returns the next Snapshot, or SuspendMarker.COROUTINE_SUSPENDED and resumes completion with it.
 */
interface Scope {
    val bounds: PointerBounds

    fun config(): PointerConfig

    fun awaitEvent(pass: Dispatch, completion: Completion<Any?>): Any?
}

/** The size of the input area, packed as two ints (width in the upper half). */
interface PointerBounds {
    val size: Long
}

/** Gesture settings: the long-press timeout and how far a pointer may move before it counts as a drag. */
interface PointerConfig {
    fun timeout(): Long

    fun maxDistance(): Float
}

/** The next event of the scope, for suspend code. */
suspend fun Scope.nextSnapshot(pass: Dispatch): Snapshot =
    suspendCoroutineUninterceptedOrReturn { awaitEvent(pass, it) } as Snapshot
