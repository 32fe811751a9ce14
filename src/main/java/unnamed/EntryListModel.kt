package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The projects list (unarchived, from the cache or the service) and the pick of the project the tile starts. */
class EntryListModel(
    private val repository: ItemRepository,
    private val settingsStore: SettingsStore,
) : ViewModel() {
    /** null until the first load ends, then the projects or the failure. */
    val projects = MutableStateFlow<Outcome<List<LabelEntry>>?>(null)

    val settings = settingsStore.settings

    suspend fun load() {
        projects.value = repository.loadCached()
    }

    fun select(project: LabelEntry) = settingsStore.selectProject(project)
}
