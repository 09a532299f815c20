// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves here:
// activating: once the fetched and the activated configs are read, a fetched config that is newer than
// the activated one is put in its place, and PermissionSyncTask finishes the activation.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public final class ActivateContinuation implements Continuation<List<Task<?>>, Task<Object>> {
    public final RemoteConfigManager manager;
    public final Task fetchedTask;
    public final Task activatedTask;
    public final int kind;

    public ActivateContinuation(RemoteConfigManager manager, Task fetchedTask, Task activatedTask, int kind) {
        this.manager = manager;
        this.fetchedTask = fetchedTask;
        this.activatedTask = activatedTask;
        this.kind = kind;
    }

    /** The task answers false when there is nothing (new) to activate. */
    @Override
    public Task<Object> then(Task<List<Task<?>>> bothRead) {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult((Object) false);
        }
        ArmConfig fetched = (ArmConfig) fetchedTask.getResult();
        if (activatedTask.isSuccessful()) {
            ArmConfig activated = (ArmConfig) activatedTask.getResult();
            if (activated != null && activated.fetchTime == fetched.fetchTime) {
                return Tasks.forResult((Object) false);
            }
        }
        return manager.profileCache.put(fetched).continueWith(manager.executor, new PermissionSyncTask(manager));
    }
}
