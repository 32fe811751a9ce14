package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** The context element an animation runs under. */
interface ct1 : CoroutineContext.Element

/** An animated value's state: its position, and events, told when an animation is cancelled. */
interface x70 {
    val position: Float
    val events: AnimationEvents?
}

/** Takes the events of an animated value. */
interface AnimationEvents {
    fun onEvent(event: AnimationCancelled)
}

/** An animation target. */
interface q70

/** An animation. */
interface ga

/** A listener of an animation. */
interface r70

/** Animation options. */
interface nx

/** The block that runs one animation from position to target; its body is not part of this build. */
class AnimationBlock(
    @JvmField val secondListener: r70,
    @JvmField val velocity: Ref.ObjectRef<Any?>,
    @JvmField val position: Float,
    @JvmField val target: q70,
    @JvmField val options: nx,
    @JvmField val firstListener: r70,
    @JvmField val animation: ga,
    completion: Completion<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw UnsupportedOperationException("the animation block is not part of this build")
}
