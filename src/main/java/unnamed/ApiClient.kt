package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.Response

/**
 * The account store, ItemRepository's [DataSource]: the API key, AES-encrypted by [cipher] (Timeout
 * kind 12) under a key kept beside it, and the ids written at sign-in. They live in the
 * preferences store behind [source] (ModifierNode kind 25 over FileBackedStore).
 */
class ApiClient(private val source: StoreSource, private val cipher: Timeout) : DataSource {
    override val userTable = "user_id"
    override val workspaceTable = "workspace_id"
    override val userNameTable = "user_name"

    @Suppress("UNCHECKED_CAST")
    override val authService: Flow<AuthState> =
        source.map { (it as Map<String, String>).let { data -> AuthState(data[workspaceTable], data[userTable]) } }

    /** What HeaderInterceptor reads: the stored API key. */
    @JvmField
    val settings = SettingsState(source, cipher)

    override suspend fun upsert(key: String, value: String?) = state().update { data ->
        if (value == null) data.remove(key) else data[key] = value
    }

    override suspend fun clearToken(apiKey: String?) = state().update { data ->
        if (apiKey == null) {
            data.keys.removeAll(listOf(API_KEY, userTable, workspaceTable, userNameTable))
        } else {
            data[API_KEY] = cipher.encrypt(apiKey, data.getOrPut(CIPHER_KEY) { cipher.newKey() })
        }
    }

    private fun state() = source.getState() as PreferenceState

    companion object {
        const val API_KEY = "api_key"
        const val CIPHER_KEY = "api_key_cipher"
    }
}

/** The stored API key, decrypted when it is read; null when none is stored. */
class SettingsState(private val source: StoreSource, private val cipher: Timeout) {
    fun apiKey(): String? {
        val data = (source.getState() as PreferenceState).current
        return data[ApiClient.API_KEY]?.let { cipher.decrypt(it, data.getValue(ApiClient.CIPHER_KEY)) }
    }
}

/** Sends the stored API key in the X-Api-Key header of each request. */
class HeaderInterceptor(private val settings: SettingsState) : okhttp3.Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        val key = settings.apiKey() ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("X-Api-Key", key).build())
    }
}
