/*
 * Holds scroll state for a lazy list: observable layout info, scrollability flags, the first index
 * and offset states, and measurement helpers. Raw deltas and scroll blocks go to a DeltaScrollable
 * built with callbacks over this object.
 */
package unnamed

import kotlin.math.max

class LazyListScrollState(
    initialIndex: Int,
    initialOffset: Int,
) : ScrollTarget {
    var scrollOffset: Float = 0.0f
    var measureResult: MeasuredLayout? = null
    val layoutInfo: ObservableValue = ObservableValue(LayoutInfoDefaults.EMPTY, StateConstants.STRUCTURAL)
    val canScrollBackwardState: ObservableValue = Factories.mutableValueOf(false)
    val canScrollForwardState: ObservableValue = Factories.mutableValueOf(false)
    /**
     * A negative initialIndex is clamped to 0 here, and the offset state then starts at -1000000
     * instead of initialOffset. For example, (-3, 40) gives index 0 and offset -1000000.
     */
    val firstIndexState: ControlledState = ControlledState(max(0, initialIndex))
    val spanState: ControlledState = ControlledState(if (initialIndex < 0) -1000000 else initialOffset)
    var pendingAnchor: Any? = StateConstants.UNSET
    /**
     * Starts from a range built from the same clamped index.
     */
    val itemCountState: ObservableValue = ObservableValue(RangeFactory.create(max(0, initialIndex)), RangePolicy.INSTANCE)
    var pendingIndex: Int = Int.MIN_VALUE
    val isReady: Boolean = true
    val observableState: DerivedValues = DerivedValues(this, 1)
    val anchor: ScrollAnchor = ScrollAnchor().apply { index = -1 }
    val measureHelper: ItemMeasureCache = ItemMeasureCache()
    val scrollHelper: ScrollStateCallbacks = ScrollStateCallbacks(this, 21)
    val pool: LayoutGate = LayoutGate()
    val laneHelper: androidx.wear.compose.foundation.lazy.layout.a = androidx.wear.compose.foundation.lazy.layout.a()
    val scrollable: DeltaScrollable = DeltaScrollable(ScrollDeltaCallbacks(this, 14))

    override fun canScrollBackward(): Boolean = scrollable.canScrollBackward()

    override fun canScrollForward(): Boolean = canScrollForwardState.getValue() as Boolean

    override fun dispatchRawDelta(delta: Float): Float = scrollable.dispatchRawDelta(delta)

    override fun isScrollInProgress(): Boolean = canScrollBackwardState.getValue() as Boolean

    override suspend fun scroll(priority: ScrollPriority, block: Callback2<*, *, *>) {
        // Waits until the gate opens before handing the scroll to the delegate.
        pool.waiter.await()
        scrollable.scroll(priority, block)
    }

    fun layoutInfo(): ListLayoutInfo = layoutInfo.getValue() as ListLayoutInfo

    companion object {
        @JvmField
        val Saver: ConfirmParams = Factories.saverOf(SaverCallbacks(21), RestoreCallbacks(13))
    }
}
