/*
 * Calls SessionRepository directly on the instance MainActivity holds, and reads what it publishes
 * in its state and refreshing flows. Sign-in goes through the screen, so the stored account is the
 * same one the activity uses. Three cases are covered: no entry, a failed fetch, and a running
 * entry whose elapsed time advances.
 */
package fi.tallevo.clockifywear.ui

import kotlinx.coroutines.runBlocking
import launcher.AppLauncher.Companion.perform
import launcher.AppLauncher.Companion.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActiveSession
import unnamed.InactiveSession
import unnamed.MissingCredentials
import unnamed.SessionFailure

/** SessionRepository's branches, on the repository MainActivity creates, against the REST API stand-in. */
@RunWith(RobolectricTestRunner::class)
class SessionRepositoryTest {
    private fun MainActivity.signIn() {
        perform(this, "type:seed-api-key-0f9a1c")
        perform(this, "tap:Sign in")
    }

    @Test
    fun noEntryIsInactiveAndTellsWhetherAnAccountIsStored() = startApp { activity ->
        val repository = activity.sessionRepository
        // Before sign-in, publishing no entry gives InactiveSession(false). After sign-in, the
        // same call gives InactiveSession(true).
        runBlocking { repository.publishSession(null) }
        assertEquals(InactiveSession(false), repository.state.value)
        activity.signIn()
        runBlocking { repository.publishSession(null) }
        assertEquals(InactiveSession(true), repository.state.value)
    }

    @Test
    fun aFailedFetchIsPublishedAsTheFailure() = startApp { activity ->
        val repository = activity.sessionRepository
        // Without a stored account the sync fails with MissingCredentials, and refreshing is back
        // to false afterwards.
        runBlocking { repository.runSync() }
        assertEquals(SessionFailure(MissingCredentials), repository.state.value)
        assertEquals(false, repository.refreshing.value)
    }

    @Test
    fun elapsedSecondsTickWhileAnEntryRuns() = startApp { activity ->
        activity.signIn()
        perform(activity, "tap:Website · Landing page")
        val started = activity.sessionRepository.state.value as ActiveSession
        assertEquals("Website", started.label)
        perform(activity, "wait:2")
        val ticked = activity.sessionRepository.state.value as ActiveSession
        // After a two-second wait at least one second must have been added. This leaves slack for
        // timing, and an unchanged loginStartUtc shows the tick didn't restart the session.
        assertTrue(ticked.elapsedSeconds >= started.elapsedSeconds + 1)
        assertEquals(started.loginStartUtc, ticked.loginStartUtc)
    }
}
