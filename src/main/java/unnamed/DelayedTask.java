/*
 * Runs one of two deferred jobs on its target, picked by kind: a sync reschedule (kind 0) or an
 * upload start (any other kind).
 */
package unnamed;

import android.os.SystemClock;

public final class DelayedTask extends BaseTask {
    public final int kind;
    public final Object target;

    public DelayedTask(Object obj, TaskOwner taskOwner, int i) {
        super(taskOwner);
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.BaseTask
    public final void run() {
        switch (this.kind) {
            case 0:
                SyncScheduler syncScheduler = (SyncScheduler) this.target;
                SyncContext syncContext = syncScheduler.context;
                // The context is locked before its primary state is read and the scheduler is
                // driven.
                syncContext.lock();
                SyncState state = (SyncState) syncContext.primary;
                // getClass forces a NullPointerException here if timer is null, before any
                // elapsedRealtime reading is used.
                state.timer.getClass();
                // Both the scheduler and the tracker receive the elapsedRealtime clock, so their
                // times are measured since boot and unaffected by wall-clock changes.
                syncScheduler.schedule(SystemClock.elapsedRealtime(), false, false);
                SyncTracker syncTracker = state.getTracker();
                state.timer.getClass();
                syncTracker.update(SystemClock.elapsedRealtime());
                return;
            default:
                UploadScheduler uploadScheduler = (UploadScheduler) this.target;
                // The scheduler is started and the start is logged before the worker is flushed.
                uploadScheduler.start();
                uploadScheduler.logger().log.d("Starting upload from DelayedRunnable");
                uploadScheduler.worker.flush();
                return;
        }
    }
}
