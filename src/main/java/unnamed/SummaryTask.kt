package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block SessionSummaryLoader launches (kind 6): loads today's summary. */
class SummaryTask(val loader: SessionSummaryLoader, completion: Continuation<*>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loader.loadToday()
}
