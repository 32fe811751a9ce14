package unnamed;

/** A block handed to the layout or composition runtime, which runs it. */
public interface Callback {
}
