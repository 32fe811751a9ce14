/*
 * Shares one immutable empty map for any key type; writing to it throws
 * UnsupportedOperationException.
 */
package unnamed;

/** The empty map. */
public final class EmptyMaps {
    private EmptyMaps() {
    }

    public static final java.util.Map<Object, Object> EMPTY = java.util.Collections.emptyMap();
}
