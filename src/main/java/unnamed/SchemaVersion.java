package unnamed;

/** A layout schema version (major.minor), wrapping its VersionInfo message. */
public final class SchemaVersion {
  public final VersionInfo proto;

  public SchemaVersion(VersionInfo proto) {
    this.proto = proto;
  }
}
