package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Signing in with an API key (the account, workspace and user ids are stored) and signing out. */
class SettingsModel(
    private val repository: ItemRepository,
    private val settings: SettingsRepository,
) : ViewModel() {
    /**
     * null until the stored account is read, then the account (its user id, or after a sign-in its
     * name; null: signed out) or the failure of the last sign-in.
     */
    val account = MutableStateFlow<Outcome<String?>?>(null)

    suspend fun loadAccount() {
        account.value = SuccessOutcome(settings.preferences.first().account)
    }

    fun signIn(apiKey: String) = viewModelScope.launch {
        account.value = when (val result = repository.syncWithAuth(apiKey)) {
            is FailureOutcome -> result
            is SuccessOutcome -> SuccessOutcome(result.value.name ?: result.value.userId)
        }
    }

    fun signOut() = viewModelScope.launch {
        settings.signOut()
        account.value = SuccessOutcome(null)
    }
}
