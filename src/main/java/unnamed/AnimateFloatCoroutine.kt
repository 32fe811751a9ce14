/*
 * Animates an AnchorDragState to a target. The first run stores targetValue, then animates from
 * the current offset to targetOffset with the given velocity and the state's spec, and returns the
 * suspend marker if the animation suspends. On resume, or when the animation finishes at once,
 * lastVelocity is reset to 0.
 */
package unnamed

class AnimateFloatCoroutine(
    val state: AnchorDragState,
    val targetValue: Any?,
    val targetOffset: Float?,
    val velocity: Float,
    completion: Completion<*>?,
) : SuspendBlock(1, completion), Converter<Any?, Any?> {

    var started: Boolean = false

    override fun apply(completion: Any?): Any? {
        return AnimateFloatCoroutine(state, targetValue, targetOffset, velocity, completion as Completion<*>?).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            ResultChecks.rethrowFailure(result)
        } else {
            ResultChecks.rethrowFailure(result)
            val h = state
            h.currentValue.setValue(targetValue)
            val lastValue = FloatHolder()
            // With no current offset the animation starts from 0.
            val startValue = h.offset() ?: 0.0f
            lastValue.value = startValue
            val endValue: Float = targetOffset!!
            val spec = h.animationSpec
            val step = AnimationStepCallbacks(h, lastValue, 14)
            // Set before animating so that a resume after suspension goes straight to the final
            // reset.
            started = true
            val invoke = Animations.animate(startValue, endValue, velocity, spec, step, this)
            if (invoke == SuspendMarker.COROUTINE_SUSPENDED) {
                return invoke
            }
        }
        state.lastVelocity.set(0.0f)
        return Unit
    }
}
