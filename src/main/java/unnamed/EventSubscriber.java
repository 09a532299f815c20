/*
 * Listens for request tasks and acts only on user-event tasks whose job is this subscriber's own
 * job, and only while that job is active, reading the user identity from the task's payload.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class EventSubscriber extends EventBusBase {
    public final FilterAndRunJob owner;

    public EventSubscriber(FilterAndRunJob owner) {
        new ConcurrentHashMap();
        this.owner = owner;
    }

    @Override
    public final void onEvent(RequestTask requestTask) {
        if (requestTask instanceof UserEventTask) {
            FilterAndRunJob filterAndRunJob = requestTask.job;
            FilterAndRunJob owner = this.owner;
            if (filterAndRunJob == owner && owner.isActive()) {
                UserIdentity userIdentity = ((UserEventTask) requestTask).payload.identity;
            }
        }
    }
}
