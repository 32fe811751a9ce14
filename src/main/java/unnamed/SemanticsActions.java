/*
 * Holds the ScrollBy semantics action key as a single shared constant.
 */
package unnamed;

/** Semantics action keys. */
public final class SemanticsActions {
    private SemanticsActions() {
    }

    public static final SemanticsKey SCROLL_BY = new SemanticsKey("ScrollBy");
}
