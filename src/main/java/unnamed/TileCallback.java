package unnamed;

import android.os.IInterface;

/** The host's side of a tile request: receives the Tile message in bytes (version 1). */
public interface TileCallback extends IInterface {
  void updateTileData(VersionedPayload tileData);
}
