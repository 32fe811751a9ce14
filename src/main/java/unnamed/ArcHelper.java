package unnamed;

/** Clamping. */
public final class ArcHelper {
    private ArcHelper() {
    }

    /** The value, held within min and max. */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
