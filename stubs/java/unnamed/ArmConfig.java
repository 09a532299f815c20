// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves here:
// one config (ConfigContainer): its key/value content, the experiments that came with it, its fetch time.
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ArmConfig {
    public final JSONObject content;
    public final JSONArray items;
    public final long fetchTime;

    private ArmConfig(JSONObject content, JSONArray items, long fetchTime) {
        this.content = content;
        this.items = items;
        this.fetchTime = fetchTime;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public JSONObject defaults = new JSONObject();
        public JSONArray items = new JSONArray();
        public long fetchTime;

        public ArmConfig build() throws JSONException {
            return new ArmConfig(new JSONObject(defaults.toString()), items, fetchTime);
        }
    }
}
