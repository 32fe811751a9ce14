package unnamed;

/** A dynamic Instant source (DynamicBuilders); PropertyHolder's state and platform kinds are ones. */
public interface InstantSource {
}
