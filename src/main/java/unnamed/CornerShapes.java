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

    public static ModifierNode cornerRadius(float radius) {
        ListBuilder cornerBuilder = Corners.newBuilder();
        ComponentBuilder fingerprint = new ComponentBuilder(-532589910);
        RadiusValue radiusValue = DefaultPadding.ofRadius(radius);
        if (radiusValue.getFixed() != null) {
            Errors.fail("Corner.Builder.setRadius doesn't support dynamic values.");
            return null;
        }
        Dimension dimension = (Dimension) radiusValue.dimension;
        cornerBuilder.copyOnWrite();
        ((Corners) cornerBuilder.builder).setRadius(dimension);
        ComponentBuilder dynamicBuilder = (ComponentBuilder) radiusValue.dynamic;
        dynamicBuilder.getClass();
        fingerprint.set(1, dynamicBuilder.build());
        return new ModifierNode((Corners) cornerBuilder.build(), fingerprint, (byte) 7);
    }
}
