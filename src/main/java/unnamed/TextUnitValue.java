package unnamed;

/** TextUnit constants. */
public final class TextUnitValue {
    private TextUnitValue() {
    }

    /** No unit and a NaN value. */
    public static final long UNSPECIFIED = 0x7fc00000L;
}
