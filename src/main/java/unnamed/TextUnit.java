package unnamed;

/** A text size packed into a long: unit type (1 sp, 2 em) in bits 32-39, the float value in the low 32 bits. */
public final class TextUnit {
    private TextUnit() {
    }

    public static long typeOf(long unit) {
        return unit & 0xff00000000L;
    }

    public static float valueOf(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
