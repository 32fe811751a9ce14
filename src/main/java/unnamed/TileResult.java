package unnamed;

/** A built tile (freshness, resources version, timeline), as the tile service answers a request. */
public final class TileResult {
  public final TileMessage proto;

  public TileResult(TileMessage proto) {
    this.proto = proto;
  }
}
