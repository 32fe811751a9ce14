package unnamed;

/** The position a suspended walk has reached; the walk keeps it across a suspension. */
public interface Cursor {
}
