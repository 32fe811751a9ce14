/*
 * Collects values in one of three behaviours chosen by the mode byte, and each mode reads the
 * three untyped fields as different types. Mode 0 writes a predicate result into a mutable value.
 * Mode 1 drops leading values until the predicate first fails. Mode 2 forwards values downstream
 * inside a stored coroutine context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class FilteredCollector(
    private val target: Any?,
    private val source: Any?,
    private val predicate: Any?,
    private val mode: Byte,
) : FlowCollector<Any?> {

    /**
     * Builds a mode 2 collector: target holds the context, source holds the thread context state
     * computed once here, and predicate holds the downstream emit reference.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(
        context,
        threadContextState(context),
        downstream::emit,
        2,
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            // Stores the predicate result for the current inputs, or false when disabled.
            0 -> {
                // In mode 0 each emitted value must be a Boolean, or the cast fails.
                val enabled = value as Boolean
                val inputs = source as PredicateInputs
                (target as MutableValue).value =
                    if (enabled) {
                        ((predicate as MutableValue).value as (Any?, Any?) -> Any?)(
                            inputs.first.read(),
                            inputs.second.value,
                        ) as Boolean
                    } else {
                        false
                    }
            }

            // Skips values while the predicate holds, then passes every value downstream.
            1 -> {
                val matched = target as BooleanBox
                // Once set, the latch is never cleared, so the predicate is not called again. For
                // example, with inputs 1, 5, 2 and the predicate x < 3, the 1 is dropped, the 5
                // sets the latch, and both 5 and 2 are emitted.
                if (matched.value) {
                    (source as FlowCollector<Any?>).emit(value)
                } else if (!((predicate as suspend (Any?) -> Any?)(value) as Boolean)) {
                    matched.value = true
                    (source as FlowCollector<Any?>).emit(value)
                }
            }

            // Forwards the value downstream within the stored context.
            else -> emitInContext(
                target as CoroutineContext,
                value,
                source,
                predicate as suspend (Any?) -> Any?,
            )
        }
    }
}
