/*
 * Wraps a short and treats it as unsigned, 0 to 65535, for ordering and printing, while equals and
 * hashCode use the raw bits.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
    public final short data;

    public UnsignedShort(short data) {
        this.data = data;
    }

    @Override
    public final int compareTo(Object o) {
        short data = ((UnsignedShort) o).data;
        // Masking with 0xffff makes (short) -1 compare as 65535, above 1; toString prints it the
        // same way.
        return Objects2.compare(this.data & 0xffff, data & 0xffff);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof UnsignedShort) {
            short data = ((UnsignedShort) o).data;
            if (this.data == data) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(data);
    }

    @Override
    public final String toString() {
        return String.valueOf(data & 0xffff);
    }
}
