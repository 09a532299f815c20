/*
 * Defers work to the owner's executor: each run wraps the stored task and callback in a new
 * TaskRunnable and submits it, so the work runs there instead of on the calling thread.
 */
package unnamed;

public final class ExecutorTask
        implements Runnable {

  public final int caseId;
  public final ExecutorHolder owner;
  public final Runnable task;
  public final TypedHolder callback;

  public ExecutorTask(
      ExecutorHolder executorHolder,
      Runnable runnable,
      TypedHolder typedHolder,
      int n) {
    this.caseId = n;
    this.owner = executorHolder;
    this.task = runnable;
    this.callback = typedHolder;
  }

  @Override
  public final void run() {
    int n = this.caseId;
    // The case id only picks the mode given to TaskRunnable: 0 passes 0, 1 passes 2, and any other
    // id passes 1.
    switch (n) {
      case 0: {
        Runnable runnable =
                new TaskRunnable(this.task, this.callback, 0);
        this.owner.executor.execute(runnable);
        return;
      }
      case 1: {
        Runnable runnable =
                new TaskRunnable(this.task, this.callback, 2);
        this.owner.executor.execute(runnable);
        return;
      }
    }
    // This is the default branch, so ids 2 and -1 both submit with mode 1.
    Runnable runnable =
            new TaskRunnable(this.task, this.callback, 1);
    this.owner.executor.execute(runnable);
  }
}
