package unnamed;

/** A dynamic Color source (DynamicBuilders); PropertyHolder's state and platform kinds are ones. */
public interface ColorSource {
}
