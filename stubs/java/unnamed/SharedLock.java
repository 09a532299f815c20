// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves here:
// the executor its config cache waits on (listeners run at once, on the thread that completes the task).
package unnamed;

import java.util.concurrent.Executor;

public final class SharedLock implements Executor {
    public final int kind;

    public SharedLock(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
