package unnamed;

/** A text range packed by Ranges.pack. */
public final class Packed {
    public final long packedValue;

    public Packed(long packedValue) {
        this.packedValue = packedValue;
    }
}
