/*
 * Runs one retry attempt for a network request on behalf of NetworkRetryHandler. It first enqueues
 * a DispatchTask for the handler's request context, then checks the active network. If connected,
 * the handler dispatches the request with the same attempt number; if not, a RetryTask is enqueued
 * for later. A QueueException instead asks the listener to retry with attempt + 1, and onFinish
 * runs on every exit path.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

public final class NetworkRetryRunnable implements Runnable {
    public final int attempt;
    public final NetworkRetryHandler owner;
    public final Runnable onFinish;
    public final NetworkRequest request;

    public NetworkRetryRunnable(NetworkRetryHandler networkRetryHandler, NetworkRequest networkRequest, int attempt, Runnable runnable) {
        this.owner = networkRetryHandler;
        this.request = networkRequest;
        this.attempt = attempt;
        this.onFinish = runnable;
    }

    @Override
    public void run() {
        NetworkRequest request = this.request;
        int attempt = this.attempt;
        Runnable onFinish = this.onFinish;
        NetworkRetryHandler owner = this.owner;
        RequestQueue queue = owner.queue;
        try {
            RequestContext context = owner.context;
            // A null context throws NullPointerException, which the QueueException catch does not
            // handle, though onFinish still runs.
            Objects.requireNonNull(context);
            ((RequestQueueImpl) queue).enqueue(new DispatchTask(context, 16));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) owner.appContext.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                owner.dispatch(request, attempt);
            } else {
                ((RequestQueueImpl) queue).enqueue(new RetryTask(owner, attempt, request));
            }
        } catch (QueueException e) {
            owner.listener.retry(request, attempt + 1, false);
        } finally {
            onFinish.run();
        }
    }
}
