package unnamed;

/** A TileRequest message in bytes, as the host sends it to the tile service. */
public final class TileRequestData extends VersionedPayload {
  public TileRequestData(byte[] payload, int version) {
    super(payload, version);
  }
}
