// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves here:
// builds the rollouts state of a config.
package unnamed;

import java.util.Collections;

public final class RolloutsStateFactory {
    /**
     * The config's rollout assignments. A config of this stand-in carries no rollout metadata (only
     * values and experiments), so its state holds none.
     */
    public RolloutsState request(ArmConfig config) throws ApiError {
        if (config == null) {
            throw new ApiError("No config to read rollouts from");
        }
        return new RolloutsState(Collections.emptyList());
    }
}
