// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves here:
// the client object (FirebaseRemoteConfig), with the fields and calls that the app's code reaches into.
package unnamed;

import android.content.Context;

import com.google.firebase.abt.FirebaseABTesting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One client per process. Values come from the activated config (the last successful fetch, once
 * activated), else from the defaults that PlantApp puts from res/xml/remote_config_defaults.xml, else
 * the static default (empty). The three configs are the project's own config caches (AsyncTaskCache),
 * each kept in its file (TypefaceCache).
 */
public final class RemoteConfigManager {
    private static RemoteConfigManager instance;

    public final Context context;
    /** Runs the client's file and cache work off the main thread. */
    public final Executor executor;
    /** The client's settings and fetch metadata (preferences "frc_settings"). */
    public final PreferenceStore store;
    /** The last fetched config, not yet activated (the fetch step's cache, core.configCache). */
    public final AsyncTaskCache asyncTaskCache;
    /** The activated config. */
    public final AsyncTaskCache profileCache;
    public final AsyncTaskCache defaultsCache;
    public final RemoteConfigCore core;
    /** A/B testing, told the activated config's experiments; none here (no Analytics connector). */
    public final FirebaseABTesting listener = null;
    /** The rollouts subscribers, told the activated config's rollouts state. */
    public final RolloutsHandler holder;

    private RemoteConfigManager(Context context) {
        this.context = context;
        this.executor = Executors.newSingleThreadExecutor();
        this.store = new PreferenceStore(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
        this.asyncTaskCache = new AsyncTaskCache(executor, new TypefaceCache(context, "frc_fetch.json"));
        this.profileCache = new AsyncTaskCache(executor, new TypefaceCache(context, "frc_activate.json"));
        this.defaultsCache = new AsyncTaskCache(executor, new TypefaceCache(context, "frc_defaults.json"));
        this.core = new RemoteConfigCore(store, asyncTaskCache, executor);
        this.holder = new RolloutsHandler(new RolloutsStateFactory(), executor);
    }

    /** The client of the app (PlantApp has started: JpegEncoder holds its context). */
    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager(JpegEncoder.getAppContext());
        }
        return instance;
    }

    public RemoteConfigValue getValue(String key) {
        for (AsyncTaskCache cache : new AsyncTaskCache[]{profileCache, defaultsCache}) {
            ArmConfig config = cache.getResultOrNull();
            if (config != null) {
                JSONObject content = config.content;
                if (content.has(key)) {
                    return new RemoteConfigValue(content.optString(key));
                }
            }
        }
        return new RemoteConfigValue("");
    }

    /** The experiments of a config, one map of their string fields each, as A/B testing takes them. */
    public static List<Map<String, String>> parseConfig(JSONArray items) throws JSONException {
        List<Map<String, String>> experiments = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            Map<String, String> experiment = new HashMap<>();
            Iterator<String> keys = item.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                experiment.put(name, item.getString(name));
            }
            experiments.add(experiment);
        }
        return experiments;
    }
}
