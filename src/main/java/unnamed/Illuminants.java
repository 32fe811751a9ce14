package unnamed;

/** Standard illuminants. */
public final class Illuminants {
    private Illuminants() {
    }

    /** The XYZ of the D50 white point. */
    public static final float[] WHITE_XYZ = new WhitePoint(0.34567F, 0.35850F).toXyz();
}
