package unnamed;

/** Merged static helpers: string building, fingerprint joining, enum ordinals. */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** Appends the value and the closing character, and returns the text. */
    public static String finish(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends text and end to builder and returns the whole. */
    public static String concat(StringBuilder builder, String text, String end) {
        return builder.append(text).append(end).toString();
    }

    /** The ordinal of an unboxed MethodToInvoke (ordinal + 1); 0 is not a method. */
    public static int ordinal(int method) {
        if (method == 0) {
            throw new NullPointerException();
        }
        return method - 1;
    }

    /** prefix + value + suffix. */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Folds the child's aggregate into the parent under the field id. */
    public static void addChild(LayoutFingerprint child, LayoutFingerprint parent, int fieldId) {
        parent.record(fieldId, child.value());
    }

    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }

    public static RuntimeException stateException(String message) {
        return new IllegalStateException(message);
    }
}
