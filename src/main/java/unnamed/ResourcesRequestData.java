package unnamed;

/** A ResourcesRequest message in bytes, as the host sends it to the tile service. */
public final class ResourcesRequestData extends VersionedPayload {
  public ResourcesRequestData(byte[] payload, int version) {
    super(payload, version);
  }
}
