// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves here:
// the client object (FirebaseRemoteConfig), with the fields and calls that the app's code reaches into.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * One client per process. Values come from the activated config (the last successful fetch, once
 * activated), else from the defaults that PlantApp puts from res/xml/remote_config_defaults.xml, else
 * the static default (empty).
 */
public final class RemoteConfigManager {
    private static RemoteConfigManager instance;

    public final Context context;
    /** Runs the client's file and cache work off the main thread. */
    public final Executor executor;
    /** The client's settings and fetch metadata (preferences "frc_settings"). */
    public final PreferenceStore store;
    public final ConfigCache defaultsCache;
    public final ConfigCache activatedCache;
    public final RemoteConfigCore core;

    private RemoteConfigManager(Context context) {
        this.context = context;
        this.executor = Executors.newSingleThreadExecutor();
        this.store = new PreferenceStore(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
        this.defaultsCache = new ConfigCache(executor);
        this.activatedCache = new ConfigCache(executor);
        this.core = new RemoteConfigCore(store, new ConfigCache(executor), executor);
    }

    /** The client of the app (PlantApp has started: JpegEncoder holds its context). */
    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager(JpegEncoder.getAppContext());
        }
        return instance;
    }

    public RemoteConfigValue getValue(String key) {
        for (ConfigCache cache : new ConfigCache[]{activatedCache, defaultsCache}) {
            ArmConfig config = cache.current();
            if (config != null) {
                JSONObject content = config.content;
                if (content.has(key)) {
                    return new RemoteConfigValue(content.optString(key));
                }
            }
        }
        return new RemoteConfigValue("");
    }
}
