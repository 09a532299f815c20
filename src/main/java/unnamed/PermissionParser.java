/*
 * Turns the permissions.data array of a JSON response into a PermissionResult holding granted,
 * declined and expired name lists in array order. The this$0 parameter is not read.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PermissionParser {

    public static final PermissionResult parsePermissions(PermissionParser this$0, JSONObject response) throws JSONException {
        // getJSONObject and getJSONArray throw JSONException when the key is missing, so the whole
        // parse fails.
        JSONObject node = response.getJSONObject("permissions");
        JSONArray perms = node.getJSONArray("data");
        
        ArrayList<String> granted = new ArrayList<String>();
        ArrayList<String> declined = new ArrayList<String>();
        ArrayList<String> expired = new ArrayList<String>();
        
        int len = perms.length();
        for (int i = 0; i < len; ++i) {
            JSONObject item = perms.optJSONObject(i);
            String key = item.optString("permission");
            // A missing name reads as "" and is skipped, as is "installed". Statuses other than
            // the three listed are ignored, and duplicate names are kept.
            if (key.length() == 0 || key.equals("installed")) continue;

            switch (item.optString("status")) {
                case "granted": {
                    granted.add(key);
                    break;
                }
                case "declined": {
                    declined.add(key);
                    break;
                }
                case "expired": {
                    expired.add(key);
                    break;
                }
            }
        }
        
        PermissionResult result = new PermissionResult();
        result.granted = granted;
        result.declined = declined;
        result.expired = expired;
        return result;
    }
}
