/*
 * Runs the complication data source service under Robolectric and asks it for data the way a watch
 * face host would, through WatchFaceHost, with a RestApiStandIn server seeded from seed.json as
 * the backend. Before each test a new server starts and its address goes into the clockify.baseUrl
 * system property before the service is created. Tests then sign in with the seed's own apiKey,
 * and some start a timer through the app's ItemRepository. Each test checks the text, title and
 * tap target of the returned data for one complication type. The server is closed after every
 * test.
 */
package fi.tallevo.clockifywear.complication

import android.content.Intent
import fi.tallevo.clockifywear.ClockifyApp
import fi.tallevo.clockifywear.ui.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.RestApiStandIn
import unnamed.ComplicationType
import unnamed.ItemRepository
import unnamed.SessionEntry
import unnamed.SuccessOutcome
import watchface.WatchFaceHost
import watchface.WatchFaceHost.ACTION_SDK_UPDATE
import watchface.WatchFaceHost.ACTION_UPDATE
import watchface.WatchFaceHost.textAt
import watchface.WatchFaceHost.tapTarget

/** The complication as a watch face gets it, against the REST API stand-in. */
@RunWith(RobolectricTestRunner::class)
class ComplicationServiceTest {
    /**
     * The same file seeds the server and supplies the API key that signIn uses, so the two always
     * match.
     */
    private val seed = File("stubs/host/standin/seed.json")
    private lateinit var api: RestApiStandIn
    private lateinit var service: ClockifyComplicationDataSourceService

    @Before
    fun setUp() {
        // A new server for each test keeps timers started in one test out of the next.
        api = RestApiStandIn(seed, 0)
        System.setProperty("clockify.baseUrl", api.baseUrl)
        // The service is created only after the property holds this test's server address.
        service = Robolectric.setupService(ClockifyComplicationDataSourceService::class.java)
    }

    @After
    fun tearDown() = api.close()

    /**
     * Signs in with the repository of the ClockifyApp the service runs in, not a separate
     * instance, and returns that repository for starting a timer.
     */
    private fun signIn(): ItemRepository {
        val repository = (service.application as ClockifyApp).appContainer.repository
        // The double-bang fails the test at setup if the seed has no apiKey.
        val apiKey = Json.parseToJsonElement(seed.readText()).jsonObject["apiKey"]!!.jsonPrimitive.content
        runBlocking { repository.syncWithAuth(apiKey) }
        return repository
    }

    private fun start(projectId: String?, description: String?): SessionEntry {
        val repository = signIn()
        // The cast throws if the start did not succeed, so a failed start stops the test here
        // instead of at a later assertion.
        return (runBlocking { repository.fetchAndStore(projectId, null, description) } as SuccessOutcome).value
    }

    @Test
    fun runningEntryShowsTimeSinceStartAndProjectName() {
        val startMillis = start("p-website", "Landing page").period.start.toEpochMilli()
        val data = WatchFaceHost.request(service, ACTION_UPDATE, 7, ComplicationType.SHORT_TEXT)
        // 1 h 2 min 3 s after the start, shown to the minute, rounded up.
        assertEquals("1:03", textAt(data.text, startMillis + 3_723_000).toString())
        // The title is read at instant 0: the project name is expected whatever the time passed.
        assertEquals("Website", textAt(data.title, 0).toString())
        // Tapping the complication opens the app's main screen.
        assertEquals(MainActivity::class.java.name, tapTarget(data.tapAction))
    }

    @Test
    fun runningEntryWithoutProjectIsLabelledByItsDescription() {
        start(null, "Tickets")
        // ACTION_SDK_UPDATE and complication id 8 are used here, so the label rules are checked
        // under both update actions.
        val data = WatchFaceHost.request(service, ACTION_SDK_UPDATE, 8, ComplicationType.SHORT_TEXT)
        assertEquals("Tickets", textAt(data.title, 0).toString())
    }

    @Test
    fun runningEntryWithoutProjectOrDescriptionGetsTheDefaultLabel() {
        start(null, null)
        val data = WatchFaceHost.request(service, ACTION_UPDATE, 9, ComplicationType.SHORT_TEXT)
        // Together with the two tests above, this shows the label order: project name, then
        // description, then "Timer" when both are null.
        assertEquals("Timer", textAt(data.title, 0).toString())
    }

    @Test
    fun noRunningEntryShowsNotLoggedInWithTapToTheApp() {
        // Signed in but with no timer running, the text is still "Not logged in" and no title is
        // set.
        signIn()
        val data = WatchFaceHost.request(service, ACTION_UPDATE, 7, ComplicationType.SHORT_TEXT)
        assertEquals("Not logged in", textAt(data.text, 0).toString())
        assertNull(data.title)
        assertEquals(MainActivity::class.java.name, tapTarget(data.tapAction))
    }

    @Test
    fun signedOutShowsNotLoggedIn() {
        // No sign-in happens here, so there is no stored account at all.
        val data = WatchFaceHost.request(service, ACTION_SDK_UPDATE, 7, ComplicationType.SHORT_TEXT)
        assertEquals("Not logged in", textAt(data.text, 0).toString())
    }

    @Test
    fun shortTextPreviewIsTheLoadingPlaceholderAndOtherTypesGetNone() {
        val data = WatchFaceHost.preview(service, ComplicationType.SHORT_TEXT)
        assertEquals("Clockify", textAt(data.text, 0).toString())
        assertEquals("Loading…", textAt(data.title, 0).toString())
        // The content description joins title and text with a comma, title first.
        assertEquals("Loading…, Clockify", textAt(data.contentDescription, 0).toString())
        // Only SHORT_TEXT has a preview. LONG_TEXT gets null.
        assertNull(WatchFaceHost.preview(service, ComplicationType.LONG_TEXT))
    }

    @Test
    fun anUnknownActionBindsNothing() {
        // onBind returns null for an action the service doesn't handle.
        assertNull(service.onBind(Intent("android.support.wearable.complications.ACTION_OTHER")))
    }
}
