/*
 * Runs an animation block inside a given coroutine context, packaged as a two-argument suspend
 * lambda. invoke casts its receiver to CoroutineScope and calls create, which copies every
 * captured field into a new instance holding that scope, and then runs invokeSuspend on the copy.
 * On its first entry, invokeSuspend hands an AnimationBlock to CoroutineHelpers.withContext with
 * itself as continuation; if that suspends, the suspend marker goes back to the caller and the
 * later resumption re-enters invokeSuspend. On either entry, a CancellationException becomes an
 * AnimationCancelled event on state.events.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The started flag tells the first entry into invokeSuspend apart from a resumption after suspending.
 */
class AnimationSuspendLambda(
    @JvmField val runContext: ct1,
    @JvmField val state: x70,
    @JvmField val target: q70,
    @JvmField val animation: ga,
    @JvmField val firstListener: r70,
    @JvmField val secondListener: r70,
    @JvmField val options: nx,
    completion: Completion<*>?
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Starts false on every new instance and is only ever set to true, never reset.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Set by create from its value argument; both branches of invokeSuspend cast it to
     * CoroutineScope, so a null scope fails that cast.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Each call runs a fresh copy made by create, not this instance, so the started flag and scope
     * of this instance are never changed by invoke.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val coroutineScope = receiver as CoroutineScope
        return (create(completion as Completion<*>?, coroutineScope) as AnimationSuspendLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Completion<*>?, value: Any?): Completion<*> {
        val secondListener = this.secondListener
        val options = this.options
        // The copy starts with started false and takes the new completion; the caller's value
        // becomes its scope on the next line.
        val lambda = AnimationSuspendLambda(runContext, state, target, animation, firstListener, secondListener, options, completion)
        lambda.scope = value
        return lambda
    }

    // Runs the animation; on cancellation the state is notified and the
    // exception is rethrown only when the scope is no longer active.
    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val state = this.state
        val coroutineScope: CoroutineScope
        val cancellation: CancellationException
        if (!started) {
            // This check sits outside the try, so a failure already carried in result on first
            // entry propagates without an AnimationCancelled event.
            ResultChecks.rethrowFailure(result)
            coroutineScope = this.scope as CoroutineScope
            try {
                val runContext = this.runContext
                val position = state.position
                val target = this.target
                val animation = this.animation
                val firstListener = this.firstListener
                val secondListener = this.secondListener
                val options = this.options
                // Scope and started are stored before CoroutineHelpers.withContext is called, so a resumed call takes the
                // else branch.
                this.scope = coroutineScope
                this.started = true
                AnimationDefaults.INSTANCE
                // A fresh ObjectRef holding null is passed to AnimationBlock; this method never
                // reads it afterward.
                val velocity = Ref.ObjectRef<Any?>()
                // Passing this as the continuation makes a suspended withContext resume through
                // invokeSuspend, where started is now true.
                val outcome = CoroutineHelpers.withContext(runContext, AnimationBlock(secondListener, velocity, position, target, options, firstListener, animation, null), this)
                if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
                    return outcome
                }
                return unit
            } catch (e: CancellationException) {
                cancellation = e
            }
        } else {
            coroutineScope = this.scope as CoroutineScope
            try {
                // On resumption, result carries the outcome of withContext; a failed outcome is
                // rethrown here, so a cancellation is caught by the handler below.
                ResultChecks.rethrowFailure(result)
                return unit
            } catch (e: CancellationException) {
                cancellation = e
            }
        }
        // The event is sent before the scope check, so it fires whether the exception is later
        // rethrown or swallowed; a null events skips only the event.
        state.events?.onEvent(AnimationCancelled.INSTANCE)
        if (!CoroutineHelpers.isActive(coroutineScope)) {
            throw cancellation
        }
        return unit
    }
}
