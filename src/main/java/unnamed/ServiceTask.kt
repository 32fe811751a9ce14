package unnamed

import fi.tallevo.clockifywear.complication.ClockifyComplicationDataSourceService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine one complication request runs in the service's scope (kind 10): preview data for a
 * preview, else the service's fetch; the result goes to the sender. The completion is the one a
 * merged suspend lambda takes; launch supplies its own.
 */
class ServiceTask(
    private val sender: ComplicationResultSender,
    private val service: ClockifyComplicationDataSourceService,
    private val requestInfo: ComplicationRequestInfo,
    completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data = if (requestInfo.isPreview) {
            service.createShortTextData(requestInfo.complicationType)
        } else {
            service.fetchComplicationData()
        }
        sender.onComplicationData(data)
    }
}
