package unnamed;

import android.content.SharedPreferences;

/**
 * A store built on first use, by mode: mode 12 (ContextHolder.pool) is a ContextHolder holding the
 * app's "billing" SharedPreferences, opened on the application context from JpegEncoder.
 */
public final class PrefsHolder {
    public final int mode;
    private volatile ContextHolder store;

    public PrefsHolder(int mode) {
        this.mode = mode;
    }

    public ContextHolder getStore() {
        if (store == null) {
            synchronized (this) {
                if (store == null) {
                    store = new ContextHolder(JpegEncoder.getAppContext(), mode);
                }
            }
        }
        return store;
    }

    public SharedPreferences getPreferences() {
        return (SharedPreferences) getStore().target;
    }
}
