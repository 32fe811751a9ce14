package unnamed;

/**
 * The Wear Material 3 type scale by typography number: 0-1 arc medium/small, 2-5 body extra
 * small/large/medium/small, 6-8 display large/medium/small, 9-11 label large/medium/small, 12-16
 * numeral extra large/extra small/large/medium/small, 17-19 title large/medium/small. Each row is
 * font size, line height and tracking, in sp.
 */
public final class TypographyTokens {
    private TypographyTokens() {
    }

    private static final float[][] SCALE = {
        {15, 18, 0.2F}, {14, 16, 0.2F},
        {10, 12, 0.2F}, {16, 20, 0.2F}, {14, 18, 0.2F}, {12, 16, 0.2F},
        {40, 46, 0}, {30, 36, 0}, {24, 30, 0},
        {20, 24, 0}, {15, 18, 0.2F}, {13, 16, 0.2F},
        {60, 60, 0}, {20, 24, 0}, {40, 46, 0}, {30, 36, 0}, {24, 30, 0},
        {20, 24, 0}, {16, 20, 0.2F}, {14, 18, 0.2F},
    };

    public static TypographyToken forTypography(int typography) {
        float[] row = SCALE[typography];
        return new TypographyToken(row[0], row[1], row[2]);
    }
}
