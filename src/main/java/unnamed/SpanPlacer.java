/*
 * Measures a child, then reports a size that is either the measured one or, when an animation
 * holder is attached, the holder's animated value. Sizes are packed into one long, with width in
 * the high 32 bits and height in the low 32 bits. The last non-lookahead size is kept in
 * lastValue.
 */
package unnamed;

public final class SpanPlacer extends BaseNode {

    public SizeSource spanSource;
    public ValueSource stateSource;
    public SizeAnimation stateHolder;
    public long lastValue;

    @Override
    public void onReset() {
        // both packed halves set to Integer.MIN_VALUE
        lastValue = -9223372034707292160L;
    }

    @Override
    public LayoutResult place(LayoutMeasurer measurer, MeasurableChild measurable, long constraints) {
        // The child is measured with the incoming constraints before any animation is considered.
        MeasuredChild span = measurable.measure(constraints);
        long scale;

        // A lookahead pass uses the measured size directly and leaves lastValue unchanged.
        if (measurer.isLookahead()) {
            // The mask stops a negative height from sign-extending into the width half; for
            // example, width 100 and height 50 pack to (100L << 32) | 50.
            scale = (long) span.width << 32 | span.height & 0xFFFFFFFFL;
        } else {
            if (stateHolder == null) {
                scale = (long) span.width << 32 | span.height & 0xFFFFFFFFL;
                lastValue = scale;
            } else {
                // Two SizeProviders carry the same packed measured size, distinguished by tags 0
                // and 1.
                AnimatedState animated = stateHolder.animate(new SizeProvider(this,
                                (long) span.width << 32 | span.height & 0xFFFFFFFFL,
                                (byte) 0),
                        new SizeProvider(this,
                                (long) span.width << 32 | span.height & 0xFFFFFFFFL,
                                (byte) 1));
                spanSource.getClass();
                // The animated packed size replaces the measured one, and that same size is
                // recorded as lastValue.
                scale = ((PackedSize) animated.getValue()).packedValue;
                lastValue = ((PackedSize) animated.getValue()).packedValue;
            }
        }
        // Unpacking reverses the packing: the high half gives the width and the low half gives the
        // height.
        int i = (int)(scale >> 32);
        int j = (int)(scale & 0xFFFFFFFFL);
        PlaceBlock placeBlock = new PlaceBlock(this, span, scale);

        // Reports the chosen size with no alignment lines; PlaceBlock receives the measured child
        // and the packed size.
        return measurer.measure(i, j, EmptyMaps.EMPTY, placeBlock);
    }

}
