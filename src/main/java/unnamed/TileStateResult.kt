package unnamed

/** The timer state a tile request ends in; failed is true when a start or stop click failed. */
class TileStateResult(@JvmField val state: TimerState, @JvmField val failed: Boolean)
