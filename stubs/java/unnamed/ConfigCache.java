// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves here:
// a config cache (ConfigCacheClient: fetched, activated, defaults), here kept in memory.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class ConfigCache {
    private final Executor executor;
    private volatile ArmConfig config;

    public ConfigCache(Executor executor) {
        this.executor = executor;
    }

    /** Stores the config (on the client's executor); the task completes with it. */
    public Task<ArmConfig> put(ArmConfig config) {
        return Tasks.call(executor, () -> {
            this.config = config;
            return config;
        });
    }

    /** The cached config, or null when none was put; the task completes with it. */
    public Task<ArmConfig> get() {
        return Tasks.call(executor, () -> config);
    }

    ArmConfig current() {
        return config;
    }
}
