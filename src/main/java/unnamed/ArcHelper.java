package unnamed;

/** Clamping, and the hands of the clock icon. */
public final class ArcHelper {
    private ArcHelper() {
    }

    /** The value, held within min and max. */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Draws a clock hand from center, length long, at angleDegrees clockwise from twelve o'clock. */
    public static void drawArc(j80 scope, long center, float length, float angleDegrees, long color, float width) {
        double angle = Math.toRadians(angleDegrees);
        long tip = (long) Float.floatToRawIntBits((float) Math.sin(angle) * length) << 32
                | Float.floatToRawIntBits((float) -Math.cos(angle) * length) & 0xffffffffL;
        scope.g0(color, center, ni1.f(center, tip), width);
    }
}
