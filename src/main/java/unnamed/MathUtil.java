package unnamed;

/** Comparison of packed values. */
public final class MathUtil {
    private MathUtil() {
    }

    public static boolean packedEquals(long value, long other) {
        return value == other;
    }
}
