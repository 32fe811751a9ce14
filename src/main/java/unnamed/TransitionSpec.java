package unnamed;

/** How a transition between two values runs. */
public interface TransitionSpec {
}
