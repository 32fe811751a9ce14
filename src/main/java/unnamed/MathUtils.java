package unnamed;

/** Small float maths. */
public final class MathUtils {
    private MathUtils() {
    }

    /** start + (stop - start) * fraction. */
    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}
