package unnamed

/** The per-frame step of a swipe animation: the state it moves and the last value it set. */
class AnimationStepCallbacks(
    @JvmField val state: AnchorDragState,
    @JvmField val lastValue: FloatHolder,
    @JvmField val kind: Int,
)
