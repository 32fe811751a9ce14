/*
 * Builds the whole screen in code and keeps it in step with the view models. onCreate creates each
 * model through a private ViewModelStore from the app's container and wraps each model's load or
 * sync task in a DispatchedCall whose get() starts it. It then lays out the views and starts one
 * coroutine per model flow on screenScope, each redrawing its part of the screen. A successful
 * account outcome sets off the session sync and the running-timer, recent, project and summary
 * loads. Any new running-timer outcome republishes the session and reloads the recent entries and
 * the summary.
 */
package fi.tallevo.clockifywear.ui

import android.app.Activity
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import fi.tallevo.clockifywear.ClockifyApp
import fi.tallevo.clockifywear.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.ActiveSession
import unnamed.ApiError
import unnamed.HttpError
import unnamed.MissingWorkspace
import unnamed.ParseError
import unnamed.RateLimited
import unnamed.Unauthorized
import unnamed.ColorValue
import unnamed.DefaultTokenProvider
import unnamed.DispatchedCall
import unnamed.EntryListModel
import unnamed.FailureOutcome
import unnamed.GeneralUtils
import unnamed.InactiveSession
import unnamed.MissingCredentials
import unnamed.Outcome
import unnamed.RecentEntriesModel
import unnamed.SessionFailure
import unnamed.SessionNotifier
import unnamed.SessionRepository
import unnamed.SessionState
import unnamed.SessionSummaryLoader
import unnamed.SettingsModel
import unnamed.SettingsRepository
import unnamed.SuccessOutcome
import unnamed.SummaryResult
import unnamed.SystemClock
import unnamed.TimerModel

/**
 * The app screen, in plain views: the API key field with sign in and sign out, the session line,
 * start and stop, the recent entries (a tap restarts one), the projects (a tap selects the one the
 * tile starts) and today's total with its lines. It creates the view models from ClockifyApp's
 * container and sets them going through DispatchedCall's references.
 */
class MainActivity : Activity() {
    /**
     * Holds only this activity's view models and is cleared in onDestroy, so a recreated activity
     * builds its models anew.
     */
    private val viewModels = ViewModelStore()
    /**
     * Main-thread scope for every collector started by observe; cancelling it in onDestroy stops
     * all of them at once.
     */
    private val screenScope = MainScope()

    /**
     * Assigned in onCreate before any view or observer reads them; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingsModel: SettingsModel
    lateinit var sessionRepository: SessionRepository
    lateinit var timerModel: TimerModel
    lateinit var recentEntriesModel: RecentEntriesModel
    lateinit var entryListModel: EntryListModel
    lateinit var summaryLoader: SessionSummaryLoader

    /**
     * Views the observers rewrite; each is assigned while the layout is built, before the first
     * observe call can reach it.
     */
    private lateinit var accountLine: TextView
    private lateinit var sessionLine: TextView
    private lateinit var timerLine: TextView
    private lateinit var recentList: LinearLayout
    private lateinit var projectList: LinearLayout
    private lateinit var todayLine: TextView
    private lateinit var todayList: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container is lazy in ClockifyApp, so the first screen creation also builds it; later
        // activities reuse the same one.
        val container = (application as ClockifyApp).appContainer
        val repository = container.repository
        // This one SettingsRepository is shared by SettingsModel and SessionRepository.
        val settings = SettingsRepository(container.client)
        // model{} keys each view model by its class in viewModels, so its create lambda runs only
        // while no model of that class is stored.
        settingsModel = model { SettingsModel(repository, settings) }
        sessionRepository = model {
            SessionRepository(repository, settings, DefaultTokenProvider(container.client), SessionNotifier(this))
        }
        timerModel = model { TimerModel(repository, container.settingsStore) }
        recentEntriesModel = model { RecentEntriesModel(repository) }
        entryListModel = model { EntryListModel(repository, container.settingsStore) }
        summaryLoader = model { SessionSummaryLoader(repository, SystemClock) }

        // The references the screen calls; each launches its model's task in the model's scope.
        val loadAccount = DispatchedCall(0, settingsModel, SettingsModel::class.java, "refresh", "refresh()V", 0, 2)
        val loadProjects = DispatchedCall(0, entryListModel, EntryListModel::class.java, "refresh", "refresh()V", 0, 0)
        val loadRecent = DispatchedCall(0, recentEntriesModel, RecentEntriesModel::class.java, "refresh", "refresh()V", 0, 1)
        val loadSummary = DispatchedCall(0, summaryLoader, SessionSummaryLoader::class.java, "refresh", "refresh()V", 0, 3)
        val loadRunning = DispatchedCall(0, timerModel, TimerModel::class.java, "refresh", "refresh()V", 0, 4)
        val syncSession = DispatchedCall(0, sessionRepository, SessionRepository::class.java, "sync", "sync()V", 0, 5)
        val publishSession = DispatchedCall(0, sessionRepository, SessionRepository::class.java, "publish", "publish()V", 0, 6)
        val tickSession = DispatchedCall(0, sessionRepository, SessionRepository::class.java, "startRefresh", "startRefresh()V", 0, 7)
        // Starts the summary load, then waits for that job to end before redrawing, because
        // showSummary reads filterStateHolder once instead of observing it. The completion handler
        // may run off the main thread, hence runOnUiThread. If loadJob is null at that point, no
        // redraw is scheduled.
        val refreshSummary = {
            loadSummary.get()
            summaryLoader.loadJob?.invokeOnCompletion { runOnUiThread { showSummary() } }
        }

