package unnamed;

/** Reads a complication type from its wire number. */
public final class ComplicationTypes {
  private ComplicationTypes() {}

  /** The type whose wire number this is; an unknown number reads as EMPTY. */
  public static ComplicationType fromWireType(int wireType) {
    for (ComplicationType type : ComplicationType.values()) {
      if (type.getWireType() == wireType) {
        return type;
      }
    }
    return ComplicationType.EMPTY;
  }
}
