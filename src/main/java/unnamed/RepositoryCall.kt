package unnamed

import kotlin.coroutines.Continuation

/** The tile's start action: starts a timer for the selected project. */
class RepositoryCall(
    @JvmField val settings: UserSettings,
    @JvmField val repository: ItemRepository,
    continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend () -> Outcome<SessionEntry> {
    override suspend fun invoke(): Outcome<SessionEntry> = repository.fetchAndStore(settings.selectedProject?.id)
}
