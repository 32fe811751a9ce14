/*
 * Reads the stored user id and email from the data source's auth flow, calls the remote API with
 * them, and hands back each result as a SuccessOutcome or FailureOutcome instead of throwing. Most
 * public methods follow one path: fetch credentials, stop early on failure, call the API, then
 * update local state. The shared `state` flow holds the latest session entry and is written by
 * fetchAndStore, reset and refresh. Label lists are paged, filtered and cached in a JSON file
 * whose age decides whether the API is called again. syncWithAuth links the pieces, clearing a
 * token, loading the account and writing its ids to the data source tables.
 */
package unnamed

import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.time.Duration
import java.time.Instant
import java.time.format.DateTimeParseException
import java.util.concurrent.CancellationException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class ItemRepository(
    private val api: Api,
    private val dataSource: DataSource,
    private val cacheConfig: MessageBuilder,
) {
    /**
     * Stamps every outgoing RequestTime, while the cache age is measured with cacheConfig.clock,
     * so the two times can come from different sources.
     */
    private val clock: Dispatcher = SystemClock
    /**
     * Starts as null and changes only after a successful call, so a failed call leaves the
     * previous entry visible to collectors.
     */
    val state = MutableStateFlow<SessionEntry?>(null)

    /**
     * Takes only the first value of the auth flow; both userId and email must be non-null, and the
     * pair puts userId in `first`, which callers pass on as the token.
     */
    suspend fun fetchCredentials(): Outcome<DurationParts> {
        val auth = dataSource.authService.first()
        val userId = auth.userId
        val email = auth.email
        if (userId != null && email != null) return SuccessOutcome(DurationParts(userId, email))
        return FailureOutcome(MissingCredentials)
    }

    /**
     * Needs only userId, so it succeeds even when no email is stored.
     */
    suspend fun fetchToken(): Outcome<String> {
        val auth = dataSource.authService.first()
        val userId = auth.userId
        if (userId != null) return SuccessOutcome(userId)
        return FailureOutcome(MissingCredentials)
    }

    /**
     * `email` here is the optional value stored with the entry, not the credential email used for
     * the initial API call.
     */
    suspend fun fetchAndStore(email: String?, result: String? = null, status: String? = null): Outcome<SessionEntry> =
        when (val c = fetchCredentials()) {
            is FailureOutcome -> c
            is SuccessOutcome -> fetchPageFor(c.value.first, c.value.second, email, result, status).also {
                // On failure `state` keeps its old value.
                if (it is SuccessOutcome) state.value = it.value
            }
        }

    // Pages hold up to 200 entries; at most 25 pages are read.
    suspend fun fetchInRange(from: String, to: String, start: Instant, end: Instant): Outcome<List<SessionEntry>> {
        // Pages of 200, 200 and 37 entries make three calls and return 437 items; 25 full pages
        // return 5000 items with no sign that more exist.
        val items = mutableListOf<SessionEntry>()
        var page = 1
        while (true) {
            when (val r = fetchPage(from, to, start, end, page)) {
                is FailureOutcome -> return r
                is SuccessOutcome -> {
                    items.addAll(r.value)
                    if (r.value.size < 200) return SuccessOutcome(items)
                    page++
                    if (page > 25) return SuccessOutcome(items)
                }
            }
        }
    }

    private suspend fun fetchFromApi(token: String, email: String): Outcome<Unit> = try {
        api.fetch(token, email, RequestTime(clock.now()))
        SuccessOutcome(Unit)
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being reported as a Timeout
        // failure.
        throw e
    } catch (e: HttpStatusException) {
        // A 404 response counts as success.
        when (val code = e.code()) {
            404 -> SuccessOutcome(Unit)
            401 -> FailureOutcome(Unauthorized)
            429 -> FailureOutcome(RateLimited)
            else -> FailureOutcome(HttpError(code))
        }
    } catch (e: SerializationException) {
        FailureOutcome(ParseError)
    } catch (e: IOException) {
        // Any I/O problem, not only an actual timeout, is reported as Timeout.
        FailureOutcome(Timeout)
    }

    private suspend fun fetchFromApiPage(token: String, page: Int): Outcome<List<LabelEntry>> =
        apiCall { api.fetchPage(token, page, RequestTime(clock.now())) }

    /**
     * `email` is the credential passed to fetchFromApi, while `email2` goes to storePage; the
     * store call runs only after fetchFromApi succeeds, including the 404 case.
     */
    private suspend fun fetchPageFor(
        token: String,
        email: String,
        email2: String?,
        result: String?,
        status: String?
    ): Outcome<SessionEntry> = fetchFromApi(token, email).let { fr ->
        if (fr is FailureOutcome) fr
        else storePage(token, email2, result, status)
    }

    private suspend fun storePage(
        token: String,
        email: String?,
        result: String?,
        status: String?
    ): Outcome<SessionEntry> = apiCall { api.store(token, email, result, status) }

    private suspend fun fetchPage(
        from: String,
        to: String,
        start: Instant,
        end: Instant,
        page: Int
    ): Outcome<List<SessionEntry>> = apiCall {
        api.fetchPage(
            params = ActiveParams(from, to, start, end),
            page = page,
            time = RequestTime(clock.now())
        )
    }

    private suspend fun fetchUserItems(token: String, email: String): Outcome<List<SessionEntry>> =
        apiCall { api.fetchUserItems(token, email) }

    private suspend fun fetchRecentItems(token: String, email: String): Outcome<List<SessionEntry>> =
        apiCall { api.fetchRecentItems(token, email) }

    suspend fun reset(): Outcome<Unit> = when (val parts = fetchCredentials()) {
        is FailureOutcome -> parts
        is SuccessOutcome -> fetchFromApi(parts.value.first, parts.value.second).let { result ->
            if (result is SuccessOutcome) state.value = null
            // State is cleared only on success, so a 404 from the API also clears it.
            result
        }
    }

    suspend fun removeByToken(email: String?): Outcome<Unit> = when (val auth = fetchToken()) {
        is FailureOutcome -> auth
        is SuccessOutcome -> removeItems(auth.value, email)
    }

    private suspend fun removeItems(token: String, email: String?): Outcome<Unit> =
        apiCall { api.removeItems(token, email) }

    private suspend fun loadWorkspaces(): Outcome<List<Workspace>> = apiCall { api.fetchWorkspaces() }

    private suspend fun fetchCurrentUser(): Outcome<UserAccount> = apiCall { api.fetchCurrentUser() }

    suspend fun resolveAndSubmit(project: UserAccount): Outcome<UserAccount> {
        // A failure here returns before any table is touched; on success the three upserts write
        // the user id, workspace name and user name in that order.
        val from = resolveName(project)
        if (from is FailureOutcome) return from
        val name = (from as SuccessOutcome).value
        dataSource.upsert(dataSource.userTable, project.userId)
        dataSource.upsert(dataSource.workspaceTable, name)
        dataSource.upsert(dataSource.userNameTable, project.name)
        return SuccessOutcome(project)
    }

    suspend fun resolveName(acc: UserAccount): Outcome<String> {
        // An active workspace wins over the default one, and the API is queried only when both are
        // null.
        val name = acc.activeWorkspace ?: acc.defaultWorkspace
        if (name != null) return SuccessOutcome(name)
        val items = when (val r = loadWorkspaces()) {
            is FailureOutcome -> return r
            is SuccessOutcome -> r.value
        }
        // An empty workspace list gives MissingWorkspace; otherwise the first workspace's name is
        // used.
        return items.firstOrNull()?.name?.let { SuccessOutcome(it) } ?: FailureOutcome(MissingWorkspace)
    }

    suspend fun distinctItems(): Outcome<List<SessionEntry>> {
        val parts = fetchCredentials()
        if (parts is FailureOutcome) return parts
        val creds = (parts as SuccessOutcome).value
        val items = fetchRecentItems(creds.first, creds.second)
        if (items is FailureOutcome) return items
        val seen = mutableSetOf<Triple<String?, String?, String?>>()
        // `seen.add` returns false for a repeated key, so only the first entry per (projectId,
        // taskId, description) is kept; for A, A, B the result is A, B.
        val list = (items as SuccessOutcome).value.filter { seen.add(Triple(it.projectId, it.taskId, it.description)) }
        // Truncation happens after removing duplicates, so up to ten distinct entries are
        // returned.
        return SuccessOutcome(list.take(10))
    }

    suspend fun loadCached(): Outcome<List<LabelEntry>> {
        // A missing file, unreadable text, malformed JSON or an unparsable timestamp all leave
        // `stored` null, which sends the call to the API.
        val stored = cacheConfig.file.takeIf { it.exists() }?.let {
            try {
                Json.decodeFromString(CachedItems.serializer(), it.readText())
            } catch (e: SerializationException) {
                null
            } catch (e: DateTimeParseException) {
                null
            } catch (e: IOException) {
                null
            }
        }
        if (stored != null) {
            val age = Duration.between(stored.time, cacheConfig.clock.now())
            // An age exactly equal to maxAge still counts as fresh.
            if (age <= CacheTtl.maxAge) return SuccessOutcome(stored.items)
        }
        val token = fetchToken()
        if (token is FailureOutcome) return token
        return filterAndCache((token as SuccessOutcome).value)
    }

    suspend fun filterAndCache(token: String): Outcome<List<LabelEntry>> {
        val items = mutableListOf<LabelEntry>()
        var page = 1
        while (true) {
            val r = fetchFromApiPage(token, page)
            if (r is FailureOutcome) return r
            val list = (r as SuccessOutcome).value
            items.addAll(list)
            // The stop check uses the unfiltered page size, so hidden entries still count toward
            // the 200 that signal another page.
            if (list.size < 200) break
            page++
            if (page > 25) break
        }
        // Only visible entries are returned and cached, so a later cache hit in loadCached also
        // excludes hidden ones.
        return SuccessOutcome(items.filter { !it.hidden }).also { result ->
            val file = cacheConfig.file
            // The timestamp comes from cacheConfig.clock, the same clock loadCached uses to
            // measure age.
            val content = Json.encodeToString(CachedItems.serializer(), CachedItems(cacheConfig.clock.now(), result.value))
            try {
                // Parent directories are created first so the write does not fail on a fresh path.
                file.parentFile?.mkdirs()
                file.writeText(content, Charsets.UTF_8)
            } catch (e: IOException) {
                // Failing to write the cache is not an error.
            }
        }
    }

    suspend fun refresh(): Outcome<SessionEntry?> = when (val parts = fetchCredentials()) {
        is FailureOutcome -> parts
        is SuccessOutcome -> fetchUserItems(parts.value.first, parts.value.second).let { result ->
            when (result) {
                is FailureOutcome -> result
                is SuccessOutcome -> {
                    // Takes the first returned entry as the latest; an empty list sets `state` to
                    // null and returns a success holding null.
                    val latest = result.value.firstOrNull()
                    state.value = latest
                    SuccessOutcome(latest)
                }
            }
        }
    }

    suspend fun fetchBetween(from: Instant, to: Instant): Outcome<List<SessionEntry>> =
        when (val parts = fetchCredentials()) {
            is FailureOutcome -> parts
            is SuccessOutcome -> fetchInRange(parts.value.first, parts.value.second, from, to)
        }

    /**
     * Declares these checked exceptions for Java callers of this method.
     */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * The token for `email` is cleared before the current user is fetched, so the account lookup
     * runs after that step.
     */
    suspend fun syncWithAuth(email: String): Outcome<UserAccount> = dataSource.clearToken(email).let {
        val r = fetchCurrentUser()
        // A failed user fetch skips resolveAndSubmit and is passed through as the result.
        val inner = if (r is SuccessOutcome) resolveAndSubmit(r.value) else r
        // Drop the token again when the account could not be set up.
        if (inner is FailureOutcome) dataSource.clearToken(null)
        inner
    }

}
