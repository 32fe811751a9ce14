package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json

/**
 * Merged class: a small store in the app's shared preferences. Kind 2 is the settings store
 * (UserSettings: the project the tile starts), kind 3 the cache store.
 */
class Store(context: Context, @JvmField val kind: Byte) {
    private val preferences = context.getSharedPreferences("store$kind", Context.MODE_PRIVATE)
    private val state = MutableStateFlow(read())

    /** The settings, as they change. */
    val settings: Flow<UserSettings> = state

    /** Makes [project] the one the tile starts. */
    fun selectProject(project: ProjectRef) {
        preferences.edit().putString("selectedProject", Json.encodeToString(LabelEntry.serializer(), project)).apply()
        state.value = read()
    }

    /** The tile click id handled last: the host sends it again with later requests. */
    fun lastHandledClick(): String? = preferences.getString("handledClickId", null)

    /** Records [id] as the tile click handled last. */
    fun markClickHandled(id: String) {
        preferences.edit().putString("handledClickId", id).apply()
    }

    private fun read() = UserSettings(
        preferences.getString("selectedProject", null)?.let { Json.decodeFromString(LabelEntry.serializer(), it) },
    )
}

/** The settings store (Store kind 2). */
typealias SettingsStore = Store

/** The app's settings: the project the tile starts, if one was picked. */
data class UserSettings(val selectedProject: ProjectRef?)

/** A project as the settings keep it. */
typealias ProjectRef = LabelEntry
