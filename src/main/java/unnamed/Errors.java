package unnamed;

/** Static throw helpers; each throws, so callers' `return null` after them is never reached. */
public final class Errors {
  /** An unknown dynamicMethod request. */
  public static void unsupported() {
    throw new UnsupportedOperationException();
  }

  /** A proto that is not a recognised instance, or a static value that is missing. */
  public static void reportInvalid(String message) {
    throw new IllegalStateException(message);
  }

  /** A builder setter given a dynamic value it doesn't support. */
  public static void reportUnsupported(String message) {
    throw new IllegalArgumentException(message);
  }
}
