/*
 * Bridges the platform's predictive-back animation callbacks to a BackEventListener, wrapping each
 * platform BackEvent in a BackEventWrapper before passing it on. Started, progressed and cancelled
 * events are forwarded only while the owning dispatcher's listener field is non-null; an invoked
 * back is forwarded without that check.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackCallbackAdapter implements OnBackAnimationCallback {
    /**
     * Kept so each callback can check whether the dispatcher still has a listener set.
     */
    public final BackDispatcher owner;
    public final BackEventListener listener;

    public BackCallbackAdapter(BackDispatcher owner, BackEventListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    public final void onBackCancelled() {
        if (owner.listener != null) {
            listener.onBackCancelled();
        }

    }

    public final void onBackInvoked() {
        listener.onBackInvoked();
    }

    public final void onBackProgressed(BackEvent backEvent) {
        if (owner.listener != null) {
            BackEventWrapper newEvent = new BackEventWrapper(backEvent);
            listener.onBackProgressed(newEvent);
        }

    }

    public final void onBackStarted(BackEvent backEvent) {
        if (owner.listener != null) {
            BackEventWrapper newEvent = new BackEventWrapper(backEvent);
            listener.onBackStarted(newEvent);
        }

    }
}
