package unnamed;

/** Throw helpers shared by the library code: each throws the exception its name says, with the message given. */
public final class Errors {
    private Errors() {
    }

    public static void reportInvalid(String message) {
        throw new IllegalStateException(message);
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws an IllegalStateException without a message. */
    public static void fail() {
        throw new IllegalStateException();
    }

    /** An unknown dynamicMethod request. */
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failWith(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }
}
