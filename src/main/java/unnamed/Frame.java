package unnamed;

/** A frame time handed to a frame callback. */
public interface Frame {
}
