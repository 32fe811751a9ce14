package unnamed;

/** Small helpers over objects. */
public final class Objects2 {
  private Objects2() {}

  /** Null-safe equality: two nulls are equal. */
  public static boolean areEqual(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }

  /** Compares two ints: negative, zero or positive. */
  public static int compare(int first, int second) {
    return Integer.compare(first, second);
  }

  /** Runs the content with the value provided to its composition local (CompositionLocalProvider). */
  public static void provide(ProvidedValue value, BinaryFunction content, LayoutScope composer, int changed) {
    composer.startProvider(value);
    content.invoke(composer, changed >> 3 & 14);
    composer.endProvider();
  }

  /** The Brush wrapper of a brush proto, for printing. */
  public static String brushOf(BrushProto proto) {
    return "Brush{}";
  }
}
