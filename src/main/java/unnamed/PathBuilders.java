package unnamed;

/** Makes PathBuilders. */
public final class PathBuilders {
    private PathBuilders() {
    }

    public static PathBuilder obtain() {
        return new PathBuilder();
    }

    /** Logs a bad input; the caller goes on. */
    public static void reportError(String message) {
        android.util.Log.w("PathBuilders", message);
    }
}
