/*
 * Drives MainActivity through AppLauncher as a user would. perform sends commands such as "type:"
 * and "tap:" that name the control by its visible text, and screenTexts returns the texts on
 * screen. Most tests sign in first against the seeded server, then act and check the screen.
 * Running-timer lines are matched only by prefix, because the elapsed time keeps changing while
 * the test runs. The summary test goes around the screen and builds its own SessionSummaryLoader
 * with a fixed clock, on the repository the activity's loader uses.
 */
package fi.tallevo.clockifywear.ui

import java.time.Instant
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import launcher.AppLauncher.Companion.perform
import launcher.AppLauncher.Companion.screenTexts
import launcher.AppLauncher.Companion.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SessionSummaryLoader
import unnamed.SummaryResult

/** The app screen, used as a user would, against the REST API stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The default key is the one the seed accepts. Passing another key exercises the failure path.
     */
    private fun MainActivity.signIn(key: String = "seed-api-key-0f9a1c") {
        perform(this, "type:$key")
        perform(this, "tap:Sign in")
    }

    @Test
    fun signInShowsTheAccountAndAWrongKeyTheFailure() = startApp { activity ->
        activity.signIn("wrong-key")
        assertTrue(screenTexts(activity).contains("API key not accepted"))
        // Signing in again in the same activity works after a rejected key.
        activity.signIn()
        val texts = screenTexts(activity)
        assertTrue(texts.contains("Signed in as Ada Tester"))
        assertTrue(texts.contains("No timer running"))
    }

    @Test
    fun projectsListHidesArchivedAndATapSelectsOne() = startApp { activity ->
        activity.signIn()
        val texts = screenTexts(activity)
        assertTrue(texts.containsAll(listOf("Website", "Mobile app", "Support")))
        // The archived project is left out of the list.
        assertFalse(texts.contains("Legacy CRM"))
        perform(activity, "tap:Support")
        assertTrue(screenTexts(activity).contains("Support (selected)"))
        // The selection is checked in the stored settings as well as on screen. first() takes the
        // current value of the flow.
        val selected = runBlocking { activity.entryListModel.settings.first().selectedProject }
        assertEquals("p-support", selected?.id)
    }

    @Test
    fun tappingARecentEntryRestartsIt() = startApp { activity ->
        activity.signIn()
        perform(activity, "tap:Website · Landing page")
        // Only the start of the line is compared, because the elapsed seconds keep counting.
        assertTrue(screenTexts(activity).any { it.startsWith("Running: Website 00:0") })
        perform(activity, "tap:Stop")
        val texts = screenTexts(activity)
        assertTrue(texts.contains("No timer running"))
        // After Stop, the restarted entry appears in the summary under its project and
        // description.
        assertTrue(texts.any { it.startsWith("Website · Landing page: 00:0") })
    }

    @Test
    fun startThenStopChangesTheSessionLine() = startApp { activity ->
        activity.signIn()
        // The project is selected first, so Start runs the timer for Mobile app.
        perform(activity, "tap:Mobile app")
        perform(activity, "tap:Start")
        assertTrue(screenTexts(activity).any { it.startsWith("Running: Mobile app 00:0") })
        perform(activity, "tap:Stop")
        val texts = screenTexts(activity)
        assertTrue(texts.contains("No timer running"))
        // The stopped entry is today's: the summary lists it.
        assertTrue(texts.any { it.startsWith("Mobile app: 00:0") })
    }

    @Test
    fun summaryTotalsTheSeedEntriesOfItsDay() = startApp { activity ->
        activity.signIn()
        // The seed's entries lie in November 2026: the loader's clock and zone put "today" on one of them.
        val zone = TimeZone.getDefault()
        // UTC is the default zone only while the loader is built. The finally block restores the
        // previous zone even if construction throws, so later tests keep the old default.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val loader = try {
            SessionSummaryLoader(activity.summaryLoader.repository) { Instant.parse("2026-11-03T12:00:00Z") }
        } finally {
            TimeZone.setDefault(zone)
        }
        runBlocking { loader.loadToday() }
        val summary = loader.filterStateHolder.value as SummaryResult
        // 5400 s is 1 h 30 min, all of it from the single entry listed below.
        assertEquals(5400L, summary.totalSeconds)
        assertEquals(listOf("entry-3"), summary.items.map { it.id })
        assertEquals("Mobile app", summary.items[0].name)
    }
}
