/*
 * Delivers one event as a Runnable. Kind 0 hands the name and data to EventManager. Any other kind
 * converts the data to a list and sends it through EventSender with code 2. Each stage is skipped
 * if CrashGuard has disabled its class, and any Throwable is reported against that class instead
 * of escaping run.
 */
package unnamed;

import java.util.List;

public final class GuardedEventTask implements Runnable {
    public final int kind;
    public final String eventName;
    public final EventData data;

    public GuardedEventTask(String eventName, EventData data, int kind) {
        this.kind = kind;
        this.eventName = eventName;
        this.data = data;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        EventData params = this.data;
        String eventName = this.eventName;
        switch (kind) {
            case 0:
                if (!CrashGuard.isDisabled(EventManager.class)) {
                    try {
                        EventManager.INSTANCE.handle(eventName, params);
                    } catch (Throwable th) {
                        CrashGuard.reportCrash(th, EventManager.class);
                    }
                }
                return;
            default:
                if (!CrashGuard.isDisabled(EventForwarder.class)) {
                    try {
                        // Conversion errors are reported against EventForwarder, and send errors
                        // against EventSender by the inner handler.
                        List list = EventDataConverter.toList(params);
                        EventSender sender = EventSender.INSTANCE;
                        // EventSender can be disabled on its own; the converted list is then
                        // dropped without sending.
                        if (!CrashGuard.isDisabled(EventSender.class)) {
                            try {
                                EventSender.INSTANCE.send(2, eventName, list);
                            } catch (Throwable th) {
                                CrashGuard.reportCrash(th, EventSender.class);
                            }
                        }
                    } catch (Throwable th) {
                        CrashGuard.reportCrash(th, EventForwarder.class);
                    }
                }
                return;
        }
    }
}
