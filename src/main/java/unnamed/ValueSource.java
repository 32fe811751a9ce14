package unnamed;

/** A source of values. */
public interface ValueSource<T> {
}
