package unnamed;

/**
 * A proto message in bytes with the version of its wrapping, as a tile host and a tile service
 * pass requests and answers to each other (the library's ProtoParcelable).
 */
public class VersionedPayload {
  public final byte[] payload;
  public final int version;

  public VersionedPayload(byte[] payload, int version) {
    this.payload = payload;
    this.version = version;
  }
}
