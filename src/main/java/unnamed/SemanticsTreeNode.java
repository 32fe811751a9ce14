package unnamed;

import java.util.List;

/** A node of the semantics tree: its configuration, children and layout coordinates. */
public abstract class SemanticsTreeNode {
    public final SemanticsConfig configuration = new SemanticsConfig();

    public abstract List<SemanticsTreeNode> getChildren(boolean includeReplaced, boolean includeFake);

    /** The node's coordinates, or null when it is not placed. */
    public abstract LayoutCoordinator getCoordinator();

    /** Whether the node is drawn fully transparent. */
    public abstract boolean isTransparent();
}
