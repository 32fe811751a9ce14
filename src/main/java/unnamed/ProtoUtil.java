package unnamed;

/**
 * Static helpers, among them the StringBuilder steps of generated toString methods.
 */
public final class ProtoUtil {
  private ProtoUtil() {
  }

  /** Appends first, firstLabel, second and secondLabel in that order. */
  public static void appendPair(StringBuilder builder, Object first, String firstLabel, Object second, String secondLabel) {
    builder.append(first);
    builder.append(firstLabel);
    builder.append(second);
    builder.append(secondLabel);
  }

  /** Appends value and end, and returns the whole text. */
  public static String appendLast(StringBuilder builder, Object value, String end) {
    builder.append(value);
    builder.append(end);
    return builder.toString();
  }
}
