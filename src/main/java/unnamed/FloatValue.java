package unnamed;

/** A baseline shift, as a fraction of the font size. */
public final class FloatValue {
    public final float multiplier;

    public FloatValue(float multiplier) {
        this.multiplier = multiplier;
    }
}
