package unnamed

import kotlinx.coroutines.Job

/** How long a press waits before it shows, in case it turns into a scroll (Compose's TapIndicationDelay). */
val startDelayMillis: Long = android.view.ViewConfiguration.getTapTimeout().toLong()

/** A clickable's press handling: whether presses wait before they show, and the press shown. */
interface UpdateOwner {
    var activeEvent: Any?

    fun delaysStart(): Boolean
}

/** A clickable whose press is sent by a job that may still run. */
interface JobUpdateOwner : UpdateOwner {
    val startJob: Job?
}

/** A press at a position (Compose's PressInteraction.Press). */
class StartEvent(@JvmField val position: Long)

/** The release of a press (Compose's PressInteraction.Release). */
class EndEvent(@JvmField val press: StartEvent)

/** Takes interactions (Compose's MutableInteractionSource). */
interface EventSink {
    suspend fun send(event: Any)
}
