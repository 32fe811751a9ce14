package unnamed;

import java.util.Map;

/** A read-only view of a map. */
public final class MapWrapper {
    public final Map<?, ?> map;

    public MapWrapper(Map<?, ?> map) {
        this.map = java.util.Collections.unmodifiableMap(map);
    }
}
