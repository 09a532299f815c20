/*
 * Two continuation steps for RemoteConfigManager. then(Object) gets or starts the two cached
 * tasks, waits until both finish whatever their outcome, and continues with an
 * ActivateContinuation on the manager's executor. then(Task) handles a finished task. On success
 * it resets the cached task, deletes a stored file, sends experiment data to A/B testing and
 * rollout state to subscribers, and returns true. On failure it returns false.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;

public final class PermissionSyncTask implements SuccessContinuation, Continuation {
    public final RemoteConfigManager owner;

    public PermissionSyncTask(RemoteConfigManager remoteConfigManager) {
        this.owner = remoteConfigManager;
    }

    @Override
    public Object then(Task n) {
        RolloutsState request;
        boolean succeeded;
        RemoteConfigManager remoteConfigManager = this.owner;
        Task deferred = n;
        if (deferred.isSuccessful()) {
            AsyncTaskCache asyncTaskCache = remoteConfigManager.asyncTaskCache;
            synchronized (asyncTaskCache) {
                // Under the cache's lock, the cached task becomes an already-completed task with a
                // null result.
                asyncTaskCache.cachedTask = Tasks.forResult(null);
            }
            TypefaceCache typefaceCache = asyncTaskCache.taskFactory;
            synchronized (typefaceCache) {
                // Deletes the file named by fontName from the context's private storage while
                // holding that object's lock.
                typefaceCache.context.deleteFile(typefaceCache.fontName);
            }
            ArmConfig armConfig = (ArmConfig) deferred.getResult();
            if (armConfig != null) {
                JSONArray items = armConfig.items;
                FirebaseABTesting listener2 = remoteConfigManager.listener;
                if (listener2 != null) {
                    try {
                        // Parse and A/B testing failures are swallowed, so the rollout step still
                        // runs.
                        listener2.replaceAllExperiments(RemoteConfigManager.parseConfig(items));
                    } catch (JSONException | AbtException e) {
                    }
                }
                RolloutsHandler responseHandler = remoteConfigManager.holder;
                try {
                    // Every subscriber gets the same state on the tertiary executor. If request
                    // throws ApiError, no subscriber is notified, yet the method still reports
                    // success.
                    request = responseHandler.secondary.request(armConfig);
                    for (RolloutsSubscriber subscriber : responseHandler.quaternary) {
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
    public Task then(Object obj) {
        RemoteConfigManager remoteConfigManager = this.owner;
        Task[] tasks = new Task[2];
        Task cacheTask = tasks[0] = remoteConfigManager.asyncTaskCache.getOrStartTask();
        Task profileTask = tasks[1] = remoteConfigManager.profileCache.getOrStartTask();
        // whenAllComplete finishes even when either task fails, so ActivateContinuation receives
        // both tasks to inspect.
        return Tasks.whenAllComplete(tasks).continueWithTask(remoteConfigManager.executor, new ActivateContinuation(remoteConfigManager, cacheTask, profileTask, 4));
    }
}
