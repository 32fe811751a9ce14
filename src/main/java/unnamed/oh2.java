package unnamed;

/** A stroke style. Bits of mask mark defaulted arguments: 2 miter (4), 4 cap (0 butt), 8 join (0 miter). */
public final class oh2 {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public oh2(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4.0F : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}
