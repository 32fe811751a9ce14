/*
 * Ten shared function objects whose kind byte decides what invoke does. Kinds 0 and 1 run a
 * composition skip check on a LayoutScope. Kind 4 maps a color value to an Integer or false. Every
 * other kind paints one of seven small icons into the scope passed as obj, in the color passed as
 * obj2. invoke is the single entry point: it switches on kind and hands the unpacked color to a
 * private static painter. That painter unpacks the x and y halves of scope.c() where it needs
 * them, builds packed positions and sizes, and issues its draw calls in order.
 */
package unnamed;

import android.graphics.Path;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Offsets and sizes are packed as two floats in one long: x in the high 32 bits, y in the low 32 bits.
public final class ShapeDrawStep implements Function2<Object, Object, Object> {
    /**
     * The value of kind picks the branch taken in invoke(); STEP_9 and any kind above 8 fall through to
     * the refresh icon.
     */
    public static final ShapeDrawStep STEP_0 = new ShapeDrawStep((byte) 0);
    public static final ShapeDrawStep STEP_1 = new ShapeDrawStep((byte) 1);
    public static final ShapeDrawStep STEP_2 = new ShapeDrawStep((byte) 2);
    public static final ShapeDrawStep STEP_3 = new ShapeDrawStep((byte) 3);
    public static final ShapeDrawStep STEP_4 = new ShapeDrawStep((byte) 4);
    public static final ShapeDrawStep STEP_5 = new ShapeDrawStep((byte) 5);
    public static final ShapeDrawStep STEP_6 = new ShapeDrawStep((byte) 6);
    public static final ShapeDrawStep STEP_7 = new ShapeDrawStep((byte) 7);
    public static final ShapeDrawStep STEP_8 = new ShapeDrawStep((byte) 8);
    public static final ShapeDrawStep STEP_9 = new ShapeDrawStep((byte) 9);
    /**
     * Only invoke reads this. A negative byte passed to the constructor also reaches the default
     * branch, because the case labels cover only 0 through 8.
     */
    public final byte kind;

    public ShapeDrawStep(byte b) {
        this.kind = b;
    }

