/*
 * Exposes one shared Supplier whose get returns the value held by a ValueHolder2 built around a
 * fresh FmFlag, cast to FmService.
 */
package unnamed;

public final class DefaultFmProvider implements Supplier {
    public static final DefaultFmProvider INSTANCE = new DefaultFmProvider();
    public final ValueHolder2 provider;

    public DefaultFmProvider() {
        FmFlag supplier = new FmFlag();
        this.provider = new ValueHolder2(supplier);
    }

    @Override // unnamed.Supplier
    public final Object get() {
        return (FmService) this.provider.value;
    }
}
