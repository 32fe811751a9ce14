/*
 * Value holder for two floats packed into one long, compared and hashed by the raw packed bits.
 */
package unnamed;

public final class ScrollProgress {
    public final long packedValue;

    public ScrollProgress(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(float first, float second) {
        long l = Float.floatToRawIntBits(first);
        // first goes in the high 32 bits and second in the low 32, masked so its sign bit does not
        // spread over first; for example, pack(1.0f, 0.0f) is 0x3F80000000000000.
        return Float.floatToRawIntBits(second) & 0xffffffffL | l << 32;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ScrollProgress) {
            long packedValue = ((ScrollProgress) o).packedValue;
            if (this.packedValue == packedValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return "TransformingLazyColumnItemScrollProgress(packedValue=" + packedValue + ")";
    }
}
