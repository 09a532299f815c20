/*
 * Reacts to a stop notification by walking every registered ConfigStore under ConfigStore.lock.
 * For each active store it calls stop() on the config callback of each of its holders, and the
 * boolean argument decides whether any callback is stopped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ActivityCallbackDispatcher implements StateChangeListener {
    public static final AtomicReference sharedRef = new AtomicReference();

    @Override
    public final void dispatchStopped(boolean z) {
        synchronized (ConfigStore.lock) {
            // Iterate over a copy of the registry; only active stores are notified.
            ArrayList stores = new ArrayList(ConfigStore.registry.values());
            for (Object obj : stores) {
                ConfigStore store = (ConfigStore) obj;
                if (store.isActive.get()) {
                    for (ConfigHolder3 holder : (CopyOnWriteArrayList<ConfigHolder3>) store.holders) {
                        ConfigStore config = holder.config;
                        // When z is true the loops still visit every holder, but no callback is
                        // stopped.
                        if (!z) {
                            ((StoppableCallback) config.callbackRef.get()).stop();
                        }
                    }
                }
            }
        }
    }
}
