package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new list of the first list's elements followed by the collection's. */
    public static List<Object> concat(List<?> first, Collection<?> second) {
        List<Object> result = new ArrayList<>(first);
        result.addAll(second);
        return result;
    }
}
