package unnamed;

/** A holder of a mutable state with a list of items. */
public final class ItemHolder {
    public State state;

    /** The held state. */
    public static final class State {
        public java.util.List<Item> items;
    }
}
