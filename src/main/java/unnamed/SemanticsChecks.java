/*
 * Treats a semantics node as hidden exactly when the node reports itself as transparent.
 */
package unnamed;

/** Visibility of semantics nodes. */
public final class SemanticsChecks {
    private SemanticsChecks() {
    }

    public static boolean isHidden(SemanticsTreeNode node) {
        return node.isTransparent();
    }
}
