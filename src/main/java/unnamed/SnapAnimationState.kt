package unnamed

/**
 * A rotary snap in progress (Wear's rotary snap handler): the list it scrolls, the layout it reads
 * item positions from, whether another snap was asked for, the target and the offset to it, and
 * the animation that moves it.
 */
interface SnapAnimationState {
    val scrollTarget: ScrollTarget
    val layout: SnapLayout
    var needsSnap: Boolean
    val targetIndex: Int
    val baseOffset: Float
    var targetOffset: Float
    val animatable: FloatAnimationState
}

/** Item positions of a snapping list. */
interface SnapLayout {
    val listState: SnapListState

    fun currentIndex(): Int

    fun itemSize(): Float
}

/** The list state a snap layout reads its viewport from. */
interface SnapListState {
    val viewport: SnapViewport
}

/** The visible part of a list. */
interface SnapViewport {
    fun startOffset(): Int
}

/** A float animation's state (Compose's AnimationState): the value cell, and value() the velocity. */
interface FloatAnimationState {
    val valueState: MutableValue

    fun value(): Any?
}
