package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The account settings the session and settings view models read, over the account store; signing out. */
class SettingsRepository(private val source: DataSource) {
    /** The stored account, as it changes. */
    val preferences: Flow<AccountSettings> = source.authService.map { AccountSettings(it.email) }

    /** Erases the API key and the ids stored at sign-in. */
    suspend fun signOut() = source.clearToken(null)
}

/** The stored account: the user id, null when signed out. */
data class AccountSettings(val account: String?)
