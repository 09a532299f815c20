/*
 * Keeps per-event restriction data parsed from a fetched remote config and answers lookups against
 * it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public final class EventParamFilter {
    public static final EventParamFilter INSTANCE = new EventParamFilter();
    public static final ArrayList sRestrictiveParams = new ArrayList();
    public static final CopyOnWriteArraySet sProcessEventNames = new CopyOnWriteArraySet();
    public static boolean sInitialized = false;

    /**
     * Returns the value stored under paramName in the first entry whose name equals eventName and
     * holds that key, or null when no entry matches.
     */
    public final String getRestrictiveParam(String eventName, String paramName) {
        if (CrashGuard.isSafe(this)) {
            return null;
        }
        try {
            // Walks a copy of the list, so a later load's clear or add does not change the entries
            // this walk visits.
            Iterator it = new ArrayList(sRestrictiveParams).iterator();
            while (it.hasNext()) {
                RestrictiveParam param = (RestrictiveParam) it.next();
                // An entry with the right event name but without the key does not end the search,
                // and later entries are still checked.
                if (param != null && Intrinsics.areEqual(eventName, param.name)) {
                    for (String str : (Set<String>) param.params.keySet()) {
                        if (Intrinsics.areEqual(paramName, str)) {
                            return (String) param.params.get(str);
                        }
                    }
                }
            }
            return null;
        } catch (Exception unused) {
            return null;
        } catch (Throwable th) {
            CrashGuard.report(th, this);
            return null;
        }
    }

    /**
     * Replaces both collections with data parsed from the config payload.
     */
    public final void loadRestrictiveParams() {
        CopyOnWriteArraySet processEventNames = sProcessEventNames;
        ArrayList restrictiveParams = sRestrictiveParams;
        if (CrashGuard.isSafe(this)) {
            return;
        }
        try {
            RemoteConfig2 config = ConfigLoader.fetch(AppContext.get(), false);
            if (config != null) {
                String str = config.payload;
                // A null config or an empty or null payload returns without clearing, so earlier
                // data stays.
                if (str != null && str.length() != 0) {
                    // Parsing happens before the clears, so a malformed payload throws here and
                    // leaves the previous contents intact.
                    JSONObject json = new JSONObject(str);
                    restrictiveParams.clear();
                    processEventNames.clear();
                    Iterator it = json.keys();
                    while (it.hasNext()) {
                        String next = (String) it.next();
                        // getJSONObject throws when a value is not an object. The exception is
                        // swallowed, so keys handled before it stay loaded.
                        JSONObject eventJson = json.getJSONObject(next);
                        if (eventJson != null) {
                            JSONObject restrictiveJson = eventJson.optJSONObject("restrictive_param");
                            Intrinsics.checkNotNullExpressionValue(next, "key");
                            RestrictiveParam restrictiveParam = new RestrictiveParam();
                            restrictiveParam.name = next;
                            restrictiveParam.params = new HashMap();
                            // Only events with a restrictive_param object enter the list. For
                            // example,
                            // {"buy":{"restrictive_param":{"p":"1"}},"view":{"process_event_name":true}}
                            // yields one list entry named buy and a set holding only view.
                            if (restrictiveJson != null) {
                                restrictiveParam.params = BundleUtils.fromJson(restrictiveJson);
                                restrictiveParams.add(restrictiveParam);
                            }
                            // Presence of the key is enough, whatever its value.
                            if (eventJson.has("process_event_name")) {
                                processEventNames.add(next);
                            }
                        }
                    }
                }
            }
        } catch (Exception unused) {
        } catch (Throwable th) {
            CrashGuard.report(th, this);
        }
    }
}
