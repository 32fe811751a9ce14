package unnamed;

/** Merged static helpers. */
public final class TextJoiner {
  /** The ordinal of an unboxed MethodToInvoke (ordinal + 1); 0 is not a method. */
  public static int ordinal(int method) {
    if (method == 0) {
      throw new NullPointerException();
    }
    return method - 1;
  }
}
