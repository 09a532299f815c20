/*
 * Runnable that executes an AsyncTaskBase; the constructor chosen decides the mode, and both modes
 * end in a call to execute on the target.
 */
package unnamed;

import java.util.Objects;

public final class TaskRunner2 implements Runnable {
    public final int mode;

    public final AsyncTaskBase target;

    /**
     * Only the task is kept; the cause argument does not affect run.
     */
    public TaskRunner2(AsyncTaskBase task, Throwable cause) {
        this.mode = 0;
        this.target = task;
    }

    public TaskRunner2(AsyncTaskBase task) {
        this.mode = 1;
        this.target = task;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
            this.target.execute();
            return;
            default:
            AsyncTaskBase asyncTaskBase = this.target;
            asyncTaskBase.getClass();
            Objects.toString(Thread.currentThread());
            asyncTaskBase.execute();
        }
    }
}
