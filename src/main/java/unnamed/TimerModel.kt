package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The timer: the running entry, starting one for the selected project, stopping it. */
class TimerModel(
    private val repository: ItemRepository,
    private val settingsStore: SettingsStore,
) : ViewModel() {
    /** null until the first load ends, then the running entry (null: none) or the failure of the last call. */
    val running = MutableStateFlow<Outcome<SessionEntry?>?>(null)

    suspend fun loadRunning() {
        running.value = repository.refresh()
    }

    /** Starts a timer for the selected project; without one nothing starts. */
    fun start() = viewModelScope.launch {
        val project = settingsStore.settings.first().selectedProject ?: return@launch
        running.value = repository.fetchAndStore(project.id)
    }

    fun stop() = viewModelScope.launch {
        running.value = when (val result = repository.reset()) {
            is FailureOutcome -> result
            is SuccessOutcome -> SuccessOutcome(null)
        }
    }
}
