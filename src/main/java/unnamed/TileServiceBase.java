package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

/**
 * A tile service: answers the tile host's bind with a TileProviderBinder. Requests whose device
 * parameters carry no renderer schema version are given DEFAULT_VERSION.
 */
public abstract class TileServiceBase extends Service {
  public static final String ACTION_BIND_TILE_PROVIDER = "androidx.wear.tiles.action.BIND_TILE_PROVIDER";
  public static final VersionInfo DEFAULT_VERSION = defaultVersion();

  private static VersionInfo defaultVersion() {
    ProtoBuilder builder = VersionInfo.newBuilder();
    builder.copyOnWrite();
    ((VersionInfo) builder.instance).setMajor(1);
    builder.copyOnWrite();
    ((VersionInfo) builder.instance).setMinor(0);
    return (VersionInfo) builder.build();
  }

  @Override
  public IBinder onBind(Intent intent) {
    if (ACTION_BIND_TILE_PROVIDER.equals(intent.getAction())) {
      return new TileProviderBinder(this, new Handler(getMainLooper()));
    }
    return null;
  }

  /** Called for each request; the host keeps the record of which tiles are active, so nothing is kept here. */
  public void onRequestReceived(int tileId) {
  }
}
