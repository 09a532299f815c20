// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves here:
// its fetch handler (ConfigFetchHandler): settings, custom headers, the fetched-config cache, the executor.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class RemoteConfigCore {
    /** 12 hours, while no interval is set. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public final PreferenceStore settings;
    public final Map<String, String> customHeaders = new HashMap<>();
    /** The last fetched config (not yet activated). */
    public final AsyncTaskCache configCache;
    public final Executor executor;

    public RemoteConfigCore(PreferenceStore settings, AsyncTaskCache configCache, Executor executor) {
        this.settings = settings;
        this.configCache = configCache;
        this.executor = executor;
    }
}
