/*
 * Drives the tile service end to end. Each test starts a local REST server from the seed file,
 * optionally signs the app in and picks a project, then asks the tile host for tiles. A clickable
 * id scraped from one printed tile is fed back as the next request's last clicked id. Whether a
 * timer runs is checked through the app repository's refresh, not the tile alone. The last test
 * builds the status layout directly to check elapsed-time formatting.
 */
package unnamed

import android.provider.Settings
import fi.tallevo.clockifywear.ClockifyApp
import fi.tallevo.clockifywear.tile.ClockifyTileService
import java.io.File
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.RestApiStandIn
import tilehost.TileHost
import tilehost.TileHostSession

/** The tile through its binder, against the REST API stand-in: each state, each click, resources. */
@RunWith(RobolectricTestRunner::class)
class TileServiceTest {
    private val seed = File("stubs/host/standin/seed.json")
    private lateinit var server: RestApiStandIn
    private lateinit var host: TileHost

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, and baseUrl reads the bound port back.
        server = RestApiStandIn(seed, 0)
        // Set before open, because sign-in and the app read this property to reach the server.
        System.setProperty("clockify.baseUrl", server.baseUrl)
    }

    @After
    fun stop() {
        // A test that fails before open leaves host unset, so this check skips closing it.
        if (::host.isInitialized) host.close()
        server.close()
    }

    /**
     * With signIn false, the app has no API key, which gives the signed-out tile.
     */
    private fun open(project: String?, signIn: Boolean = true) {
        if (signIn) TileHostSession.signIn(server, seed, project)
        host = TileHost(RuntimeEnvironment.getApplication())
    }

    /**
     * For a line "click start_timer:abc: load" and the prefix start_timer, the group captures
     * "start_timer:abc", stopping at the colon before the action. The !! throws when no clickable
     * has the prefix.
     */
    private fun clickId(tile: String, prefix: String): String =
        Regex("click ($prefix[^:]*:[^:\\n]*):").find(tile)!!.groupValues[1]

    /**
     * A failed refresh fails the cast here. A null value means no timer is running.
     */
    private fun running(): SessionEntry? = runBlocking {
        ((RuntimeEnvironment.getApplication() as ClockifyApp).appContainer.repository.refresh() as SuccessOutcome).value
    }

    @Test
    fun signedOutSaysSoAndOpensTheApp() {
        open(null, signIn = false)
        val tile = host.requestTile(null)
        assertTrue(tile, tile.contains("text Signed out: open the app to sign in"))
        assertTrue(tile, tile.contains("click open_clockify: launch fi.tallevo.clockifywear.ui.MainActivity"))
        assertFalse(tile, tile.contains("_timer:"))
    }

    @Test
    fun withoutProjectTheTapOpensTheApp() {
        open(null)
        val tile = host.requestTile(null)
        // The idle tile asks to be refreshed every 30 minutes (1800000 ms).
        assertTrue(tile, tile.contains("freshness 1800000 ms"))
        assertTrue(tile, tile.contains("text No timer running"))
        assertFalse(tile, tile.contains("_timer:"))
    }

    @Test
    fun withProjectOffersStart() {
        open("Website")
        assertTrue(host.requestTile(null).contains("click start_timer:"))
    }

    @Test
    fun startClickStartsTimerAndShowsProjectAndElapsedTime() {
        open("Website")
        val tile = host.requestTile(clickId(host.requestTile(null), "start_timer"))
        assertEquals("p-website", running()!!.projectId)
        // While a timer runs, the refresh interval drops to one minute, so the minutes shown keep
        // up.
        assertTrue(tile, tile.contains("freshness 60000 ms"))
        assertTrue(tile, tile.contains("text Website\ntext 0m"))
        assertTrue(tile, tile.contains("click stop_timer:"))
    }

    @Test
    fun stopClickStopsTimer() {
        open("Website")
        val started = host.requestTile(clickId(host.requestTile(null), "start_timer"))
        val tile = host.requestTile(clickId(started, "stop_timer"))
        assertNull(running())
        assertTrue(tile, tile.contains("freshness 1800000 ms"))
        assertTrue(tile, tile.contains("click start_timer:"))
    }

    @Test
    fun apiFailureShowsTheErrorText() {
        open("Website")
        // The idle tile is taken while the server is up, since its start id is needed after the
        // server is closed.
        val idle = host.requestTile(null)
        server.close()
        assertTrue(host.requestTile(null).contains("text Offline"))
        assertTrue(host.requestTile(clickId(idle, "start_timer")).contains("text Couldn't load the timer"))
    }

    @Test
    fun dynamicColoursStillBuildTheTile() {
        // Turns on the dynamic colour setting before the service is built, so the tile must still
        // build under it.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().contentResolver, "dynamic_color_theme_enabled", 1)
        open(null, signIn = false)
        assertTrue(host.requestTile(null).contains("text Signed out: open the app to sign in"))
    }

    @Test
    fun resourcesRequestAnswersWithTheVersionAsked() {
        open(null, signIn = false)
        // The answer echoes the requested version "2".
        assertEquals("resources version 2\n", host.requestResources("2"))
    }

    @Test
    fun clickWithoutColonUnknownPrefixOrEmptyIdStartsNothing() {
        open("Website")
        // The ids have no colon, an unknown prefix, and an empty part after the colon. Each must
        // leave the idle tile.
        for (id in listOf("start_timer", "begin_timer:1", "start_timer:")) {
            assertTrue(id, host.requestTile(id).contains("click start_timer:"))
        }
        assertNull(running())
    }

    @Test
    fun clickIdSentAgainIsNotAppliedAgain() {
        open("Website")
        val start = clickId(host.requestTile(null), "start_timer")
        host.requestTile(start)
        // After the repository is reset, sending the same click id again must not start a timer.
        runBlocking { (RuntimeEnvironment.getApplication() as ClockifyApp).appContainer.repository.reset() }
        assertTrue(host.requestTile(start).contains("click start_timer:"))
        assertNull(running())
    }

    @Test
    fun elapsedTimeShowsHoursAndMinutesHoursOrMinutes() {
        val service = Robolectric.buildService(ClockifyTileService::class.java).create().get()
        val screen = DeviceParametersProto.newBuilder().build() as DeviceParametersProto
        val scope = TileBuilder(
            service, ValueHolder(screen, 5.toByte()), null, true, SchemeHolder(TileColorScheme(1.toByte())),
            TextElementStyle(0, null, 1023), null, null, null, null, null
        )
        // Builds a running entry that started the given time before now and prints its status
        // layout the same way the host prints tiles.
        fun shown(ago: Duration): String {
            val entry = SessionEntry("e", "p", null, null, EntryInterval(Instant.now().minus(ago)))
            val status = TileStatusFunction(service, entry, null, false, false, TileStateResult(TimerRunning(entry), false))
            val out = StringBuilder()
            TileHost.describe((status.invoke(scope) as LayoutNode).toElementProto(), out)
            return out.toString()
        }
        // 125 minutes gives "2h 5m". Exactly 2 hours shows "2h" with no minutes, hence the newline
        // in the check. 30 seconds rounds down to "0m".
        assertTrue(shown(Duration.ofMinutes(125)).contains("text 2h 5m"))
        assertTrue(shown(Duration.ofHours(2)).contains("text 2h\n"))
        assertTrue(shown(Duration.ofMinutes(5)).contains("text 5m"))
        assertTrue(shown(Duration.ofSeconds(30)).contains("text 0m"))
    }
}
