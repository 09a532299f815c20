/*
 * Pairs one ConfigSpec with one ContextHolder, both fixed at construction.
 */
package unnamed;

public final class DataPair {
    public final ConfigSpec primary;
    public final ContextHolder secondary;

    public DataPair(ConfigSpec spec, ContextHolder ctx) {
        this.primary = spec;
        this.secondary = ctx;
    }
}
