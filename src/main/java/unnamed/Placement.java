package unnamed;

/** Where the styled content is placed. */
public interface Placement {
}
