package unnamed;

/** A dynamic Int32 source (DynamicBuilders); PropertyHolder's state and platform kinds are ones. */
public interface Int32Source {
}
