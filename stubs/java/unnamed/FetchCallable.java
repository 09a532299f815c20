// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves here:
// the fetch step: a fetched config younger than the minimum interval is kept; otherwise the config is
// asked of the Remote Config backend. No backend is reachable here, so that fetch fails.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Map;

public final class FetchCallable implements Continuation<ArmConfig, Task<ArmConfig>> {
    public final RemoteConfigCore core;
    public final long minimumFetchIntervalSeconds;
    public final Map<String, String> headers;
    public final int fetchType;

    public FetchCallable(RemoteConfigCore core, long minimumFetchIntervalSeconds, Map<String, String> headers, int fetchType) {
        this.core = core;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.headers = headers;
        this.fetchType = fetchType;
    }

    @Override
    public Task<ArmConfig> then(Task<ArmConfig> cached) {
        ArmConfig config = cached.isSuccessful() ? cached.getResult() : null;
        if (config != null && System.currentTimeMillis() - config.fetchTime < minimumFetchIntervalSeconds * 1000L) {
            return Tasks.forResult(config);
        }
        return Tasks.forException(new IOException("Remote Config backend not reachable: fetch failed"));
    }
}
