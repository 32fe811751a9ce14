package unnamed;

/** What the tile service knows of the renderer that asked for a tile: its layout schema version. */
public final class RendererInfo {
  public final SchemaVersion schemaVersion;

  public RendererInfo(SchemaVersion schemaVersion) {
    this.schemaVersion = schemaVersion;
  }
}
