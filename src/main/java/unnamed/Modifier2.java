package unnamed;

/** A modifier of the styled content. */
public interface Modifier2 {
}