        // Children are added top to bottom in display order: key field, sign in, sign out, account
        // line, session line, start, stop, timer line, recent list, project list, today's total
        // and its lines.
        val screen = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val keyField = EditText(this).apply { setHint(R.string.main_api_key_hint); isSingleLine = true }
        screen.addView(keyField)
        // Trimmed first, so leading and trailing whitespace never reaches signIn; an empty field
        // passes an empty string.
        screen.addView(button(R.string.main_sign_in) { settingsModel.signIn(keyField.text.toString().trim()) })
        screen.addView(button(R.string.main_sign_out) { settingsModel.signOut() })
        // add returns the view it adds, so a field is placed and assigned in one step.
        accountLine = screen.add(TextView(this))
        sessionLine = screen.add(TextView(this))
        screen.addView(button(R.string.main_start) { timerModel.start() })
        screen.addView(button(R.string.main_stop) { timerModel.stop() })
        timerLine = screen.add(TextView(this))
        screen.add(TextView(this)).setText(R.string.main_recent)
        recentList = screen.add(LinearLayout(this).apply { orientation = LinearLayout.VERTICAL })
        screen.add(TextView(this)).setText(R.string.main_projects)
        projectList = screen.add(LinearLayout(this).apply { orientation = LinearLayout.VERTICAL })
        todayLine = screen.add(TextView(this))
        todayList = screen.add(LinearLayout(this).apply { orientation = LinearLayout.VERTICAL })
        setContentView(ScrollView(this).apply { addView(screen) })

        observe(settingsModel.account) { account ->
            accountLine.text = when (account) {
                // Null is the outcome before any load ends: the line stays blank and nothing else
                // is loaded.
                null -> ""
                is FailureOutcome -> failureText(account.error)
                is SuccessOutcome -> account.value?.let { getString(R.string.main_signed_in, it) } ?: getString(R.string.main_signed_out)
            }
            // Once the account is known, and after each sign in or out, everything else is loaded anew.
            if (account is SuccessOutcome) {
                syncSession.get()
                loadRunning.get()
                loadRecent.get()
                loadProjects.get()
                // refreshSummary instead of loadSummary, so the today list is redrawn once this
                // load finishes.
                refreshSummary()
            }
        }
        observe(sessionRepository.state) { showSession(it) }
        observe(timerModel.running) { running ->
            timerLine.text = if (running is FailureOutcome) failureText(running.error) else ""
            // Any non-null outcome, a failure included, triggers the republish and reloads.
            if (running != null) {
                publishSession.get()
                loadRecent.get()
                refreshSummary()
            }
        }
        // Each emission rebuilds the list from scratch; null leaves it empty.
        observe(recentEntriesModel.entries) { entries ->
            recentList.removeAllViews()
            when (entries) {
                null -> {}
                is FailureOutcome -> recentList.add(TextView(this)).text = failureText(entries.error)
                is SuccessOutcome -> for (row in entries.value) {
                    // Null parts are dropped: both present gives "Project · Notes", one gives just
                    // that part, neither gives an empty row.
                    val text = listOfNotNull(row.projectName, row.description).joinToString(" · ")
                    recentList.add(row(text, row.projectColor) { recentEntriesModel.restart(row) })
                }
            }
        }
        observe(recentEntriesModel.restarted) { restarted ->
            timerLine.text = if (restarted is FailureOutcome) failureText(restarted.error) else ""
            // The timer model learns of the restarted entry (a later stop then changes what it holds);
            // its observer republishes the session, the recent entries and the summary.
            if (restarted is SuccessOutcome) loadRunning.get()
        }
        // combine re-emits when either the projects or the settings change, so the selected mark
        // moves without reloading projects.
        observe(combine(entryListModel.projects, entryListModel.settings) { projects, settings -> projects to settings.selectedProject }) { (projects, selected) ->
            projectList.removeAllViews()
            when (projects) {
                null -> {}
                is FailureOutcome -> projectList.add(TextView(this)).text = failureText(projects.error)
                is SuccessOutcome -> for (project in projects.value) {
                    // A project without a name is shown by its id.
                    val name = project.name ?: project.id
                    // Matched by id, not by object identity; with nothing selected, selected?.id
                    // is null and no row is marked.
                    val text = if (project.id == selected?.id) getString(R.string.main_project_selected, name) else name
                    // If parseHexColor gives null, row leaves the default text colour.
                    projectList.add(row(text, GeneralUtils.parseHexColor(project.color)) { entryListModel.select(project) })
                }
            }
        }

