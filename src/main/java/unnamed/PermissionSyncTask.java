package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * After both caches load, this resets the cached task and file, then hands the loaded config to
 * the listener and subscribers.
 */
public final class PermissionSyncTask implements Task, ThrowingFunction {
    public final RemoteConfigManager owner;

    public PermissionSyncTask(RemoteConfigManager remoteConfigManager) {
        this.owner = remoteConfigManager;
    }

    @Override
    public Object apply2(Deferred n) {
        Result request;
        boolean succeeded;
        RemoteConfigManager remoteConfigManager = this.owner;
        Deferred deferred = n;
        // The result is false only when the deferred failed. A null config still counts as
        // success.
        if (deferred.isSuccessful()) {
            AsyncTaskCache asyncTaskCache = remoteConfigManager.asyncTaskCache;
            // The cached task is replaced under the cache's own lock.
            synchronized (asyncTaskCache) {
                asyncTaskCache.cachedTask = ud9f.Ԭ(null);
            }
            TypefaceCache typefaceCache = asyncTaskCache.taskFactory;
            synchronized (typefaceCache) {
                // The file named by fontName is deleted under the factory's lock.
                typefaceCache.context.deleteFile(typefaceCache.fontName);
            }
            ArmConfig armConfig = (ArmConfig) deferred.getValue();
            if (armConfig != null) {
                JSONArray items = armConfig.items;
                Listener2 listener2 = remoteConfigManager.listener;
                if (listener2 != null) {
                    try {
                        // A parse failure is swallowed and does not stop subscriber delivery
                        // below.
                        listener2.onConfigParsed(RemoteConfigManager.parseConfig(items));
                    } catch (JSONException | SdkException e) {
                    }
                }
                FlexibleHolder responseHandler = remoteConfigManager.holder;
                try {
                    // If the request throws ApiError, no subscriber is notified.
                    request = ((Api) responseHandler.secondary).request(armConfig);
                    for (Subscriber subscriber : (Set<Subscriber>) responseHandler.quaternary) {
                        ((Executor) responseHandler.tertiary).execute(new Si(subscriber, request, 1));
                    }
                } catch (ApiError e2) {
                }
            }
            succeeded = true;
        } else {
            succeeded = false;
        }
        return succeeded;
    }

    @Override
    public Deferred buildRequest(Object obj) {
        RemoteConfigManager remoteConfigManager = this.owner;
        Deferred[] tasks = new Deferred[2];
        // Both cache loads are started or reused before waiting on them together.
        Deferred cacheTask = tasks[0] = remoteConfigManager.asyncTaskCache.getOrStartTask();
        Deferred profileTask = tasks[1] = remoteConfigManager.profileCache.getOrStartTask();
        // The continuation runs on the manager's executor and receives both tasks.
        return ud9f.ޅ(tasks).continueWithTask(remoteConfigManager.executor, new Continuation3(remoteConfigManager, cacheTask, profileTask, 4));
    }
}
