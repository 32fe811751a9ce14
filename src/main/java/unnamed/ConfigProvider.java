package unnamed;

/** Marks a provider of configuration. */
public interface ConfigProvider {
}
