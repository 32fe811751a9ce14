/*
 * Converts a packed color from one color space to another by going through XYZ. The source model
 * yields x, y and z, an optional per-channel scale adjusts them, and the destination model
 * rebuilds the packed color with the original alpha. The delegating constructor prepares both
 * models with adaptIfRgb and computes the scale once, so convert only reads final fields and can
 * be called repeatedly.
 */
package unnamed;

public class ColorSpaceTransform {
    public final ColorSpaceModel destination;
    public final ColorSpaceModel transformSource;
    public final ColorSpaceModel transformDestination;
    public final float[] transform;

    public ColorSpaceTransform(ColorSpaceModel source, ColorSpaceModel destination, int intent) {
        this(destination, adaptIfRgb(source), adaptIfRgb(destination), whitePointScale(source, destination, intent));
    }

    private static ColorSpaceModel adaptIfRgb(ColorSpaceModel space) {
        // Spaces whose model matches the constant pass through Coroutines.adapt before use; any
        // other space is kept as is.
        return MathUtil.packedEquals(space.model, 12884901888L) ? Coroutines.adapt(space) : space;
    }

    // Per-channel white point scale, only when exactly one side is an RGB space
    private static float[] whitePointScale(ColorSpaceModel source, ColorSpaceModel destination, int intent) {
        float[] reference = Illuminants.WHITE_XYZ;
        float[] scale = null;
        // Any intent other than 3 returns null, and convert then skips scaling.
        if (intent == 3) {
            boolean sourceRgb = MathUtil.packedEquals(source.model, 12884901888L);
            boolean destinationRgb = MathUtil.packedEquals(destination.model, 12884901888L);
            if ((!sourceRgb || !destinationRgb) && (sourceRgb || destinationRgb)) {
                // The single matching side supplies the white point. When it is the source, the
                // scale is its white over the reference; when it is the destination, the scale is
                // the reference over its white. For example, a source white of (0.5, 1.0, 2.0)
                // against a reference of (1.0, 1.0, 1.0) gives (0.5, 1.0, 2.0).
                WhitePoint whitePoint = ((RgbSpace) (!sourceRgb ? destination : source)).whitePoint;
                float[] sourceXyz;
                if (sourceRgb) {
                    sourceXyz = whitePoint.toXyz();
                } else {
                    sourceXyz = reference;
                }
                if (destinationRgb) {
                    reference = whitePoint.toXyz();
                }
                scale = new float[]{sourceXyz[0] / reference[0], sourceXyz[1] / reference[1], sourceXyz[2] / reference[2]};
            }
        }
        return scale;
    }

    public long convert(long color) {
        float red = ColorValue.red(color);
        float green = ColorValue.green(color);
        float blue = ColorValue.blue(color);
        float alpha = ColorValue.alpha(color);
        ColorSpaceModel source = this.transformSource;
        // The packed result holds x's float bits in the high half and y's in the low half, as the
        // next two lines unpack them.
        long xy = source.toXy(red, green, blue);
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) (xy & 0xffffffffL));
        float z = source.toZ(red, green, blue);
        float[] transform = this.transform;
        if (transform != null) {
            x *= transform[0];
            y *= transform[1];
            z *= transform[2];
        }
        // destination is the unadapted space given to the constructor, while transformDestination
        // is its adapted form, on which fromXyza is called.
        return this.transformDestination.fromXyza(x, y, z, alpha, destination);
    }

    public ColorSpaceTransform(ColorSpaceModel destination, ColorSpaceModel transformSource, ColorSpaceModel transformDestination, float[] transform) {
        this.destination = destination;
        this.transformSource = transformSource;
        this.transformDestination = transformDestination;
        this.transform = transform;
    }
}
