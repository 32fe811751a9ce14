/*
 * Holds two shared semantics property keys: one marks content invisible to the user, the other
 * holds the vertical scroll axis range.
 */
package unnamed;

/** Semantics property keys. */
public final class SemanticsProps {
    private SemanticsProps() {
    }

    public static final SemanticsKey INVISIBLE = new SemanticsKey("InvisibleToUser");
    public static final SemanticsKey SCROLL_AXIS = new SemanticsKey("VerticalScrollAxisRange");
}
