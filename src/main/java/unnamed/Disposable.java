package unnamed;

/** An animation spec over FloatVectors, as a seeking animation keeps it. */
public interface Disposable {
}
