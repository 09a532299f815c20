/*
 * Holds one client configuration, set once at construction.
 */
package unnamed;

public final class ConfigHolder2 {
    public final ClientConfig config;

    public ConfigHolder2(ClientConfig clientConfig) {
        this.config = clientConfig;
    }
}
