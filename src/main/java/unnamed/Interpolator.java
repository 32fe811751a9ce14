package unnamed;

/** Where a value sits between two bounds, as a fraction. */
public final class Interpolator {
    private Interpolator() {
    }

    /** The fraction value has travelled from start to end, clamped to 0..1; 0 when the bounds are equal. */
    public static float interpolate(float start, float end, float value) {
        if (start == end) {
            return 0.0F;
        }
        return Math.max(0.0F, Math.min(1.0F, (value - start) / (end - start)));
    }
}
