// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves here:
// the second step of putting a config into a cache: once the file is written, the cache holds the config.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ChainContinuation implements Continuation<Object, ArmConfig> {
    public final AsyncTaskCache cache;
    public final int kind;
    public final ArmConfig config;

    public ChainContinuation(AsyncTaskCache cache, int kind, ArmConfig config) {
        this.cache = cache;
        this.kind = kind;
        this.config = config;
    }

    /** A failed write fails the put (its exception); the cache keeps what it held. */
    @Override
    public ArmConfig then(Task<Object> written) throws Exception {
        if (!written.isSuccessful()) {
            Exception e = written.getException();
            throw e != null ? e : new IllegalStateException("config not written");
        }
        synchronized (cache) {
            cache.cachedTask = Tasks.forResult(config);
        }
        return config;
    }
}
