package unnamed;

import java.util.ArrayList;

public abstract class PathFactory {
    /**
     * A single shared instance built with 0, unlike create(), which returns a new list on every
     * call.
     */
    public static final ArrayList<Object> EMPTY = new ArrayList<>(0);

    public static final ArrayList<Object> create() {
        return new ArrayList<>();
    }
}
