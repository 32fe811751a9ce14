package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A scrollable that hands every delta to onDelta (Compose's DefaultScrollableState). Scroll blocks
 * run one at a time, each in a session of this scrollable.
 */
class DeltaScrollable(@JvmField val onDelta: ScrollDeltaCallbacks) {
    private val mutex = Mutex()
    private val session = object : ScrollSession {}

    fun canScrollBackward(): Boolean = true

    fun dispatchRawDelta(delta: Float): Float = onDelta.invoke(delta)

    @Suppress("UNCHECKED_CAST")
    suspend fun scroll(priority: ScrollPriority, block: Callback2<*, *, *>) {
        mutex.withLock { (block as suspend ScrollSession.() -> Unit)(session) }
    }
}

/** The delta handler of a lazy-list state; the list's scroll handling is not part of this build. */
class ScrollDeltaCallbacks(@JvmField val state: LazyListScrollState, @JvmField val kind: Int) : (Float) -> Float {
    override fun invoke(delta: Float): Float =
        throw UnsupportedOperationException("the lazy list's scroll handling is not part of this build")
}
