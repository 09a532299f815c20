/*
 * Holds providers and a factory for a storage layer. Closing it fetches the EventStore from
 * databaseRef and closes that, so databaseRef must be set first.
 */
package unnamed;

import java.io.Closeable;

public final class DatabaseHolder implements Closeable {
    public InstanceProvider sink;
    public ProviderB lock;
    public InstanceProvider primaryRef;
    public InstanceFactory secondaryRef;
    public InstanceProvider databaseRef;
    public InstanceProvider cacheRef;

    @Override
    public final void close() {
        ((EventStore) this.databaseRef.get()).close();
    }

}
