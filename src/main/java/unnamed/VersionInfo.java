/*
 * Holds a renderer schema version as major and minor int fields, numbers 1 and 2, read and written
 * directly on the message; unset fields read as 0.
 */
package unnamed;

/** VersionProto.VersionInfo: a renderer schema version. */
public final class VersionInfo extends ProtoMessage {
  public static final int MAJOR_FIELD_NUMBER = 1;
  public static final int MINOR_FIELD_NUMBER = 2;
  private static final VersionInfo DEFAULT_INSTANCE = registerDefaultInstance(VersionInfo.class, new VersionInfo());
  private int major_;
  private int minor_;

  public static VersionInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public int getMajor() {
    return major_;
  }

  /**
   * Setters write the message in place, with no builder or copy step.
   */
  public void setMajor(int value) {
    major_ = value;
  }

  public int getMinor() {
    return minor_;
  }

  public void setMinor(int value) {
    minor_ = value;
  }
}
