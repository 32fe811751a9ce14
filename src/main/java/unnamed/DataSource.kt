package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The account store as ItemRepository sees it (ApiClient is the one behind it): the stored
 * credentials, and writes of the ids found at sign-in.
 */
interface DataSource {
    /** The stored credentials, as they change. */
    val authService: Flow<AuthState>

    /** Key of the user id. */
    val userTable: String

    /** Key of the workspace id. */
    val workspaceTable: String

    /** Key of the user's name. */
    val userNameTable: String

    /** Stores [value] under [key]; null removes it. */
    suspend fun upsert(key: String, value: String?)

    /** Stores the API key [apiKey]; null erases it and the ids stored at sign-in. */
    suspend fun clearToken(apiKey: String?)
}

/**
 * The stored credentials in the pair ItemRepository reads: [userId] holds the workspace id and
 * [email] the user id. Both are null until a sign-in succeeds.
 */
data class AuthState(val userId: String?, val email: String?)
