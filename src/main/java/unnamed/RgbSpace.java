package unnamed;

/** An RGB colour space, which has a white point. */
public abstract class RgbSpace extends ColorSpaceModel {
    public final WhitePoint whitePoint;

    protected RgbSpace(WhitePoint whitePoint) {
        super(3L << 32);
        this.whitePoint = whitePoint;
    }
}
