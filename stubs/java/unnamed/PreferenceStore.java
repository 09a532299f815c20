// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves here:
// its settings and fetch metadata (ConfigMetadataClient), kept in preferences.
package unnamed;

import android.content.SharedPreferences;

/**
 * minimum_fetch_interval_in_seconds and fetch_timeout_in_seconds (written under lock), and
 * last_fetch_time_in_millis of the last successful fetch.
 */
public final class PreferenceStore {
    public final Object lock = new Object();
    public final SharedPreferences prefs;

    public PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
