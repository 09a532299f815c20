/*
 * Runs each load request as a RequestTask on the shared AsyncTask thread pool. If the executor
 * rejects a task, the failure goes to the request's error handler through MainThread.post. Tasks
 * tracked in runningTasks are cancelled together by close.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.RejectedExecutionException;

/**
 * AsyncTask-based implementation of {@link ResourceLoader}
 */
public final class AsyncRequestClient implements ResourceLoader {

    public final HashSet runningTasks = new HashSet();
    public final boolean allowCancel = true;

    @Override
    public final RequestHandle load(final String url, final HashMap query, final RequestCallback callback, final RequestErrorHandler onError) {
        AsyncTask requestAsyncTask = new RequestTask(url, query, callback, onError, this, allowCancel);

        try {
            // THREAD_POOL_EXECUTOR lets requests run in parallel instead of queueing one after
            // another on AsyncTask's default serial executor.
            requestAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } catch (RejectedExecutionException e) {
            // A rejected task is not thrown to the caller; the exception is wrapped with code 5
            // and posted to onError.
            MainThread.post(new ErrorCallbackRunnable(onError, 5, e));
        }

        // A handle built with 9 is returned whether or not the task actually started.
        return new TagUtil(9);
    }

    @Override
    public final synchronized void close() {
        if (runningTasks.size() > 0) {
            runningTasks.size();
            // cancel(true) may interrupt tasks that are already running; the set is emptied
            // afterwards so a second close finds nothing to cancel.
            for (RequestTask task : (HashSet<RequestTask>) runningTasks) {
                task.cancel(true);
            }
            runningTasks.clear();
        }
    }

    @Override
    public final void clear() {
        // Empty implementation
    }
}
