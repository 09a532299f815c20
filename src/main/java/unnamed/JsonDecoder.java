/*
 * Builds a DecodedValue from a JSON object, given a PlantCarePlanLauncher.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonDecoder {
    DecodedValue parseFromJson(PlantCarePlanLauncher pcLauncher, JSONObject json) throws JSONException;
}
