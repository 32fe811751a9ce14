package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException
import retrofit2.HttpException
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag

/**
 * The REST API (Retrofit service; the X-Api-Key header is added by HeaderInterceptor). In the
 * calls ItemRepository makes, `token` is the workspace id and `email` the user id.
 */
interface Api {
    /** Stops the user's running entry at [time]; HTTP 404 when none runs. */
    @PATCH("workspaces/{workspaceId}/user/{userId}/time-entries")
    suspend fun fetch(@Path("workspaceId") token: String, @Path("userId") email: String, @Body time: RequestTime)

    /** One page (200) of the workspace's projects, archived ones included. */
    @GET("workspaces/{workspaceId}/projects?page-size=200")
    suspend fun fetchPage(@Path("workspaceId") token: String, @Query("page") page: Int, @Tag time: RequestTime): List<LabelEntry>

    /** One page (200) of the user's entries that started between the two instants of [params]. */
    suspend fun fetchPage(params: ActiveParams, page: Int, time: RequestTime): List<SessionEntry> =
        fetchEntries(params.workspaceId, params.userId, params.start.toString(), params.end.toString(), page, time)

    @GET("workspaces/{workspaceId}/user/{userId}/time-entries?page-size=200")
    suspend fun fetchEntries(
        @Path("workspaceId") workspaceId: String,
        @Path("userId") userId: String,
        @Query("start") start: String,
        @Query("end") end: String,
        @Query("page") page: Int,
        @Tag time: RequestTime,
    ): List<SessionEntry>

    /** Starts a running entry now: (workspace id, project id, task id, description). */
    suspend fun store(token: String, email: String?, result: String?, status: String?): SessionEntry =
        start(token, EntryRequest(SystemClock.now(), email, result, status))

    @POST("workspaces/{workspaceId}/time-entries")
    suspend fun start(@Path("workspaceId") workspaceId: String, @Body entry: EntryRequest): SessionEntry

    /** The user's running entry, as a list of zero or one. */
    @GET("workspaces/{workspaceId}/user/{userId}/time-entries?in-progress=true")
    suspend fun fetchUserItems(@Path("workspaceId") token: String, @Path("userId") email: String): List<SessionEntry>

    /** The user's latest entries, newest first. */
    @GET("workspaces/{workspaceId}/user/{userId}/time-entries")
    suspend fun fetchRecentItems(@Path("workspaceId") token: String, @Path("userId") email: String): List<SessionEntry>

    /** Deletes entry [email] of workspace [token]. */
    @DELETE("workspaces/{workspaceId}/time-entries/{id}")
    suspend fun removeItems(@Path("workspaceId") token: String, @Path("id") email: String?)

    @GET("workspaces")
    suspend fun fetchWorkspaces(): List<Workspace>

    @GET("user")
    suspend fun fetchCurrentUser(): UserAccount
}

/**
 * Runs one API call and maps what it throws: HTTP 401 to Unauthorized, 429 to RateLimited, other
 * HTTP errors to HttpError, undecodable answers to ParseError and other I/O failures to Timeout.
 * Cancellation is rethrown.
 */
internal suspend inline fun <T> apiCall(block: () -> T): Outcome<T> = try {
    SuccessOutcome(block())
} catch (e: CancellationException) {
    throw e
} catch (e: HttpException) {
    when (val code = e.code()) {
        401 -> FailureOutcome(Unauthorized)
        429 -> FailureOutcome(RateLimited)
        else -> FailureOutcome(HttpError(code))
    }
} catch (e: SerializationException) {
    FailureOutcome(ParseError)
} catch (e: IOException) {
    FailureOutcome(Timeout)
}

/** Retrofit's HTTP error, as ItemRepository names it. */
typealias HttpStatusException = HttpException
