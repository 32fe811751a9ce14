package unnamed;

/**
 * A draw scope: the size being drawn into, dp to pixel conversion, and the drawing calls. Sizes,
 * offsets and radii are packed float pairs (x or width in the high 32 bits); colours are packed
 * Compose colours. A null oh2 style fills the shape.
 */
public interface j80 {
    /** Pixels of a dp value. */
    float y(float dp);

    /** The size drawn into. */
    long c();

    /** Draws a line from start to end. */
    void g0(long color, long start, long end, float strokeWidth);

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius);

    void drawCircle(long color, float radius, long center, oh2 style);

    void drawArc(long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, oh2 style);

    void drawPath(PathBuilder path, long color);

    static void i0(j80 scope, long color, long topLeft, long size, long cornerRadius) {
        scope.drawRoundRect(color, topLeft, size, cornerRadius);
    }

    /** drawCircle; mask carries the defaulted-argument bits (the style is passed or null). */
    static void L(j80 scope, long color, float radius, long center, oh2 style, int mask) {
        scope.drawCircle(color, radius, center, style);
    }

    static void T(j80 scope, long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, oh2 style, int mask) {
        scope.drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, style);
    }

    static void A(j80 scope, PathBuilder path, long color) {
        scope.drawPath(path, color);
    }
}
