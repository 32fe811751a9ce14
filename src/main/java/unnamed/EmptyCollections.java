/*
 * Offers one shared immutable empty list; adding to it throws UnsupportedOperationException.
 */
package unnamed;

/** Shared empty collections. */
public final class EmptyCollections {
    private EmptyCollections() {
    }

    public static final java.util.List<Object> LIST = java.util.Collections.emptyList();
}
