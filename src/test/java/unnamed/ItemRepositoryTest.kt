/*
 * Exercises the repository that ClockifyApp's container builds, over HTTP to a RestApiStandIn
 * server. Areas covered are sign-in and key storage, the project cache and its age limit, recent
 * entries, starting and stopping the timer, deleting, a date-range fetch over many entries, and
 * error mapping. JUnit creates a new instance for each test, so the field initializer starts a
 * fresh server every time, and start also sets clockify.baseUrl. Tests that need another seed or
 * no server close it and, where needed, replace it. The @After method closes whichever server is
 * current.
 */
package unnamed

import fi.tallevo.clockifywear.ClockifyApp
import java.io.File
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response
import standin.RestApiStandIn

/** ItemRepository as ClockifyApp's container makes it, against the REST API stand-in. */
@RunWith(RobolectricTestRunner::class)
class ItemRepositoryTest {
    private val seedFile = File("stubs/host/standin/seed.json")
    private val seedKey = "seed-api-key-0f9a1c"
    private val workspaceId = "5f1c0a7e2b3d4c0012ab34cd"
    private val userId = "5f1c0a7e2b3d4c0012ab0001"
    /**
     * This is a var because one test swaps in a server with a larger seed.
     */
    private var server = start(seedFile)

    private fun start(seed: File) = RestApiStandIn(seed, 0).also { System.setProperty("clockify.baseUrl", it.baseUrl) }

    /**
     * These are getters, so each use reads the current application and its container.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ClockifyApp
    private val repository get() = app.appContainer.repository

    /**
     * Fails the test right away if sign-in doesn't succeed, then hands back the signed-in
     * repository.
     */
    private fun signedIn(): ItemRepository = repository.also { runBlocking { assertTrue(it.syncWithAuth(seedKey) is SuccessOutcome) } }

    @After
    fun stop() = server.close()

    @Test
    fun signInWithTheSeedKeyStoresTheAccount() = runBlocking {
        val result = repository.syncWithAuth(seedKey)
        assertEquals(userId, (result as SuccessOutcome).value.userId)
        assertEquals(SuccessOutcome(DurationParts(workspaceId, userId)), repository.fetchCredentials())
        // The key can be read back through the settings even though it is stored encrypted.
        assertEquals(seedKey, app.appContainer.client.settings.apiKey())
        // The key is kept encrypted.
        assertFalse(File(app.filesDir, "datastore/account.json").readText().contains(seedKey))
    }

    @Test
    fun signInWithAWrongKeyFailsAndStoresNothing() = runBlocking {
        assertEquals(FailureOutcome(Unauthorized), repository.syncWithAuth("wrong-key"))
        // After a rejected key, no credentials and no API key are stored.
        assertEquals(FailureOutcome(MissingCredentials), repository.fetchCredentials())
        assertNull(app.appContainer.client.settings.apiKey())
    }

    @Test
    fun projectsHideArchivedAndAreReadFromTheCacheWithinMaxAge() = runBlocking {
        val repository = signedIn()
        val projects = (repository.loadCached() as SuccessOutcome).value
        assertEquals(listOf("p-website", "p-mobile", "p-support"), projects.map { it.id })
        assertEquals("#03A9F4", projects[0].color)
        // With the server closed, the same result can only come from the cache.
        server.close()
        assertEquals(SuccessOutcome(projects), repository.loadCached())
    }

    @Test
    fun aCacheOlderThanMaxAgeIsFetchedAgain() = runBlocking {
        val repository = signedIn()
        val cache = app.appContainer.projectStore.file
        // A cache 5 s past maxAge holding one made-up project. loadCached must ignore it, fetch
        // the three live projects and write them back to the file.
        val old = CachedItems(Instant.now().minus(CacheTtl.maxAge).minusSeconds(5), listOf(LabelEntry("p-gone", "Gone")))
        cache.writeText(Json.encodeToString(CachedItems.serializer(), old))
        assertEquals(3, (repository.loadCached() as SuccessOutcome).value.size)
        assertTrue(cache.readText().contains("p-support"))
    }

