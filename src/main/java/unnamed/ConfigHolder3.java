/*
 * Holder for one ConfigStore reference, fixed at construction.
 */
package unnamed;

public final class ConfigHolder3 {
    public final ConfigStore config;

    public ConfigHolder3(ConfigStore config) {
        this.config = config;
    }
}
