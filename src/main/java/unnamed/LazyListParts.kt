package unnamed

import kotlinx.coroutines.CompletableDeferred

/** The result of measuring a lazy list. */
interface MeasuredLayout

/** What a lazy list shows: its items and viewport. */
interface ListLayoutInfo

/** Layout info before the first measure. */
object LayoutInfoDefaults {
    @JvmField
    val EMPTY: ListLayoutInfo = object : ListLayoutInfo {}
}

/** State policies and markers. */
object StateConstants {
    /** Values are the same when they are equal. */
    @JvmField
    val STRUCTURAL: Any = Any()

    /** No value set yet. */
    @JvmField
    val UNSET: Any = Any()
}

/** A mutable int state (Compose's mutableIntStateOf). */
class ControlledState(@JvmField var value: Int)

/** The range of items kept near the first visible one (Compose's LazyLayoutNearestRangeState). */
object RangeFactory {
    @JvmStatic
    fun create(firstVisibleItem: Int): IntRange {
        val windowStart = 30 * (firstVisibleItem / 30)
        return maxOf(windowStart - 100, 0) until windowStart + 30 + 100
    }
}

/** Item ranges are the same when they are equal. */
object RangePolicy {
    val INSTANCE: RangePolicy
        get() = this
}

/** Values derived from a lazy-list state. */
class DerivedValues(@JvmField val state: LazyListScrollState, @JvmField val kind: Int)

/** The item a lazy list keeps in place. */
class ScrollAnchor {
    @JvmField
    var index: Int = 0
}

/** Measured sizes of items. */
class ItemMeasureCache

/** The scroll callbacks of a lazy-list state. */
class ScrollStateCallbacks(@JvmField val state: LazyListScrollState, @JvmField val kind: Int)

/** Opens when the list is first laid out: waiter completes then. */
class LayoutGate {
    @JvmField
    val waiter: CompletableDeferred<Unit> = CompletableDeferred()
}

/** How a state is saved and restored (Compose's Saver). */
class ConfirmParams(@JvmField val save: SaverCallbacks, @JvmField val restore: RestoreCallbacks)

/** Saves a lazy-list state. */
class SaverCallbacks(@JvmField val kind: Int)

/** Restores a lazy-list state. */
class RestoreCallbacks(@JvmField val kind: Int)
