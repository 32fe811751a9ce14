/*
 * Keeps the current session as a state flow for the UI and pushes each published state to a
 * notifier. runSync refreshes the token and then the item repository, and it publishes either the
 * session or a failure. publishSession turns an entry into an active or inactive state and looks
 * up the project label and color in the cached list. startRefresh launches a loop that recomputes
 * the elapsed seconds every second while a session is active.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.Duration
import java.time.Instant
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SessionRepository(
    private val api: ItemRepository,
    private val settings: SettingsRepository,
    tokenProvider: DefaultTokenProvider,
    notifier: SessionNotifier,
) : ViewModel() {

    @JvmField var lastResult: Job? = null

    private val tokenProvider: TokenProvider = tokenProvider
    private val clock: () -> Instant = { Instant.now() }
    private val notifier: SessionListener = notifier

    /**
     * Until the first publish, the state is inactive with isLoggedIn false.
     */
    private val stateFlow = MutableStateFlow<SessionState>(InactiveSession(false))
    val state: StateFlow<SessionState> = stateFlow.asStateFlow()

    /**
     * The flag is true from creation, so it reads as refreshing until the first runSync finishes.
     */
    private val refreshingFlow = MutableStateFlow(true)
    val refreshing: StateFlow<Boolean> = refreshingFlow.asStateFlow()

    suspend fun publishSession(sessionDto: SessionEntry?) {
        // A null entry means no session is running, and isLoggedIn comes from whether the first
        // preferences value holds an account.
        if (sessionDto == null) {
            val isLoggedIn = settings.preferences.first().account != null
            stateFlow.value = InactiveSession(isLoggedIn = isLoggedIn)
            notifier.onSessionState(stateFlow.value)
            return
        }

        val key = sessionDto.projectId
        // The label and color stay null when there is no project id or no cached entry matches it.
        val entry = key?.let { findByKey(it) }
        val label = entry?.name
        val color = entry?.color?.let { GeneralUtils.parseHexColor(it) }
        val loginStart = sessionDto.period.start
        // Whole seconds from the login start to now. For example, a start 90.7 seconds ago gives
        // 90.
        val elapsed = Duration.between(loginStart, clock()).seconds
        val desc = sessionDto.description?.takeIf { !it.isBlank() }

        stateFlow.value = ActiveSession(
            key = key,
            label = label,
            color = color,
            loginStartUtc = loginStart,
            elapsedSeconds = elapsed,
            description = desc,
        )
        notifier.onSessionState(stateFlow.value)
    }

    suspend fun runSync() {
        refreshingFlow.value = true
        try {
            tokenProvider.refresh()
            // Only a success goes through publishSession and reaches the notifier; a failure
            // changes the state flow alone.
            when (val result = api.refresh()) {
                is SuccessOutcome -> publishSession(result.value)
                is FailureOutcome -> stateFlow.value = SessionFailure(result.error)
            }
        } finally {
            // This runs in a finally block, so the flag is cleared even when either refresh
            // throws.
            refreshingFlow.value = false
        }
    }

    /** Publishes the entry the item repository holds, as a start or stop left it. */
    suspend fun publishStored() = publishSession(api.state.value)

    fun startRefresh() {
        // Each call launches another loop, and every loop ends when the view model scope is
        // cancelled.
        viewModelScope.launch { tickElapsed() }
    }

    private suspend fun findByKey(key: String): LabelEntry? {
        // A failed cache load is treated the same as no match.
        return when (val result = api.loadCached()) {
            is SuccessOutcome -> result.value.firstOrNull { entry -> entry.id == key }
            is FailureOutcome -> null
        }
    }

    // Updates the elapsed time of an active session once per second while the coroutine runs.
    private suspend fun tickElapsed() {
        while (coroutineContext.isActive) {
            val current = stateFlow.value
            // Other states are left as they are, but the loop keeps polling.
            if (current is ActiveSession) {
                val start = current.loginStartUtc
                val elapsed = Duration.between(start, clock()).seconds
                // copy keeps every other field of the session and replaces only the elapsed
                // seconds.
                stateFlow.value = current.copy(elapsedSeconds = elapsed)
            }
            delay(1000L)
        }
    }
}
