/*
 * Holds one ConfigValue and one Condition together as two final fields.
 */
package unnamed;

public final class ConfigPair {
    public final ConfigValue first;
    public final Condition second;

    public ConfigPair(ConfigValue configValue, Condition condition) {
        this.first = configValue;
        this.second = condition;
    }
}
