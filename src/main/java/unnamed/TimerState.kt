package unnamed

/** What the tile knows of the timer: loaded (running or not), or an error. */
sealed class TimerState

/** The running entry, or null when no timer runs. */
class TimerRunning(@JvmField val entry: SessionEntry?) : TimerState()

/** The error value of a failed load, start or stop. */
class TimerError(@JvmField val error: ApiError) : TimerState()
