/*
 * Supplies the data for a watch-face complication from a bound service. onBind hands out one of
 * two lazily built binders, chosen by the intent action. createShortTextData builds a fixed
 * loading placeholder. fetchComplicationData refreshes the repository and turns the current
 * session entry into an elapsed-time text with a label and a tap intent that opens MainActivity,
 * with lookupValue supplying the label from cached projects. A main-thread coroutine scope lives
 * as long as the service and is cancelled in onDestroy.
 */
package fi.tallevo.clockifywear.complication

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.wearable.complications.ComplicationText
import android.support.wearable.complications.TimeDifferenceText
import fi.tallevo.clockifywear.ClockifyApp
import fi.tallevo.clockifywear.R
import fi.tallevo.clockifywear.ui.MainActivity
import java.time.Instant
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import unnamed.ComplicationData2
import unnamed.ComplicationKind
import unnamed.ComplicationUpdateBinder
import unnamed.FailureOutcome
import unnamed.ItemRepository
import unnamed.PlainTextData
import unnamed.SdkUpdateBinder
import unnamed.SessionEntry
import unnamed.SuccessOutcome
import unnamed.TimeDifferenceData

class ClockifyComplicationDataSourceService : Service() {

    /**
     * Each binder is built on the first bind that asks for its action and is reused for later
     * binds with the same action.
     */
    val complicationUpdateBinder = lazy { ComplicationUpdateBinder(this) }
    val sdkUpdateBinder = lazy { SdkUpdateBinder(this) }
    /**
     * Bound to the main looper and created only on first access through handler.
     */
    val handlerLazy = lazy {
        Handler(Looper.getMainLooper())
    }

    val handler: Handler
        get() = handlerLazy.value

    override fun onBind(intent: Intent): IBinder? {
        // Any other action returns null, so no binder is handed out for it.
        return when (intent.getAction()) {
            "android.support.wearable.complications.ACTION_WEAR_SDK_COMPLICATION_UPDATE_REQUEST" ->
                sdkUpdateBinder.value
            "android.support.wearable.complications.ACTION_COMPLICATION_UPDATE_REQUEST" ->
                complicationUpdateBinder.value
            else -> null
        }
    }

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings, and Main.immediate runs
     * launched work at once when the caller is already on the main thread.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Any kind other than SHORT_TEXT gets null. The result has the app name as short text, the
     * loading text as title, both joined as the description, and no tap intent; with "Timer" and
     * "Loading" the description reads "Loading, Timer".
     */
    fun createShortTextData(type: ComplicationKind): ComplicationData2? {
        if (type != ComplicationKind.SHORT_TEXT) {
            return null
        }
        val c1 = getString(R.string.complication_app_name)
        val c2 = getString(R.string.complication_loading)
        return ComplicationData2(
            PlainTextData(
                Objects.requireNonNull(
                    ComplicationText.plainText(c1)
                )
            ), PlainTextData(
                Objects.requireNonNull(
                    ComplicationText.plainText(
                        c2
                    )
                )
            ), PlainTextData(
                Objects.requireNonNull(
                    ComplicationText.plainText(
                        "$c2, $c1"
                    )
                )
            ), null
        )
    }

    suspend fun fetchComplicationData(): ComplicationData2? {
        // The cast throws ClassCastException if the application context is not the app's own
        // application class.
        val repository = (applicationContext as ClockifyApp).appContainer.repository
        val result = repository.refresh()
        // A failed refresh and a successful one with no entry are treated alike and lead to the
        // not-logged-in data, which has no title but still opens MainActivity on tap.
        val currentEntry: SessionEntry? = if (result is SuccessOutcome) result.value else null
        if (currentEntry == null) {
            val notLoggedIn = getString(R.string.complication_not_logged_in)
            return ComplicationData2(
                PlainTextData(
                    Objects.requireNonNull(
                        ComplicationText.plainText(notLoggedIn)
                    )
                ), null, PlainTextData(
                    Objects.requireNonNull(
                        ComplicationText.plainText(
                            notLoggedIn
                        )
                    )
                ), PendingIntent.getActivity(
                    this@ClockifyComplicationDataSourceService,
                    0,
                    Intent(
                        this@ClockifyComplicationDataSourceService,
                        MainActivity::class.java
                    ), 67108864 // PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
        val projectId: String? = currentEntry.projectId
        // The label falls back in order: cached project name for the project id, then the raw
        // description, then the default label.
        var label: String? = if (projectId == null) null else lookupValue(repository, projectId)
        // The description is consulted only when there is no project id or no cached name matches
        // it.
        if (label == null) {
            label = currentEntry.description
            if (label == null) {
                label = getString(R.string.complication_default_label)
            }
        }
        // The time text uses a reference period from epoch zero to the entry's start, so once that
        // moment has passed it shows the time since the start; a start before the epoch fails the
        // require check with IllegalArgumentException.
        val currentStart: Instant = currentEntry.period.start
        val toEpochMilli: Long = currentStart.toEpochMilli()
        require(toEpochMilli >= 0L) { "Reference period end cannot be negative" }
        check(toEpochMilli >= 0L) { "Reference period end must not be before start." }
        return ComplicationData2(
            TimeDifferenceData(
                ComplicationText(
                    null,
                    TimeDifferenceText(0L, toEpochMilli, 1, false, null)
                )
            ), PlainTextData(
                Objects.requireNonNull(
                    ComplicationText.plainText(label)
                )
            ), PlainTextData(
                Objects.requireNonNull(
                    ComplicationText.plainText(label)
                )
            ), PendingIntent.getActivity(
                this@ClockifyComplicationDataSourceService,
                0,
                Intent(
                    this@ClockifyComplicationDataSourceService,
                    MainActivity::class.java
                ), 67108864 // PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    /**
     * Returns the name of the first cached project whose id equals str; null on load failure or no
     * match.
     */
    suspend fun lookupValue(repository: ItemRepository, str: String?): String? {
        // A FailureOutcome returns null at once, so the caller falls back to the description.
        val entries = when (val outcome = repository.loadCached()) {
            is SuccessOutcome -> outcome.value
            is FailureOutcome -> return null
        }
        for (labelEntry in entries) {
            if (labelEntry.id == str) {
                return labelEntry.name
            }
        }
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling after super.onDestroy stops every coroutine still running in the scope
        // together with the service.
        scope.cancel(null)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
