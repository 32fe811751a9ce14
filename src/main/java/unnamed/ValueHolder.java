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
