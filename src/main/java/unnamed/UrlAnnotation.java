package unnamed;

/** A link annotation over text. */
public interface UrlAnnotation {
}
