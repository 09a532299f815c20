/*
 * Delivers a DownloadRequest's outcome as a runnable whose kind picks the path. Kind 0 removes the
 * owning request from its FileSource's pending and active sets under the source lock, then calls
 * complete(request), and invokes callback.onSuccess only when the owner's cause is non-null
 * afterwards. Any other kind invokes callback.onFailure with the request.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;

public final class CallbackRunnable implements Runnable {
    /** 0: finish the request and notify the callback, otherwise report the failure. */
    public final int kind;
    public final DownloadRequest other;
    public final DownloadRequest instance;

    public CallbackRunnable(DownloadRequest instance, DownloadRequest other, int kind) {
        this.kind = kind;
        this.instance = instance;
        this.other = other;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DownloadRequest owner = instance;
                DownloadRequest request = other;
                FileSource source = owner.source;
                // Locking source.lock makes both removals one step for any other code that
                // synchronizes on the same lock.
                synchronized (source.lock) {
                    ((LinkedHashSet) source.pendingRequests).remove(owner);
                    ((LinkedHashSet) source.activeRequests).remove(owner);
                }
                owner.complete(request);
                // With a null cause after complete, no callback is invoked at all.
                if (owner.cause != null) {
                    Objects.requireNonNull(owner.callback);
                    owner.callback.onSuccess(request);
                    return;
                }
                return;
            }
            default: {
                DownloadRequest owner = instance;
                DownloadRequest request = other;
                // Throws NullPointerException when no callback is attached, so onFailure is never
                // called on null.
                Objects.requireNonNull(owner.callback);
                owner.callback.onFailure(request);
                return;
            }
        }
    }
}
