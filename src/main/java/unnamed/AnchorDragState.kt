package unnamed

/**
 * The state of a swipe between anchors (Wear's SwipeableV2State): the value it animates to, its
 * offset (null before the first layout), the animation spec and the last velocity.
 */
interface AnchorDragState {
    val currentValue: MutableValue
    val animationSpec: Any?
    val lastVelocity: FloatState

    fun offset(): Float?
}

/** A mutable float state. */
interface FloatState {
    fun set(value: Float)
}
