package unnamed

import fi.tallevo.clockifywear.tile.ClockifyTileService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A tile request's coroutine: builds the timeline with the app container's repository and
 * settings store, then completes the future, exceptionally when the build fails.
 */
class TileTask(
    @JvmField val resultFuture: ResultFuture,
    @JvmField val service: ClockifyTileService,
    @JvmField val request: ModifierNode,
    @JvmField val api: ClockifyApi,
    continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            resultFuture.future.complete(service.buildTimeline(request, api.repository, api.settingsStore))
        } catch (exception: CancellationException) {
            resultFuture.future.cancel(false)
            throw exception
        } catch (exception: Exception) {
            resultFuture.future.completeExceptionally(exception)
        }
    }
}
