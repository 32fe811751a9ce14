package unnamed;

/** A dynamic Duration source (DynamicBuilders); PropertyHolder's state and platform kinds are ones. */
public interface DurationSource {
}
