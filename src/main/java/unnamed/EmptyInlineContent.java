/*
 * Shares one immutable empty string-keyed map; putting into it throws
 * UnsupportedOperationException.
 */
package unnamed;

/** No inline content. */
public final class EmptyInlineContent {
    private EmptyInlineContent() {
    }

    public static final java.util.Map<String, Object> INSTANCE = java.util.Collections.emptyMap();
}
