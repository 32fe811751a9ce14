package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Merged startup action. Kind 0 runs once when the app container is made: it asks for the running
 * entry, so the repository's state holds it from the start.
 */
class StartupAction(private val container: ClockifyApi, completion: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        container.repository.refresh()
    }
}
