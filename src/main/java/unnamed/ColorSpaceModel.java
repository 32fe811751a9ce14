package unnamed;

/** A colour space: its packed model id (RGB is 3L << 32) and its conversions to and from CIE XYZ. */
public abstract class ColorSpaceModel {
    public final long model;

    protected ColorSpaceModel(long model) {
        this.model = model;
    }

    /** The x and y of XYZ packed as float bits, x high. */
    public abstract long toXy(float v0, float v1, float v2);

    public abstract float toZ(float v0, float v1, float v2);

    /** The packed colour, in the destination space, of the XYZ values and alpha. */
    public abstract long fromXyza(float x, float y, float z, float alpha, ColorSpaceModel destination);

    /** This space adapted to the D50 white point. */
    public abstract ColorSpaceModel adaptToD50();
}
