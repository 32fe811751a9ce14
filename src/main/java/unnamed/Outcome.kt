package unnamed

/**
 * The result of a repository call: a value ([SuccessOutcome]) or an error ([FailureOutcome]).
 * Covariant, so a failure of one call can be returned as the outcome of another.
 */
sealed interface Outcome<out T>

/** A call that succeeded with [value]. */
data class SuccessOutcome<out T>(val value: T) : Outcome<T>

/** A call that failed with [error]. */
data class FailureOutcome(val error: ApiError) : Outcome<Nothing>

/** Why a call failed. [Timeout]'s companion is the value for a failure on I/O. */
interface ApiError

/** No API key, workspace or user id is stored: not signed in. */
object MissingCredentials : ApiError

/** The server refused the API key (HTTP 401). */
object Unauthorized : ApiError

/** The server's rate limit was hit (HTTP 429). */
object RateLimited : ApiError

/** Any other HTTP error status. */
data class HttpError(val code: Int) : ApiError

/** The answer could not be decoded. */
object ParseError : ApiError

/** The account has no workspace. */
object MissingWorkspace : ApiError
