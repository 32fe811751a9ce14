// Stand-in for the watch's app launcher: runs the app in its host (Robolectric). It starts the REST
// API stand-in from its seed on a free loopback port, points the base-URL setting at it, launches
// MainActivity, performs the user actions given as arguments and prints the screen's texts after
// each. Actions: "type:TEXT" types into the text field, "tap:TEXT" taps the view showing TEXT,
// "wait:SECONDS" lets that much time pass.
package launcher

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import fi.tallevo.clockifywear.ui.MainActivity
import java.io.File
import kotlin.system.exitProcess
import kotlinx.coroutines.job
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.RestApiStandIn

fun main(args: Array<String>) {
    System.setProperty("launcher.actions", args.joinToString("\n"))
    val result = JUnitCore().run(AppLauncher::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun run() {
        val actions = System.getProperty("launcher.actions").orEmpty().lines().filter { it.isNotBlank() }
        startApp { activity ->
            println("--- started")
            println(screenTexts(activity).joinToString("\n"))
            for (action in actions) {
                perform(activity, action)
                println("--- $action")
                println(screenTexts(activity).joinToString("\n"))
            }
        }
    }

    companion object {
        /** Starts the API stand-in and the app pointed at it, runs [use] on the settled screen, then stops both. */
        fun startApp(use: (MainActivity) -> Unit) {
            RestApiStandIn(File("stubs/host/standin/seed.json"), 0).use { api ->
                System.setProperty("clockify.baseUrl", api.baseUrl)
                val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
                settle(controller.get())
                use(controller.get())
                controller.pause().stop().destroy()
            }
        }

        /** Performs one action ("type:", "tap:" or "wait:") and lets the screen settle. */
        fun perform(activity: MainActivity, action: String) {
            val argument = action.substringAfter(':')
            when (action.substringBefore(':')) {
                "type" -> views(activity).filterIsInstance<EditText>().first().setText(argument)
                "tap" -> views(activity).filterIsInstance<TextView>().first { it.text.toString() == argument }.performClick()
                "wait" -> {
                    Thread.sleep(argument.toLong() * 1000)
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(argument.toLong()))
                }
                else -> error("unknown action: $action")
            }
            settle(activity)
        }

        /**
         * Runs the main looper until no view model has work running (the session's ticking loop
         * aside) and the screen's texts have stayed the same for a few rounds (at most 15 seconds).
         */
        fun settle(activity: MainActivity) {
            var last = emptyList<String>()
            var stable = 0
            val until = System.currentTimeMillis() + 15_000
            while (stable < 3 && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
                val now = screenTexts(activity)
                stable = if (now == last && !busy(activity)) stable + 1 else 0
                last = now
            }
        }

        private fun busy(activity: MainActivity): Boolean =
            listOf(activity.settingsModel, activity.timerModel, activity.recentEntriesModel, activity.entryListModel, activity.summaryLoader)
                .any { model -> model.viewModelScope.coroutineContext.job.children.any { it.isActive } } ||
                activity.sessionRepository.lastResult?.isActive == true

        /** The texts on the screen, top to bottom: buttons in brackets, the field with its hint. */
        fun screenTexts(activity: MainActivity): List<String> = views(activity).mapNotNull { view ->
            when (view) {
                is EditText -> "[${view.hint}: ${view.text}]"
                is Button -> "[${view.text}]"
                is TextView -> view.text.toString().takeIf { it.isNotEmpty() }
                else -> null
            }
        }

        private fun views(activity: MainActivity): List<View> {
            val found = ArrayList<View>()
            fun walk(view: View) {
                found.add(view)
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(activity.window.decorView)
            return found
        }
    }
}
