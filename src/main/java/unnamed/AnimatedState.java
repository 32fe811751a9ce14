package unnamed;

/** A value that animates. */
public interface AnimatedState {
    Object getValue();
}
