package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block SessionRepository launches: kind 0 syncs the session with the service, kind 1 publishes
 * the entry the item repository holds after a start or stop.
 */
class SessionTask(val repository: SessionRepository, completion: Continuation<*>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) repository.runSync() else repository.publishStored()
    }
}
