package unnamed;

/** A text decoration as a bit mask (1 underline, 2 line-through). */
public final class Mask {
    public final int mask;

    public Mask(int mask) {
        this.mask = mask;
    }
}
