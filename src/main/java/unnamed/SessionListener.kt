package unnamed

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/** Told of each session state SessionRepository publishes. */
interface SessionListener {
    fun onSessionState(state: SessionState)
}

/**
 * Asks the watch face to update the app's complication when the session changes: the broadcast that
 * the complications library's update requester sends to the watch-face host.
 */
class SessionNotifier(private val context: Context) : SessionListener {
    override fun onSessionState(state: SessionState) {
        val intent = Intent("android.support.wearable.complications.ACTION_REQUEST_UPDATE_ALL")
            .setPackage("com.google.android.wearable.app")
            .putExtra(
                "android.support.wearable.complications.EXTRA_PROVIDER_COMPONENT",
                ComponentName(context.packageName, "fi.tallevo.clockifywear.complication.ClockifyComplicationDataSourceService"),
            )
            .putExtra(
                "android.support.wearable.complications.EXTRA_PENDING_INTENT",
                PendingIntent.getActivity(context, 0, Intent(""), PendingIntent.FLAG_IMMUTABLE),
            )
        context.sendBroadcast(intent)
    }
}
