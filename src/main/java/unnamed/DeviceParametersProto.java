/*
 * Holds the screen size in dp, screen density and font scale as plain scalars, and the version as
 * an optional message. The scalars carry no presence flag, so a value of 0 reads the same as one
 * never set; version_ has presence through null, and getVersion falls back to orDefault when it is
 * absent.
 */
package unnamed;

/** DeviceParametersProto.DeviceParameters (DeviceParameters, ScreenParameters at call sites). */
public final class DeviceParametersProto extends ProtoMessage {
  public static final int SCREEN_WIDTH_DP_FIELD_NUMBER = 1;
  public static final int SCREEN_HEIGHT_DP_FIELD_NUMBER = 2;
  public static final int SCREEN_DENSITY_FIELD_NUMBER = 3;
  public static final int FONT_SCALE_FIELD_NUMBER = 4;
  public static final int VERSION_FIELD_NUMBER = 6;
  private static final DeviceParametersProto DEFAULT_INSTANCE = registerDefaultInstance(DeviceParametersProto.class, new DeviceParametersProto());
  private int screenWidthDp_;
  private int screenHeightDp_;
  private float screenDensity_;
  private float fontScale_;
  private VersionInfo version_;

  public static DeviceParametersProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public int getScreenWidthDp() {
    return screenWidthDp_;
  }

  public void setScreenWidthDp(int value) {
    screenWidthDp_ = value;
  }

  public int getScreenHeightDp() {
    return screenHeightDp_;
  }

  public void setScreenHeightDp(int value) {
    screenHeightDp_ = value;
  }

  public float getScreenDensity() {
    return screenDensity_;
  }

  public void setScreenDensity(float value) {
    screenDensity_ = value;
  }

  /**
   * Reads 0 when never set; ComposeInternals.scaleFontSize treats 0 or less as a scale of 1 and
   * returns the size unchanged, so unset does not cause a division by zero there.
   */
  public float getFontScale() {
    return fontScale_;
  }

  public void setFontScale(float value) {
    fontScale_ = value;
  }

  public boolean hasVersion() {
    return version_ != null;
  }

  public VersionInfo getVersion() {
    return orDefault(version_, VersionInfo.class);
  }

  /**
   * value.getClass() throws NullPointerException for null, so hasVersion stays a reliable presence
   * test.
   */
  public void setVersion(VersionInfo value) {
    value.getClass();
    version_ = value;
  }
}
