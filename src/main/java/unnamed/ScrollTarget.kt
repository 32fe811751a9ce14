package unnamed

/** Something that scrolls (Compose's ScrollableState). */
interface ScrollTarget {
    fun canScrollBackward(): Boolean

    fun canScrollForward(): Boolean

    fun dispatchRawDelta(delta: Float): Float

    fun isScrollInProgress(): Boolean

    suspend fun scroll(priority: ScrollPriority, block: Callback2<*, *, *>)
}

/** Who asks for a scroll (Compose's MutatePriority). */
enum class ScrollPriority { Default, UserInput, PreventUserInput }
