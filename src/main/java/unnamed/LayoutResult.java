package unnamed;

/** The size and placement of a measured layout. */
public interface LayoutResult {
}
