/*
 * Sends start and end events for an owner, picking the path from the kind byte. Kind 0 sends a
 * start event, delayed first if the owner asks for it, and records it on the owner. Any other kind
 * first cancels and joins the owner's start job, then sends a fresh start event and its matching
 * end event.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

class DelayedUpdate(
    val owner: UpdateOwner,
    val delayMillis: Long,
    val action: EventSink,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                // The start event goes out only after the start delay when the owner asks for one,
                // and activeEvent is assigned only after the send.
                if (owner.delaysStart()) {
                    delay(startDelayMillis)
                }
                val start = StartEvent(delayMillis)
                action.send(start)
                owner.activeEvent = start
            }

            else -> {
                // Waits for a still running start job before sending the start and end events.
                val currentJob = (owner as JobUpdateOwner).startJob
                if (currentJob != null) {
                    currentJob.cancelAndJoin()
                }
                val start = StartEvent(delayMillis)
                // The end event wraps this same start event, so the pair describes one
                // interaction.
                val end = EndEvent(start)
                action.send(start)
                action.send(end)
            }
        }
    }
}
