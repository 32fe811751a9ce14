package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The recent entries (distinct, at most 10) as rows with their project's name and colour; restarting one. */
class RecentEntriesModel(private val repository: ItemRepository) : ViewModel() {
    /** null until the first load ends, then the rows or the failure. */
    val entries = MutableStateFlow<Outcome<List<RecentEntryDisplay>>?>(null)

    /** The outcome of the last restart. */
    val restarted = MutableStateFlow<Outcome<SessionEntry>?>(null)

    suspend fun load() {
        entries.value = when (val recent = repository.distinctItems()) {
            is FailureOutcome -> recent
            is SuccessOutcome -> {
                val projects = (repository.loadCached() as? SuccessOutcome)?.value.orEmpty().associateBy { it.id }
                // An entry without a project can't be restarted from a row, so it gets none.
                SuccessOutcome(recent.value.mapNotNull { entry ->
                    entry.projectId?.let { id ->
                        val project = projects[id]
                        RecentEntryDisplay(id, entry.taskId, entry.description, project?.name ?: id, GeneralUtils.parseHexColor(project?.color))
                    }
                })
            }
        }
    }

    fun restart(row: RecentEntryDisplay) = viewModelScope.launch {
        restarted.value = repository.fetchAndStore(row.projectId, row.taskId, row.description)
    }
}
