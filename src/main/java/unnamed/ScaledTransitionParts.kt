package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** What a scaled transition reads its progress from. */
interface TransitionContext

/** Told when a transition starts or ends. */
interface TransitionCallback

/** Reads a transition's scaled progress, for a flow of snapshots; the reading is not part of this build. */
class ValueProvider(
    @JvmField val context: TransitionContext,
    @JvmField val scale: Float,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        throw UnsupportedOperationException("the transition's progress reading is not part of this build")
}

/** A flow of the values read (Compose's snapshotFlow); snapshot observation is not part of this build. */
fun observeAsFlow(read: ValueProvider): Flow<Any?> =
    throw UnsupportedOperationException("snapshot observation is not part of this build")

/** Collects flow into collector. */
suspend fun collectFlow(flow: Flow<Any?>, collector: FlowCollector<Any?>) {
    flow.collect(collector)
}

/** Turns transition progress into start and end calls; its handling is not part of this build. */
class TransitionSegment(
    @JvmField val startState: BooleanBox,
    @JvmField val endState: BooleanBox,
    @JvmField val onStart: TransitionCallback,
    @JvmField val onEnd: TransitionCallback,
    @JvmField val scope: CoroutineScope,
    @JvmField val lastValue: MutableValue,
    @JvmField val extra: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit =
        throw UnsupportedOperationException("the transition's progress handling is not part of this build")
}
