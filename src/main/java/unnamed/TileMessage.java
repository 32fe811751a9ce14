/*
 * Carries a built tile as a proto message: a resources version string (field 1), a timeline (2),
 * the schema version (3) and a freshness interval in milliseconds (4). The two message fields have
 * has methods, and their getters go through orDefault. The string and long fields are plain values
 * with no has method, so an unset interval reads as 0. parseFrom turns received bytes into a
 * message.
 */
package unnamed;

/** TileProto.Tile: what the tile service sends back. */
public final class TileMessage extends ProtoMessage {
  public static final int RESOURCES_VERSION_FIELD_NUMBER = 1;
  public static final int TIMELINE_FIELD_NUMBER = 2;
  public static final int SCHEMA_VERSION_FIELD_NUMBER = 3;
  public static final int FRESHNESS_INTERVAL_MILLIS_FIELD_NUMBER = 4;
  private static final TileMessage DEFAULT_INSTANCE = registerDefaultInstance(TileMessage.class, new TileMessage());
  /**
   * Starts non-null, and setResourcesVersion throws on null rather than storing it.
   */
  private String resourcesVersion_ = "";
  private TimelineMessage timeline_;
  private VersionInfo schemaVersion_;
  private long freshnessIntervalMillis_;

  public static TileMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Throws ProtoParseException when the bytes don't parse as this message.
   */
  public static TileMessage parseFrom(byte[] data) throws ProtoParseException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public String getResourcesVersion() {
    return resourcesVersion_;
  }

  public void setResourcesVersion(String value) {
    value.getClass();
    resourcesVersion_ = value;
  }

  public boolean hasTimeline() {
    return timeline_ != null;
  }

  public TimelineMessage getTimeline() {
    return orDefault(timeline_, TimelineMessage.class);
  }

  public void setTimeline(TimelineMessage value) {
    value.getClass();
    timeline_ = value;
  }

  public boolean hasSchemaVersion() {
    return schemaVersion_ != null;
  }

  public VersionInfo getSchemaVersion() {
    return orDefault(schemaVersion_, VersionInfo.class);
  }

  public void setSchemaVersion(VersionInfo value) {
    value.getClass();
    schemaVersion_ = value;
  }

  public long getFreshnessIntervalMillis() {
    return freshnessIntervalMillis_;
  }

  public void setFreshnessIntervalMillis(long value) {
    freshnessIntervalMillis_ = value;
  }
}
