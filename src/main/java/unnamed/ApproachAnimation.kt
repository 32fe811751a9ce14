package unnamed

/** An approach animation: moves a scroll by offset, starting at velocity, reporting each step. */
interface ApproachAnimation {
    suspend fun approachAnimation(scope: ScrollSession, offset: Float, velocity: Float, onStep: AnimationStepCallback): ValueWithVelocity
}

/** A finite vectorized animation spec: isInfinite, value and velocity at a time, end velocity, duration. */
interface VectorizedAnimationSpec {
    fun isInfinite(): Boolean

    fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector

    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector

    fun getEndVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector

    fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long
}

/** An animation vector: get(index) is one component, size() the number of components. */
abstract class AnimationVector {
    abstract operator fun get(index: Int): Float

    abstract fun size(): Int
}

/** An animation spec. */
interface AnimationSpec

/** A float animation spec. */
interface FloatAnimationSpec : AnimationSpec

/** A float spring spec. */
class FloatSpringSpec(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: Float) : FloatAnimationSpec

/** The step callback of an animation. */
fun interface AnimationStepCallback {
    fun invoke(value: Float)
}

/** The end of an animation: where it stopped and how fast it was going. */
class ValueWithVelocity(@JvmField val value: Float, @JvmField val velocity: Float)

/**
 * A vectorized spec over one float spec per component (DynamicProperty kinds 26 and 27). The
 * animation engine is not part of this build, so the frame functions throw.
 */
class VectorizedFloatAnimationSpec(@JvmField val animations: DynamicProperty) : VectorizedAnimationSpec {
    override fun isInfinite(): Boolean = false

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector = unsupported()

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector = unsupported()

    override fun getEndVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector = unsupported()

    override fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long = unsupported()

    private fun unsupported(): Nothing = throw UnsupportedOperationException("the animation engine is not part of this build")
}

/** Animation helpers: startState(value, velocity, defaults) is a start state, animateWithTarget runs an approach animation. */
object ApproachAnimations {
    @JvmStatic
    fun startState(initialValue: Float, initialVelocity: Float, defaults: Int): ValueWithVelocity = ValueWithVelocity(initialValue, initialVelocity)

    @JvmStatic
    suspend fun animateWithTarget(scope: ScrollSession, target: Float, offset: Float, state: ValueWithVelocity, spec: AnimationSpec, onStep: AnimationStepCallback): ValueWithVelocity =
        throw UnsupportedOperationException("the animation engine is not part of this build")
}
