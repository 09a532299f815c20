/*
 * Runs one of two WorkManager cancellation jobs on a worker context and reports the outcome
 * through a TaggedHolder created for each instance. Kind 0 cancels the chain rooted at one work
 * UUID and then calls WorkFinalizer.finalizeWork. Any other kind looks up ids for a string key and
 * cancels each one's chain. Both jobs wrap their database changes in one transaction.
 * cancelWorkChain does the per-id work: a breadth-first update of the root and its dependents,
 * then callbacks and listeners for the root id.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

public final class WorkerTaskRunnable implements Runnable {
    public final int kind;
    public final WorkerContext manager;
    public final Object result;
    public final TaggedHolder type;

    public WorkerTaskRunnable(WorkerContext workerContext, Object obj, int i) {
        this.kind = i;
        this.manager = workerContext;
        this.result = obj;
        this.type = new TaggedHolder(1);
    }

    @Override
    public final void run() {
        TaggedHolder taggedHolder = this.type;
        try {
            execute();
            // Success posts the shared firstSentinel. Any Throwable from execute, Errors included,
            // is caught and posted as a ThrowableHolder instead of propagating.
            taggedHolder.addListener(TaggedHolder.firstSentinel);
        } catch (Throwable th) {
            taggedHolder.addListener(new ThrowableHolder(th));
        }
    }

    public final void execute() {
        switch (this.kind) {
            case 0: {
                // Cancels the work chain starting at a single id
                WorkerContext workerContext = this.manager;
                WorkDatabase workDatabase = workerContext.workDatabase;
                workDatabase.beginTransaction();
                try {
                    cancelWorkChain(workerContext, ((UUID) this.result).toString());
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                // Runs after endTransaction, so it sees committed changes; if the transaction body
                // throws, the exception skips this call.
                WorkFinalizer.finalizeWork(workerContext.configuration, workerContext.workDatabase, workerContext.listeners);
                return;
            }
            default: {
                // Cancels the work chain of every id found for the given key
                WorkerContext workerContext2 = this.manager;
                WorkDatabase workDatabase2 = workerContext2.workDatabase;
                workDatabase2.beginTransaction();
                try {
                    // Every id found is cancelled inside the same outer transaction, so a failure
                    // on one id rolls back all of them. Unlike kind 0, no finalize call follows in
                    // this branch.
                    ArrayList childIds = workDatabase2.workSpecDao().getChildIds((String) this.result);
                    int size = childIds.size();
                    int i = 0;
                    while (i < size) {
                        Object obj = childIds.get(i);
                        i++;
                        cancelWorkChain(workerContext2, (String) obj);
                    }
                    workDatabase2.setTransactionSuccessful();
                } finally {
                    workDatabase2.endTransaction();
                }
                return;
            }
        }
    }

    public static void cancelWorkChain(WorkerContext workerContext, String str) {
        WorkDatabase workDatabase = workerContext.workDatabase;
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        CaptureResultHelper dependencyDao = workDatabase.dependencyDao();
        LinkedList linkedList = new LinkedList();
        linkedList.add(str);
        // Queue-based breadth-first walk: each id taken from the queue is updated and its
        // dependents are appended, so a chain A to B to C is handled in that order.
        while (!linkedList.isEmpty()) {
            String str2 = (String) linkedList.remove();
            int state = workSpecDao.getState(str2);
            // Ids in state 3 or 4 skip the update, but their dependents are still queued.
            if (state != 3 && state != 4) {
                RoomDatabase roomDatabase = workSpecDao.database;
                roomDatabase.assertNotSuspendingTransaction();
                SharedSQLiteStatement sharedSQLiteStatement = workSpecDao.statement;
                // The shared statement is acquired for each id and released in finally so the next
                // pass can reuse it; a null id binds NULL.
                SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                if (str2 == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str2);
                }
                // The update runs in its own transaction, nested inside the caller's transaction
                // when one is open.
                roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                    sharedSQLiteStatement.release(acquire);
                }
            }
            linkedList.addAll(dependencyDao.getDependentWorkIds(str2));
        }
        // Callbacks and listeners fire once, for the root id only, not for each dependent the walk
        // reached.
        CallbackRegistry callbackRegistry = workerContext.callbacks;
        RequestHolder requestHolder;
        synchronized (callbackRegistry.lock) {
            TagUtil.current().getClass();
            // The root id is recorded as pending under the registry lock before its holder is
            // fetched; dispatch then runs outside the lock.
            callbackRegistry.pending.add(str);
            requestHolder = callbackRegistry.holderFor(str);
        }
        CallbackRegistry.dispatch(requestHolder, 1);
        for (WorkListener workListener : (List<WorkListener>) workerContext.listeners) {
            workListener.onWorkCancelled(str);
        }
    }
}
