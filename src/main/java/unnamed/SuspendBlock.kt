package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of the hand-written suspend-lambda state machines. Subclasses implement invokeSuspend, which
 * gets the raw resumed value (a failure in the stdlib's encoding, thrown by
 * ResultChecks.rethrowFailure), and create, which makes a fresh copy bound to a receiver; their
 * FunctionN.invoke starts that copy. resumeWith runs invokeSuspend and hands the outcome up the
 * chain of completions like the stdlib's BaseContinuationImpl, unrolling completions that are
 * SuspendBlocks themselves.
 */
abstract class SuspendBlock(
    @JvmField val arity: Int,
    completion: Completion<*>?,
) : Completion<Any?> {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val completion: Completion<Any?>? = completion as Completion<Any?>?

    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(completion: Completion<*>?, value: Any?): Completion<*> =
        throw UnsupportedOperationException("create(Completion, Any?) has not been overridden")

    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var param = result
        while (true) {
            val completion = current.completion!!
            val outcome: Result<Any?> = try {
                val value = current.invokeSuspend(param.getOrElse { ResultChecks.failureOf(it) })
                if (value === COROUTINE_SUSPENDED) {
                    return
                }
                Result.success(value)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            if (completion is SuspendBlock) {
                current = completion
                param = outcome
            } else {
                completion.resumeWith(outcome)
                return
            }
        }
    }
}
