package unnamed;

/** Observes touch drags of a selection gesture. */
public interface Owner {
}
