package unnamed;

/** Packed size helpers. */
public final class fd2 {
    private fd2() {
    }

    /** The smaller of width and height. */
    public static float b(long size) {
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
    }
}
