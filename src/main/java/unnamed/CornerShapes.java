/*
 * Builds a corner-rounding modifier node from a radius in dp by writing the radius into a
 * CornerProto and recording it in a layout fingerprint. The static block calls this for a fixed
 * set of radii and discards the results.
 */
package unnamed;

public abstract class CornerShapes {
    public static final int ZERO;

    static {
        ZERO = 0;
        cornerRadius(36.0f);
        cornerRadius(4.0f);
        cornerRadius(99999.0f);
        cornerRadius(26.0f);
        cornerRadius(18.0f);
        cornerRadius(0.0f);
        cornerRadius(8.0f);
    }

    /**
     * Accepts only static dimensions: a dynamic value reports an argument error and returns null.
     * Otherwise the dimension is copied into the builder and its fingerprint value is recorded
     * under field 1.
     */
    public static ModifierNode cornerRadius(float radius) {
        ProtoBuilder cornerBuilder = CornerProto.newBuilder();
        LayoutFingerprint fingerprint = new LayoutFingerprint(-532589910);
        ProtoWrapper radiusValue = Dimensions.dp(radius);
        if (radiusValue.dynamicValue() != null) {
            Errors.argumentError("Corner.Builder.setRadius doesn't support dynamic values.");
            return null;
        }
        Dimension dimension = (Dimension) radiusValue.value;
        cornerBuilder.copyOnWrite();
        ((CornerProto) cornerBuilder.instance).setRadius(dimension);
        LayoutFingerprint dynamicBuilder = (LayoutFingerprint) radiusValue.fingerprint;
        dynamicBuilder.getClass();
        fingerprint.record(1, dynamicBuilder.value());
        return new ModifierNode((CornerProto) cornerBuilder.build(), fingerprint, (byte) 7);
    }
}
