/*
 * Upload request that retries itself on the main handler after a failure. It stops after as many
 * attempts as there are backoff steps, or at once for non-retryable errors.
 */
package unnamed;

import java.util.HashMap;

public final class RetryingUploadTask extends BaseRequest {
    public int retryCount;
    public final MainHandlerExecutor uploader;

    public RetryingUploadTask(MainHandlerExecutor mainHandlerExecutor, ResourceLoader resourceLoader, String path, HashMap map, ResponseParser responseParser, ResultCallback2 resultCallback2) {
        super(resourceLoader, path, map, responseParser, resultCallback2);
        this.uploader = mainHandlerExecutor;
    }

    @Override
    public final void retryOnFailure(Exception e) {
        long[] delays = MainHandlerExecutor.BACKOFF_DELAYS;
        // With 3 backoff steps, the fourth failure goes straight to the callback.
        if (this.retryCount >= delays.length || !RetryPolicy.isRetryable(e)) {
            this.callback.onError(e);
            return;
        }
        long retryAfterMs = 0;
        if (e instanceof HttpErrorException) {
            // A server-supplied delay takes priority. A header value of "0" falls back to the
            // jittered backoff below.
            String header = (String) ((HttpErrorException) e).response.headers.get("x-ms-retry-after-ms");
            if (header != null) {
                retryAfterMs = Long.parseLong(header);
            }
        }
        if (retryAfterMs == 0) {
            // Only this branch advances retryCount, so retries timed by the header don't count
            // against the limit.
            int attempt = this.retryCount;
            this.retryCount = attempt + 1;
            // Random delay between half and the full backoff step
            long halfDelay = delays[attempt] / 2;
            // For a 2000 ms step, halfDelay is 1000, so the delay falls between 1000 and 1999 ms.
            retryAfterMs = this.uploader.random.nextInt((int) halfDelay) + halfDelay;
        }
        // The task reposts itself, so its run method performs the next attempt on the main thread.
        this.uploader.mainHandler.postDelayed(this, retryAfterMs);
    }
}
