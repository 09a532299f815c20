/*
 * Runnable that captures the arguments of one event-logging call and replays them on
 * EventLogger.logEvent when run. This lets the call be handed to something that runs it later.
 */
package unnamed;

import android.os.Bundle;

public final class PendingCall implements Runnable {
    public final /* synthetic */ String eventName;
    public final /* synthetic */ String sessionId;
    public final /* synthetic */ long timestampMillis;
    public final /* synthetic */ Bundle params;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ boolean isInternal;
    public final /* synthetic */ boolean isRequired;
    public final /* synthetic */ EventLogger logger;

    /**
     * The logger comes first, then the name, session id, timestamp, bundle and three flags;
     * callers must keep to this order.
     */
    public PendingCall(EventLogger logger, String str, String str2, long j, Bundle bundle, boolean z, boolean z2, boolean z3) {
        this.eventName = str;
        this.sessionId = str2;
        this.timestampMillis = j;
        this.params = bundle;
        this.enabled = z;
        this.isInternal = z2;
        this.isRequired = z3;
        this.logger = logger;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean internal = this.isInternal;
        boolean required = this.isRequired;
        // The arguments reach logEvent in the constructor's order. The Bundle is the stored
        // reference, so changes made to it before run are seen.
        this.logger.logEvent(this.eventName, this.sessionId, this.timestampMillis, this.params, this.enabled, internal, required);
    }
}
