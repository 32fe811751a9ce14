package unnamed;

/**
 * Merged proto wrapper (PropWrapper, AngleHolder, DeviceInfo at call sites): kind 5 holds the
 * DeviceParameters of a request, kind 7 a DegreesProp (AngleProp).
 */
public final class ValueHolder {
  public final Object value;
  public final byte kind;

  public ValueHolder(Object value, byte kind) {
    this.value = value;
    this.kind = kind;
  }

  /** Kind 5: the renderer the device parameters came from, by its layout schema version. */
  public RendererInfo getRendererInfo() {
    return new RendererInfo(new SchemaVersion(((DeviceParametersProto) value).getVersion()));
  }

  @Override
  public String toString() {
    return switch (kind) {
      case 5 -> "DeviceParameters{screenWidthDp=" + ((DeviceParametersProto) value).getScreenWidthDp()
          + ", screenHeightDp=" + ((DeviceParametersProto) value).getScreenHeightDp() + "}";
      case 7 -> "DegreesProp{value=" + ((AngleProp) value).getValue() + ", dynamicValue=null}";
      default -> super.toString();
    };
  }
}
