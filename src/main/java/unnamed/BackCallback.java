/*
 * Abstract back-press handler that keeps an enabled flag; setEnabled stores the new flag before
 * notifying the optional enabledChangedCallback.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackCallback {
    public boolean enabled;
    public final CopyOnWriteArrayList callbacks;
    public AdaptedFunction enabledChangedCallback;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
        this.callbacks = new CopyOnWriteArrayList();
    }

    public abstract void handleOnBackPressed();

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Read once into a local so the null check and the call use the same reference; a non-null
        // callback must also be a ResultSupplier, or the cast throws ClassCastException.
        AdaptedFunction callback = this.enabledChangedCallback;
        if (callback != null) {
            ((ResultSupplier) callback).invoke();
        }
    }
}
