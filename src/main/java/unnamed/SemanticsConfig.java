package unnamed;

/** A node's semantics configuration. */
public final class SemanticsConfig {
    public final PropertyMap entries = new PropertyMap();
}
