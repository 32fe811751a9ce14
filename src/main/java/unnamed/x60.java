package unnamed;

/** A length in dp. */
public final class x60 {
    public final float d;

    public x60(float d) {
        this.d = d;
    }
}
