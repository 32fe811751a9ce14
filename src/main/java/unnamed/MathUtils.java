package unnamed;

/** Small float maths. */
public final class MathUtils {
    private MathUtils() {
    }

    /** start + (stop - start) * fraction. */
    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    /** Whole hours and the minutes left over of a duration in seconds; 3725 gives (1, 2). */
    public static kotlin.Pair<Long, Long> toDurationParts(long seconds) {
        return new kotlin.Pair<>(seconds / 3600L, seconds % 3600L / 60L);
    }
}
