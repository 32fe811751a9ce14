package unnamed

import java.time.Instant

/** What the session line shows: no running entry, a running entry, or the failure that hid it. */
sealed class SessionState

/** No entry is running; isLoggedIn tells whether the settings hold an account. */
data class InactiveSession(val isLoggedIn: Boolean) : SessionState()

/** A running entry: its project key, label and colour, its start and the whole seconds since. */
data class ActiveSession(
    val key: String?,
    val label: String?,
    val color: ColorValue?,
    val loginStartUtc: Instant,
    val elapsedSeconds: Long,
    val description: String?,
) : SessionState()

/** The running entry could not be fetched; error is the repository's error value. */
data class SessionFailure(val error: ApiError) : SessionState()
