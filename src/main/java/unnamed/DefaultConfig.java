/*
 * Holds ConfigValue.DEFAULT as one shared static default setting.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final ConfigValue defaultSetting = ConfigValue.DEFAULT;
}
