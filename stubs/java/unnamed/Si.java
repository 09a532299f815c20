// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves here:
// hands one subscriber the new rollouts state (run on the handler's executor).
package unnamed;

public final class Si implements Runnable {
    public final RolloutsSubscriber subscriber;
    public final RolloutsState state;
    public final int kind;

    public Si(RolloutsSubscriber subscriber, RolloutsState state, int kind) {
        this.subscriber = subscriber;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        subscriber.onRolloutsStateChanged(state);
    }
}
