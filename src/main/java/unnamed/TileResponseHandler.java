package unnamed;

import android.util.Log;
import java.util.concurrent.ExecutionException;

/**
 * Runs on the main thread once a tile request's future completes: stamps the tile with the schema
 * version it was built for and sends it to the host as bytes. A failed or cancelled build sends
 * nothing.
 */
public final class TileResponseHandler implements Runnable {
  public final ResultFuture resultFuture;
  public final RendererInfo rendererInfo;
  public final TileCallback callback;

  /** The binder, tile id, request and service are not needed to answer and are not kept. */
  public TileResponseHandler(TileProviderBinder binder, ResultFuture resultFuture, RendererInfo rendererInfo, int tileId, ModifierNode request, TileServiceBase service, TileCallback callback) {
    this.resultFuture = resultFuture;
    this.rendererInfo = rendererInfo;
    this.callback = callback;
  }

  @Override
  public void run() {
    TileResult tile;
    try {
      tile = resultFuture.future.get();
    } catch (ExecutionException | InterruptedException | java.util.concurrent.CancellationException exception) {
      Log.e("TileService", "The tile couldn't be built.", exception);
      return;
    }
    ProtoBuilder builder = (ProtoBuilder) tile.proto.toBuilder();
    builder.copyOnWrite();
    ((TileMessage) builder.instance).setSchemaVersion(rendererInfo.schemaVersion.proto);
    callback.updateTileData(new VersionedPayload(((TileMessage) builder.build()).toByteArray(), 1));
  }
}
