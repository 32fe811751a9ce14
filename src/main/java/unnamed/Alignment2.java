package unnamed;

/** How the styled content is aligned. */
public interface Alignment2 {
}
