// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves here:
// a subscriber to the activated rollouts state.
package unnamed;

public interface RolloutsSubscriber {
    void onRolloutsStateChanged(RolloutsState state);
}
