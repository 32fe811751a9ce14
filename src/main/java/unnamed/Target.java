package unnamed;

/** Counts the clicks of a selection gesture. */
public interface Target {
}
