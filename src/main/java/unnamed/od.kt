package unnamed

/** An approach animation: moves a scroll by offset, starting at velocity, reporting each step. */
interface od {
    suspend fun b(scope: ScrollSession, offset: Float, velocity: Float, onStep: il0): zb
}

/** A finite vectorized animation spec: isInfinite, value and velocity at a time, end velocity, duration. */
interface rz2 {
    fun a(): Boolean

    fun j(playTimeNanos: Long, initialValue: ic, targetValue: ic, initialVelocity: ic): ic

    fun m(playTimeNanos: Long, initialValue: ic, targetValue: ic, initialVelocity: ic): ic

    fun n(initialValue: ic, targetValue: ic, initialVelocity: ic): ic

    fun q(initialValue: ic, targetValue: ic, initialVelocity: ic): Long
}

/** An animation vector: a(index) is one component, b() the number of components. */
abstract class ic {
    abstract fun a(index: Int): Float

    abstract fun b(): Int
}

/** An animation spec. */
interface bc

/** A float animation spec. */
interface fh0 : bc

/** A float spring spec. */
class mh0(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: Float) : fh0

/** The step callback of an animation. */
fun interface il0 {
    fun invoke(value: Float)
}

/** The end of an animation: where it stopped and how fast it was going. */
class zb(@JvmField val value: Float, @JvmField val velocity: Float)

/**
 * A vectorized spec over one float spec per component (DynamicProperty kinds 26 and 27). The
 * animation engine is not part of this build, so the frame functions throw.
 */
class a4(@JvmField val animations: DynamicProperty) : rz2 {
    override fun a(): Boolean = false

    override fun j(playTimeNanos: Long, initialValue: ic, targetValue: ic, initialVelocity: ic): ic = unsupported()

    override fun m(playTimeNanos: Long, initialValue: ic, targetValue: ic, initialVelocity: ic): ic = unsupported()

    override fun n(initialValue: ic, targetValue: ic, initialVelocity: ic): ic = unsupported()

    override fun q(initialValue: ic, targetValue: ic, initialVelocity: ic): Long = unsupported()

    private fun unsupported(): Nothing = throw UnsupportedOperationException("the animation engine is not part of this build")
}

/** Animation helpers: a(value, velocity, defaults) is a start state, j runs an approach animation. */
object lm1 {
    @JvmStatic
    fun a(initialValue: Float, initialVelocity: Float, defaults: Int): zb = zb(initialValue, initialVelocity)

    @JvmStatic
    suspend fun j(scope: ScrollSession, target: Float, offset: Float, state: zb, spec: bc, onStep: il0): zb =
        throw UnsupportedOperationException("the animation engine is not part of this build")
}
