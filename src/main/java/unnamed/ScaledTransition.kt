/*
 * Runs a transition by observing a value provider built from the context and scale as a flow. It
 * collects that flow into a segment, which gets the start and end states, both callbacks, the
 * calling scope and the shared last value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScaledTransition(
    val context: TransitionContext,
    val scale: Float,
    val startState: BooleanBox,
    val endState: BooleanBox,
    val onStart: TransitionCallback,
    val onEnd: TransitionCallback,
    val lastValue: MutableValue,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val base = ValueProvider(context, scale, 2)
        val action = observeAsFlow(base)
        val segment = TransitionSegment(
            startState,
            endState,
            onStart,
            onEnd,
            scope,
            lastValue,
            null,
        )
        collectFlow(action, segment)
    }
}
