// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves here:
// the rollouts subscriptions: the state factory, the executor subscribers are called on, the subscribers.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class RolloutsHandler {
    public final RolloutsStateFactory secondary;
    public final Executor tertiary;
    public final Set<RolloutsSubscriber> quaternary = Collections.synchronizedSet(new LinkedHashSet<>());

    public RolloutsHandler(RolloutsStateFactory factory, Executor executor) {
        this.secondary = factory;
        this.tertiary = executor;
    }
}
