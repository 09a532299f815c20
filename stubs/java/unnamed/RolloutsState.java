// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves here:
// the rollouts state an activated config carries (its rollout assignments), handed to rollouts subscribers.
package unnamed;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public final class RolloutsState {
    public final List<JSONObject> rollouts;

    public RolloutsState(List<JSONObject> rollouts) {
        this.rollouts = Collections.unmodifiableList(rollouts);
    }
}
