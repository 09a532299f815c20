/*
 * Request queue that builds one RetryingUploadTask per call and returns it as the handle. It also
 * owns a main-looper Handler, a Random and a backoff table, all public and reachable by the task
 * through the this reference it receives.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public final class MainHandlerExecutor extends RequestQueueBase {

    /**
     * In milliseconds these are 10,000, then 300,000, then 1,200,000.
     */
    public static final long[] BACKOFF_DELAYS = {
            TimeUnit.SECONDS.toMillis(10),   // 10秒
            TimeUnit.MINUTES.toMillis(5),    // 5分
            TimeUnit.MINUTES.toMillis(20)    // 20分
    };

    public final Handler mainHandler;
    public final Random random = new Random();

    public MainHandlerExecutor(final DefaultConnectivityAwareFetcher fetcher) {
        super(fetcher);
        // Bound to the main looper, so posted work runs on the UI thread whichever thread built
        // this executor.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final RequestHandle execute(
            final String url,
            final HashMap headers,
            final ResponseParser responseParser,
            final ResultCallback2 callback
    ) {
        final RetryingUploadTask task =
                new RetryingUploadTask(this, fetcher, url, headers, responseParser, callback);
        // run() is called directly, not posted, so the first attempt starts on the caller's thread
        // before execute returns.
        task.run();
        return task;
    }
}
