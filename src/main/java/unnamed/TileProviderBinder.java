package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import java.lang.ref.WeakReference;

/**
 * The binder a tile service returns to the tile host. Each tile or resources request is posted to
 * the service's main thread as a ServiceRequestRunnable (kind 1 and 2). A host in the same process
 * reaches it through queryLocalInterface(DESCRIPTOR).
 */
public final class TileProviderBinder extends Binder implements IInterface {
  public static final String DESCRIPTOR = "androidx.wear.tiles.TileProvider";
  public final WeakReference<TileServiceBase> serviceRef;
  public final Handler handler;

  public TileProviderBinder(TileServiceBase service, Handler handler) {
    this.serviceRef = new WeakReference<>(service);
    this.handler = handler;
    attachInterface(this, DESCRIPTOR);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  public void onTileRequest(int tileId, TileRequestData data, TileCallback callback) {
    handler.post(new ServiceRequestRunnable(this, data, tileId, callback, (byte) 1));
  }

  public void onResourcesRequest(int tileId, ResourcesRequestData data, ResourcesCallback callback) {
    handler.post(new ServiceRequestRunnable(this, data, tileId, callback, (byte) 2));
  }

  /** The tile uses no images, so its resources are an empty set under the version asked for. */
  public void handleResourcesRequest(ModifierNode request, ResourcesResponseHandler responseHandler) {
    ResourcesRequestMessage message = (ResourcesRequestMessage) request.target;
    ProtoBuilder builder = ResourcesMessage.newBuilder();
    builder.copyOnWrite();
    ((ResourcesMessage) builder.instance).setVersion(message.getVersion());
    responseHandler.accept((ResourcesMessage) builder.build());
  }
}
