package unnamed

/**
 * Animation runners called with an explicit continuation (Compose's animate and
 * AnimationState.animateTo). The animation engine and its frame clock are not part of this build.
 */
object Animations {
    @JvmStatic
    fun animate(start: Float, end: Float, velocity: Float, spec: Any?, step: Any, completion: Completion<Any?>): Any? =
        throw UnsupportedOperationException("the animation engine is not part of this build")

    @JvmStatic
    fun animateTo(
        state: FloatAnimationState,
        target: Float,
        spec: Any,
        sequential: Boolean,
        block: Any,
        completion: Completion<Any?>,
    ): Any? = throw UnsupportedOperationException("the animation engine is not part of this build")
}
