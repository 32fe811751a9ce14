package unnamed;

/** The source of a size transform. */
public interface SizeSource {
}