    @Test
    fun recentEntriesAreDistinctAndAtMostTen() = runBlocking {
        val entries = (signedIn().distinctItems() as SuccessOutcome).value
        // There are exactly ten entries, newest first, and no two share the same project, task and
        // description.
        assertEquals(10, entries.size)
        assertEquals("entry-14", entries[0].id)
        assertEquals(10, entries.map { Triple(it.projectId, it.taskId, it.description) }.toSet().size)
    }

    @Test
    fun startRefreshAndStopTheTimer() = runBlocking {
        val repository = signedIn()
        val started = (repository.fetchAndStore("p-mobile", null, "Offline sync") as SuccessOutcome).value
        assertNull(started.period.end)
        // refresh returns the running entry and also stores it in state.
        assertEquals(SuccessOutcome(started), repository.refresh())
        assertEquals(started, repository.state.value)
        assertEquals(SuccessOutcome(Unit), repository.reset())
        // Once the timer is stopped, refresh finds none and returns null.
        assertEquals(SuccessOutcome(null), repository.refresh())
        // Stopping with no timer running gets a 404, which counts as success.
        assertEquals(SuccessOutcome(Unit), repository.reset())
    }

    @Test
    fun deleteAnEntry() = runBlocking {
        val repository = signedIn()
        assertEquals(SuccessOutcome(Unit), repository.removeByToken("entry-14"))
        assertEquals("entry-13", (repository.distinctItems() as SuccessOutcome).value[0].id)
        // Deleting the same id again yields a 404, which here stays a failure, unlike the stop
        // case above.
        assertEquals(FailureOutcome(HttpError(404)), repository.removeByToken("entry-14"))
    }

    @Test
    fun entriesBetweenTwoInstantsAcrossPages() = runBlocking {
        // A seed with 230 entries in January 2025 and the shipped ones in November 2026.
        val seed = Json.parseToJsonElement(seedFile.readText()).jsonObject
        // Each added entry copies every field of the first seeded entry and overrides only the id
        // and the time interval.
        val base = seed.getValue("timeEntries").jsonArray[0].jsonObject
        val from = Instant.parse("2025-01-01T00:00:00Z")
        val added = (0 until 230).map { i ->
            val start = from.plus(Duration.ofHours(i.toLong()))
            JsonObject(base + mapOf(
                "id" to JsonPrimitive("bulk-$i"),
                "timeInterval" to JsonObject(mapOf("start" to JsonPrimitive(start.toString()), "end" to JsonPrimitive(start.plusSeconds(600).toString()))),
            ))
        }
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit() }
        file.writeText(JsonObject(seed + ("timeEntries" to JsonArray(seed.getValue("timeEntries").jsonArray + added))).toString())
        server.close()
        // start points clockify.baseUrl at the new server, and signedIn then signs in against it.
        server = start(file)
        val entries = (signedIn().fetchBetween(from, Instant.parse("2025-02-01T00:00:00Z")) as SuccessOutcome).value
        // Comparing sets ignores order. The shipped entries lie outside the range, so exactly the
        // 230 added ones must come back.
        assertEquals((0 until 230).map { "bulk-$it" }.toSet(), entries.map { it.id }.toSet())
    }

    @Test
    fun aCallWithNoServerIsATimeout() = runBlocking {
        val repository = signedIn()
        server.close()
        // With the server gone the call fails to connect, and the repository reports it as
        // Timeout.
        assertEquals(FailureOutcome(Timeout), repository.refresh())
    }

    @Test
    fun apiCallMapsErrors() = runBlocking {
        // Throws the HttpException that Retrofit raises for a response with this status code.
        fun http(code: Int): Nothing = throw HttpException(Response.error<Unit>(code, "{}".toResponseBody()))
        assertEquals(FailureOutcome(Unauthorized), apiCall { http(401) })
        assertEquals(FailureOutcome(RateLimited), apiCall { http(429) })
        assertEquals(FailureOutcome(HttpError(500)), apiCall { http(500) })
        // Decoding "{}" into Workspace fails on missing fields, and apiCall reports that as
        // ParseError.
        assertEquals(FailureOutcome(ParseError), apiCall { Json.decodeFromString(Workspace.serializer(), "{}") })
    }
}
