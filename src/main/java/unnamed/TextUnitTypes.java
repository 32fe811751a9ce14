package unnamed;

/** Compares TextUnit types (0 unspecified, 1 << 32 sp, 2 << 32 em). */
public final class TextUnitTypes {
  private TextUnitTypes() {
  }

  public static boolean isSame(long type, long other) {
    return type == other;
  }
}
