package unnamed

/** Animation spec makers. */
object AnimationSpecs {
    /**
     * A spring; each bit of defaults leaves one argument at its default: 1 the damping ratio (1),
     * 2 the stiffness (1500), 4 the visibility threshold (none).
     */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float, defaults: Int): SpringSpec =
        SpringSpec(
            if (defaults and 1 != 0) 1.0f else dampingRatio,
            if (defaults and 2 != 0) 1500.0f else stiffness,
            if (defaults and 4 != 0) null else visibilityThreshold,
        )
}

/** A spring animation spec. */
class SpringSpec(
    @JvmField val dampingRatio: Float,
    @JvmField val stiffness: Float,
    @JvmField val visibilityThreshold: Float?,
)

/** An animation spec given by a kind and one value. */
class SpringConfig(@JvmField val kind: Int, @JvmField val value: Float)

/** The per-frame step of a snap animation and what it works on. */
class SnapStepCallbacks(
    @JvmField val snap: SnapAnimationState,
    @JvmField val current: FloatHolder,
    @JvmField val handler: FlingHandler,
    @JvmField val index: IntHolder,
    @JvmField val flag: BooleanHolder,
    @JvmField val session: ScrollSession?,
    @JvmField val kind: Int,
)

/** The per-frame step of the follow-up animation of a snap. */
class SettleCallback(
    @JvmField val snap: SnapAnimationState,
    @JvmField val current: FloatHolder,
    @JvmField val handler: FlingHandler,
    @JvmField val session: ScrollSession?,
)

/** An event about an item: its kind and value. */
class ItemEvent(@JvmField val kind: Int, @JvmField val value: Any?)
