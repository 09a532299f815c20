/*
 * Keeps a serializable HashMap from EventKey to lists of app events, adds new events per key, and
 * serializes through a SerializationProxy built from the map. Both methods first check CrashGuard
 * and hand any Throwable to CrashGuard.handleError instead of throwing.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class AppEventStore implements Serializable {
    private static final long serialVersionUID = 20160629001L;
    public final HashMap appEventMap;

    public AppEventStore() {
        this.appEventMap = new HashMap();
    }

    public AppEventStore(HashMap appEventMap) {
        ParameterChecks.checkNotNullParameter(appEventMap, "appEventMap");
        // putAll copies the entries into a new map, so later changes to the caller's map do not
        // reach this store, but the lists themselves are shared.
        HashMap hashMap = new HashMap();
        this.appEventMap = hashMap;
        hashMap.putAll(appEventMap);
    }

    /**
     * Java serialization calls this and writes the returned proxy in place of the store.
     */
    private final Object writeReplace() {
        if (CrashGuard.isDisabled(this)) {
            return null;
        }
        try {
            return new SerializationProxy(this.appEventMap);
        } catch (Throwable th) {
            CrashGuard.handleError(th, this);
            return null;
        }
    }

    public final void addEvents(EventKey eventKey, List appEvents) {
        if (CrashGuard.isDisabled(this)) {
            return;
        }
        try {
            ParameterChecks.checkNotNullParameter(appEvents, "appEvents");
            // A new key gets the list from Awaiter.copyList, while a key already mapped to null
            // gets nothing added.
            if (!this.appEventMap.containsKey(eventKey)) {
                this.appEventMap.put(eventKey, Awaiter.copyList((Collection) appEvents));
                return;
            }
            List list = (List) this.appEventMap.get(eventKey);
            if (list != null) {
                list.addAll((Collection) appEvents);
            }
        } catch (Throwable th) {
            CrashGuard.handleError(th, this);
        }
    }
}
