package unnamed;

/** The coordinates of a placed layout. */
public interface LayoutCoordinator {
    /** The layout's bounds in the root's coordinates. */
    Bounds boundsInRoot();
}
