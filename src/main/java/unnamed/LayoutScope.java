package unnamed;

/** The composer a composable call runs in. */
public interface LayoutScope {
}
