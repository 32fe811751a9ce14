package unnamed;

/** A boxed offset: two floats packed into a long, x in the upper half (Compose's Offset). */
public final class Offset {
  public final long packedValue;

  public Offset(long packedValue) {
    this.packedValue = packedValue;
  }

  private static float x(long offset) {
    return Float.intBitsToFloat((int) (offset >> 32));
  }

  private static float y(long offset) {
    return Float.intBitsToFloat((int) offset);
  }

  /** first less second, coordinate by coordinate. */
  public static long difference(long first, long second) {
    long x = Float.floatToRawIntBits(x(first) - x(second));
    return x << 32 | Float.floatToRawIntBits(y(first) - y(second)) & 0xffffffffL;
  }

  /** The distance of the offset from the origin. */
  public static float length(long offset) {
    return (float) Math.sqrt(x(offset) * x(offset) + y(offset) * y(offset));
  }
}