    // Two rounded vertical bars, centred horizontally.
    private static final Unit drawPauseIcon(j80 scope, long color) {
        float strokeWidth = scope.y(6.0f);
        float gap = scope.y(5.0f);
        float sw = scope.y(1.5f);
        // The low float is masked because casting its int bits to long sign-extends them, which
        // would otherwise overwrite the high half.
        long stroke = (((long) Float.floatToRawIntBits(sw)) << 32) | (((long) Float.floatToRawIntBits(sw)) & 4294967295L);
        // Example: if the three y calls give 6, 5 and 1.5 and the x half is 40, left = (40 - 17) /
        // 2 = 11.5. The bars then span 11.5 to 17.5 and 22.5 to 28.5, leaving 11.5 free on each
        // side.
        float left = (Float.intBitsToFloat((int) (scope.c() >> 32)) - ((strokeWidth * 2) + gap)) / 2;
        long size = scope.c();
        // The first bar has top-left (left, 0) and size (strokeWidth, y half of scope.c()), so it
        // spans the whole height.
        j80.i0(scope, color, (((long) Float.floatToRawIntBits(left)) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L), (((long) Float.floatToRawIntBits(strokeWidth)) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size & 4294967295L)))) & 4294967295L), stroke);
        // The second bar starts one bar width plus the gap to the right of the first.
        long secondTopLeft = (((long) Float.floatToRawIntBits(strokeWidth + left + gap)) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L);
        long secondSize = scope.c();
        j80.i0(scope, color, secondTopLeft, (((long) Float.floatToRawIntBits(strokeWidth)) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (secondSize & 4294967295L)))) & 4294967295L), stroke);
        return Unit.INSTANCE;
    }

    // Three full-width rounded bars stacked vertically.
    private static final Unit drawMenuIcon(j80 scope, long color) {
        int i = 0;
        float strokeWidth = scope.y(3.0f);
        float available = Float.intBitsToFloat((int) (scope.c() & 4294967295L));
        // Despite its name, dotHeight is the space between bars: three bars of strokeWidth leave
        // available - 3 * strokeWidth, split into two gaps. With height 30 and strokeWidth 3 the
        // gap is 10.5 and the tops are 0, 13.5 and 27, so the last bar ends exactly at 30.
        float dotHeight = (available - (3 * strokeWidth)) / 2;
        float left = 0.0f;
        do {
            long topLeft = (((long) Float.floatToRawIntBits(left)) << 32) | (((long) Float.floatToRawIntBits((strokeWidth + dotHeight) * i)) & 4294967295L);
            long size = scope.c();
            // Each of the three passes (i = 0, 1, 2) uses the full x half of scope.c() as the bar
            // width, and strokeWidth / 2 in both halves of the last argument.
            j80.i0(scope, color, topLeft, (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32)))) << 32) | (((long) Float.floatToRawIntBits(strokeWidth)) & 4294967295L), (((long) Float.floatToRawIntBits(strokeWidth / 2)) << 32) | (((long) Float.floatToRawIntBits(strokeWidth / 2)) & 4294967295L));
            i++;
        } while (i < 3);
        return Unit.INSTANCE;
    }

    // A filled circle above a filled half circle resting on the bottom edge.
    private static final Unit drawPersonIcon(j80 scope, long color) {
        float headRadius = fd2.b(scope.c()) * 0.22F;
        // The head's centre sits at half the width and 1.15 head radii down, leaving 0.15 radii
        // above it.
        j80.L(scope, color, headRadius, (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() >> 32)) / 2)) << 32) | (((long) Float.floatToRawIntBits(1.15F * headRadius)) & 4294967295L), null, 120);
        float fullWidth = Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.46F;
        float left = Float.intBitsToFloat((int) (scope.c() >> 32)) / 2 - fullWidth;
        // The body's bounding square is 0.92 of the width across, starts 0.04 of the width from
        // the left, and has its centre on the bottom edge. For a 50 by 50 area: fullWidth 23, left
        // 2, top 27, diameter 46, centre (25, 50).
        float top = Float.intBitsToFloat((int) (scope.c() & 4294967295L)) - fullWidth;
        long topLeft = (((long) Float.floatToRawIntBits(left)) << 32) | (((long) Float.floatToRawIntBits(top)) & 4294967295L);
        float diameter = fullWidth * 2;
        // Because the square's centre lies on the bottom edge, the half circle chosen by the two
        // 180 angles sits inside the area.
        j80.T(scope, color, 180.0f, 180.0f, true, topLeft, (((long) Float.floatToRawIntBits(diameter)) << 32) | (((long) Float.floatToRawIntBits(diameter)) & 4294967295L), null, 960);
        return Unit.INSTANCE;
    }

    // A ring with a vertical bar and a dot below it.
    private static final Unit drawInfoIcon(j80 scope, long color) {
        float strokeWidth = scope.y(2.5f);
        long size = scope.c();
        // Subtracting strokeWidth before halving leaves half a stroke of room on each side of the
        // ring. For 24 by 24 with strokeWidth 2.5 the radius is 10.75 and the outer edge reaches
        // 12.
        float maxPointRadius = (Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L))) - strokeWidth) / 2;
        long centerSize = scope.c();
        float centerY = Float.intBitsToFloat((int) (centerSize & 4294967295L)) / 2;
        long center = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (centerSize >> 32)) / 2)) << 32) | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L);
        oh2 style = new oh2(strokeWidth, 0.0f, 0, 0, 30);
        j80.L(scope, color, maxPointRadius, center, style, 104);
        // Despite its name, barHeight is the bar's start y, at 0.32 of the height. The bar runs to
        // 0.6 of the height and the dot sits at 0.74, so a height of 24 gives 7.68, 14.4 and
        // 17.76.
        float barHeight = Float.intBitsToFloat((int) (scope.c() & 4294967295L)) * 0.32F;
        long barSize = scope.c();
        float barBottom = Float.intBitsToFloat((int) (barSize & 4294967295L)) * 0.6F;
        // Both bar ends and the dot reuse the ring centre's x, so all three line up vertically.
        long barStart = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32)))) << 32) | (((long) Float.floatToRawIntBits(barHeight)) & 4294967295L);
        long barEnd = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32)))) << 32) | (((long) Float.floatToRawIntBits(barBottom)) & 4294967295L);
        scope.g0(color, barStart, barEnd, strokeWidth);
        float dotCenterY = Float.intBitsToFloat((int) (scope.c() & 4294967295L)) * 0.74F;
        // The dot's radius is half of strokeWidth, so its diameter equals the bar's width
        // argument.
        j80.L(scope, color, strokeWidth / 2, (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32)))) << 32) | (((long) Float.floatToRawIntBits(dotCenterY)) & 4294967295L), null, 120);
        return Unit.INSTANCE;
    }

    // A ring with two hands from the centre.
    private static final Unit drawClockIcon(j80 scope, long color) {
        float strokeWidth = scope.y(2.0f);
        long size = scope.c();
        // Same radius rule as the info ring, here with strokeWidth from scope.y(2.0f).
        float maxRadius = (Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L))) - strokeWidth) / 2;
        long centerSize = scope.c();
        float centerY = Float.intBitsToFloat((int) (centerSize & 4294967295L)) / 2;
        long center = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (centerSize >> 32)) / 2)) << 32) | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L);
        oh2 style = new oh2(strokeWidth, 0.0f, 0, 0, 30);
        j80.L(scope, color, maxRadius, center, style, 104);
        float armWidth = scope.y(2.5f);
        // Both hands start at the ring centre and use armWidth. They are 0.35 and 0.55 of the ring
        // radius long, at -60 and 60 degrees.
        ArcHelper.drawArc(scope, center, maxRadius * 0.35F, -60.0F, color, armWidth);
        ArcHelper.drawArc(scope, center, maxRadius * 0.55F, 60.0F, color, armWidth);
        return Unit.INSTANCE;
    }

    // A filled triangle pointing right.
    private static final Unit drawPlayIcon(j80 scope, long color) {
        PathBuilder playPath = PathBuilders.obtain();
        // The vertices are (0.28 W, 0), (0.28 W, H) and (0.72 W, H / 2), with W and H the x and y
        // halves of scope.c(). For 40 by 40 that is (11.2, 0), (11.2, 40) and (28.8, 20).
        float startX = Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.28F;
        Path path = playPath.path;
        path.moveTo(startX, 0.0f);
        playPath.lineTo(Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.28F, Float.intBitsToFloat((int) (scope.c() & 4294967295L)));
        playPath.lineTo(Float.intBitsToFloat((int) (scope.c() >> 32)) * 0.72F, Float.intBitsToFloat((int) (scope.c() & 4294967295L)) / 2);
        // close() adds the edge from the right-hand point back to the start.
        path.close();
        j80.A(scope, playPath, color);
        return Unit.INSTANCE;
    }

    // An open circular arc with a triangular arrow head at one end.
    private static final Unit drawRefreshIcon(j80 scope, long color) {
        float strokeWidth = scope.y(2.5f);
        long size = scope.c();
        // Same inset radius rule as the info and clock rings.
        float maxRadius = (Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L))) - strokeWidth) / 2;
        long centerSize = scope.c();
        float centerY = Float.intBitsToFloat((int) (centerSize & 4294967295L)) / 2;
        long center = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (centerSize >> 32)) / 2)) << 32) | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L);
        float left = Float.intBitsToFloat((int) (center >> 32)) - maxRadius;
        float top = Float.intBitsToFloat((int) (center & 4294967295L)) - maxRadius;
        long noTailTopLeft = (((long) Float.floatToRawIntBits(left)) << 32) | (((long) Float.floatToRawIntBits(top)) & 4294967295L);
        float diameter = maxRadius * 2;
        // The arc starts at -50 degrees and sweeps 260, so it ends at 210, the angle used below to
        // place the head; the other 100 degrees stay open. Changing either angle without changing
        // angleRad moves the head away from the arc's end.
        j80.T(scope, color, -50.0f, 260.0f, false, noTailTopLeft, (((long) Float.floatToRawIntBits(diameter)) << 32) | (((long) Float.floatToRawIntBits(diameter)) & 4294967295L), new oh2(strokeWidth, 0.0f, 1, 0, 26), 832);
        double angleRad = Math.toRadians(210.0);
        float dxCcw = -((float) Math.sin(angleRad));
        // At 210 degrees, sin is -0.5 and cos is about -0.866, so direction = (0.5, -0.866), which
        // has length 1.
        float dyCcw = (float) Math.cos(angleRad);
        long direction = (((long) Float.floatToRawIntBits(dxCcw)) << 32) | (((long) Float.floatToRawIntBits(dyCcw)) & 4294967295L);
        // perpendicular = (-dy, dx) = (0.866, 0.5), the direction turned 90 degrees and still of
        // length 1, so perpScale alone sets the head's half-width.
        float perpX = -Float.intBitsToFloat((int) (direction & 4294967295L));
        float perpY = Float.intBitsToFloat((int) (direction >> 32));
        long perpendicular = (((long) Float.floatToRawIntBits(perpX)) << 32) | (((long) Float.floatToRawIntBits(perpY)) & 4294967295L);
        // For radius r the offset is about (-0.866 r, -0.5 r), which is passed with center to
        // ni1.f to give tailPos.
        float offsetX = (float) Math.cos(angleRad) * maxRadius;
        float offsetY = maxRadius * ((float) Math.sin(angleRad));
        long tailPos = ni1.f(center, (((long) Float.floatToRawIntBits(offsetX)) << 32) | (((long) Float.floatToRawIntBits(offsetY)) & 4294967295L));
        // Head sizes scale with strokeWidth. With strokeWidth 2.5, tipLength is 3.5, perpScale
        // 3.75, and base uses 0.2 of tipLength, 0.7.
        float tipLength = 1.4f * strokeWidth;
        float perpScale = strokeWidth * 1.5f;
        long tip = ni1.f(tailPos, ni1.g(direction, tipLength));
        long base = ni1.e(tailPos, ni1.g(direction, tipLength * 0.2f));
        PathBuilder builder = PathBuilders.obtain();
        Path path = builder.path;
        // The triangle runs from the tip to base plus perpendicular * perpScale, then to base
        // minus it; close() joins back to the tip.
        path.moveTo(Float.intBitsToFloat((int) (tip >> 32)), Float.intBitsToFloat((int) (tip & 4294967295L)));
        builder.lineTo((Float.intBitsToFloat((int) (perpendicular >> 32)) * perpScale) + Float.intBitsToFloat((int) (base >> 32)), (Float.intBitsToFloat((int) (perpendicular & 4294967295L)) * perpScale) + Float.intBitsToFloat((int) (base & 4294967295L)));
        builder.lineTo(Float.intBitsToFloat((int) (base >> 32)) - (Float.intBitsToFloat((int) (perpendicular >> 32)) * perpScale), Float.intBitsToFloat((int) (base & 4294967295L)) - (Float.intBitsToFloat((int) (perpendicular & 4294967295L)) * perpScale));
        path.close();
        j80.A(scope, builder, color);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 and 1 expect a LayoutScope and a Number; all other kinds expect a ColorValue in
        // obj2.
        switch (this.kind) {
            case 0: {
                LayoutScope composer = (LayoutScope) obj;
                int bits = ((Number) obj2).intValue();
                // The first argument is bits & 1 and the second is (bits & 3) != 2. So bits 2
                // gives 0 and false, and bits 3 gives 1 and true. When shouldExecute returns false
                // the group is skipped. Cases 0 and 1 do the same thing.
                if (!composer.shouldExecute(bits & 1, (bits & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LayoutScope composer = (LayoutScope) obj;
                int bits = ((Number) obj2).intValue();
                if (!composer.shouldExecute(bits & 1, (bits & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2:
                // obj must be a j80 and obj2 a ColorValue in every drawing branch; any other type throws
                // ClassCastException.
                return ShapeDrawStep.drawPersonIcon((j80) obj, ((ColorValue) obj2).value);
            case 3:
                return ShapeDrawStep.drawInfoIcon((j80) obj, ((ColorValue) obj2).value);
            case 4: {
                // obj is not read here, and this is the one branch whose result is not Unit.
                long color = ((ColorValue) obj2).value;
                // A value of 16 is stored as false, anything else as an int.
                return color == 16L ? (Object) Boolean.FALSE : Integer.valueOf(Sweep.toColorInt(color));
            }
            case 5:
                return ShapeDrawStep.drawClockIcon((j80) obj, ((ColorValue) obj2).value);
            case 6:
                return ShapeDrawStep.drawMenuIcon((j80) obj, ((ColorValue) obj2).value);
            case 7:
                return ShapeDrawStep.drawPauseIcon((j80) obj, ((ColorValue) obj2).value);
            case 8:
                return ShapeDrawStep.drawPlayIcon((j80) obj, ((ColorValue) obj2).value);
            default:
                return ShapeDrawStep.drawRefreshIcon((j80) obj, ((ColorValue) obj2).value);
        }
    }
}
