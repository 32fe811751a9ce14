package unnamed;

/** A scrollable semantics node found by ComposeUtils.collectScrollableNodes, with its depth and bounds. */
public final class ScrollableEntry {
    public final SemanticsTreeNode node;
    public final int depth;
    public final BoundsRect bounds;
    public final LayoutCoordinator coordinator;

    public ScrollableEntry(SemanticsTreeNode node, int depth, BoundsRect bounds, LayoutCoordinator coordinator) {
        this.node = node;
        this.depth = depth;
        this.bounds = bounds;
        this.coordinator = coordinator;
    }
}
