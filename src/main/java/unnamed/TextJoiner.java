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

    /** Records child's aggregate value as field fieldNumber of parent (FingerprintHelper.recordProperty). */
    public static void addChild(LayoutFingerprint child, LayoutFingerprint parent, int fieldNumber) {
        parent.record(fieldNumber, java.util.Objects.requireNonNull(child).value());
    }

    /** prefix + value + suffix. */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }

    public static RuntimeException stateException(String message) {
        return new IllegalStateException(message);
    }
}
