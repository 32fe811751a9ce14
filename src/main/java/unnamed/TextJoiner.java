package unnamed;

/** Merged static helpers: string building. */
public final class TextJoiner {
  private TextJoiner() {}

  /** Appends text and end to builder and returns the whole. */
  public static String concat(StringBuilder builder, String text, String end) {
    return builder.append(text).append(end).toString();
  }

  /** Appends text and the closing character to builder and returns the whole. */
  public static String concatChar(StringBuilder builder, String text, char end) {
    return builder.append(text).append(end).toString();
  }
}
