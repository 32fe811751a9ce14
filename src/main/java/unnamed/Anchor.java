package unnamed;

/** A named line in a layout that a Density resolves to a position. */
public interface Anchor {
}
