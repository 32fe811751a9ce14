package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block a list model launches: kind 4 loads EntryListModel's projects, kind 5 RecentEntriesModel's rows. */
class ModelTask(val model: Any, completion: Continuation<*>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 4) (model as EntryListModel).load() else (model as RecentEntriesModel).load()
    }
}
