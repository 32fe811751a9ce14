package unnamed;

/** A configuration setting; DEFAULT is the one used when none is given. */
public final class ConfigValue {
  public static final ConfigValue DEFAULT = new ConfigValue();
}