        // Runs after every observer is registered; its success outcome starts all the other loads
        // through the account observer.
        loadAccount.get()
        // Started once per activity creation, whatever the account state.
        tickSession.get()
    }

    override fun onDestroy() {
        // Collectors stop before the models are cleared, so no observer runs against a cleared
        // model.
        screenScope.cancel()
        viewModels.clear()
        super.onDestroy()
    }

    /**
     * For an active session, the first non-null of label, description and key is shown, or "" if
     * all are null, with the elapsed time from formatElapsedTime: 3725 seconds shows as 1:02:05,
     * 65 as 01:05.
     */
    private fun showSession(state: SessionState) {
        sessionLine.text = when (state) {
            is ActiveSession -> getString(
                R.string.main_session_running,
                state.label ?: state.description ?: state.key ?: "",
                DateUtils.formatElapsedTime(state.elapsedSeconds),
            )
            is InactiveSession -> getString(if (state.isLoggedIn) R.string.tile_no_timer else R.string.main_signed_out)
            is SessionFailure -> failureText(state.error)
        }
        // Only an active session with a colour is tinted; otherwise the colour is reset to the
        // timer line's, undoing a tint left by an earlier active session.
        val color = (state as? ActiveSession)?.color
        if (color == null) sessionLine.setTextColor(timerLine.textColors) else setColor(sessionLine, color)
    }

    private fun showSummary() {
        todayList.removeAllViews()
        // Returns early when the holder's value is anything but a SummaryResult, leaving the list
        // empty and todayLine as it was.
        val summary = summaryLoader.filterStateHolder.value as? SummaryResult ?: return
        // Same elapsed format: a total of 5400 seconds shows as 1:30:00.
        todayLine.text = getString(R.string.main_today, DateUtils.formatElapsedTime(summary.totalSeconds))
        for (item in summary.items) {
            val label = listOfNotNull(item.name, item.description).joinToString(" · ")
            // Summary lines pass no click handler, so they are not tappable.
            todayList.add(row(getString(R.string.main_summary_line, label, DateUtils.formatElapsedTime(item.seconds)), item.color, null))
        }
    }

    /**
     * Maps each error to a message; else covers every other ApiError, such as Timeout, and shows
     * the offline text.
     */
    private fun failureText(error: ApiError): String = when (error) {
        MissingCredentials -> getString(R.string.main_signed_out)
        Unauthorized -> getString(R.string.main_error_unauthorized)
        RateLimited -> getString(R.string.main_error_rate_limited)
        is HttpError -> getString(R.string.main_error_http, error.code)
        ParseError -> getString(R.string.main_error_parse)
        MissingWorkspace -> getString(R.string.main_error_no_workspace)
        else -> getString(R.string.main_error_offline)
    }

    private fun button(text: Int, onClick: () -> Unit) = Button(this).apply {
        setText(text)
        setOnClickListener { onClick() }
    }

    /**
     * A null onClick leaves the row without a click listener.
     */
    private fun row(text: String, color: ColorValue?, onClick: (() -> Unit)?) = TextView(this).apply {
        this.text = text
        setColor(this, color)
        if (onClick != null) setOnClickListener { onClick() }
    }

    /** A ColorValue packs the ARGB bits in its upper 32 bits. */
    private fun setColor(view: TextView, color: ColorValue?) {
        // ushr fills with zeros and toInt keeps the low 32 bits, which were the upper 32:
        // 0xFF00FF0000000000 becomes 0xFF00FF00, opaque green as ARGB. A null colour leaves the
        // view unchanged.
        if (color != null) view.setTextColor((color.value ushr 32).toInt())
    }

    /**
     * Returns the same view with its own type, so callers can keep or configure it.
     */
    private fun <T : View> LinearLayout.add(view: T): T = view.also { addView(it) }

    private fun <T> observe(flow: Flow<T>, show: (T) -> Unit) {
        // MainScope runs on the main dispatcher, so show can touch views; each collector runs
        // until screenScope is cancelled.
        screenScope.launch { flow.collect { show(it) } }
    }

    /**
     * The reified T is the store key; the factory runs create only when viewModels holds no T yet.
     */
    private inline fun <reified T : ViewModel> model(crossinline create: () -> T): T =
        ViewModelProvider.create(viewModels, viewModelFactory { initializer { create() } })[T::class]
}
