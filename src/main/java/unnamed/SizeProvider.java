package unnamed;

/** One of a SpanPlacer's two size lambdas (kind 0: the animation spec, 1: the target size) for a measured size. */
public final class SizeProvider {
    public final SpanPlacer node;
    public final long size;
    public final byte kind;

    public SizeProvider(SpanPlacer node, long size, byte kind) {
        this.node = node;
        this.size = size;
        this.kind = kind;
    }
}
