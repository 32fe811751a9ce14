/*
 * Semantics values in a hash map. get gives null both for an absent key and for a stored null, and
 * contains tells the two apart.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Semantics properties by key. */
public final class PropertyMap {
    public final Map<SemanticsKey, Object> values = new HashMap<>();

    public boolean contains(SemanticsKey key) {
        return values.containsKey(key);
    }

    public Object get(SemanticsKey key) {
        return values.get(key);
    }
}
