package unnamed;

/** Places a SpanPlacer's measured child within the packed size. */
public final class PlaceBlock implements Callback {
    public final SpanPlacer node;
    public final MeasuredChild child;
    public final long size;

    public PlaceBlock(SpanPlacer node, MeasuredChild child, long size) {
        this.node = node;
        this.child = child;
        this.size = size;
    }
}
