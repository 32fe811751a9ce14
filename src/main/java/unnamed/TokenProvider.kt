package unnamed

import kotlinx.coroutines.flow.first

/** Makes the stored API key current before the session is fetched. */
interface TokenProvider {
    suspend fun refresh()
}

/** Reads the account store, so the key the requests carry is the stored one. */
class DefaultTokenProvider(private val source: DataSource) : TokenProvider {
    override suspend fun refresh() {
        source.authService.first()
    }
}
