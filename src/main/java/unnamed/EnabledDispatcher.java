/*
 * Pushes an enabled or disabled state to every RemoteConfigManager in ListenerRegistry.listeners.
 */
package unnamed;

import java.util.Collection;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

public final class EnabledDispatcher implements EnabledListener {
    public static final AtomicReference pendingRef = new AtomicReference();

    @Override // unnamed.EnabledListener
    public final void dispatchEnabled(boolean enabled) {
        Random random = ListenerRegistry.random;
        // Iteration holds the ListenerRegistry class lock, so code that changes the map under the
        // same lock cannot run during the pass.
        synchronized (ListenerRegistry.class) {
            for (RemoteConfigManager manager : (Collection<RemoteConfigManager>) ListenerRegistry.listeners.values()) {
                manager.setEnabled(enabled);
            }
        }
    }
}
