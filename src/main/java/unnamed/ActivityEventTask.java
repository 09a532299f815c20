/*
 * Carries one activity lifecycle event to the callbacks held in an owner's state. The constructor
 * records the owner, the activity and an integer type, and dispatch later uses that type to pick
 * the callback method. Type 0 maps to onActivityStarted, 1 to paused, 2 to resumed, 3 to stopped,
 * and any other value to onActivityDestroyed.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityEventTask extends ActivityEventBase {
    public final int type;
    public final Activity activity;
    public final EventOwner owner;

    public ActivityEventTask(EventOwner owner, Activity activity, int type) {
        // The owner's state is cast to OwnerState and passed to the base class with true; a state
        // of another type throws ClassCastException here, before any field is set.
        super((OwnerState) owner.state, true);
        this.type = type;
        // Every branch stores the same two fields, so the type has no effect on construction; only
        // dispatch reads it.
        switch (type) {
            case 1:
                this.activity = activity;
                this.owner = owner;
                break;
            case 2:
                this.activity = activity;
                this.owner = owner;
                break;
            case 3:
                this.activity = activity;
                this.owner = owner;
                break;
            case 4:
                this.activity = activity;
                this.owner = owner;
                break;
            default:
                this.activity = activity;
                this.owner = owner;
                break;
        }
    }

    @Override
    public final void dispatch() throws RemoteException {
        // Callbacks are read from the owner's state at dispatch time, not at construction, so a
        // change made in between is seen. Each branch checks them with CallbackGuard, wraps the
        // activity in a fresh ActivityWrapper and passes token along.
        switch (type) {
            case 0:
                ActivityCallbacks callbacks = ((OwnerState) owner.state).callbacks;
                CallbackGuard.check(callbacks);
                Activity activity = this.activity;
                callbacks.onActivityStarted(new ActivityWrapper(activity), token);
                break;
            case 1:
                ActivityCallbacks callbacks2 = ((OwnerState) owner.state).callbacks;
                CallbackGuard.check(callbacks2);
                Activity activity2 = this.activity;
                callbacks2.onActivityPaused(new ActivityWrapper(activity2), token);
                break;
            case 2:
                ActivityCallbacks callbacks3 = ((OwnerState) owner.state).callbacks;
                CallbackGuard.check(callbacks3);
                Activity activity3 = this.activity;
                callbacks3.onActivityResumed(new ActivityWrapper(activity3), token);
                break;
            case 3:
                ActivityCallbacks callbacks4 = ((OwnerState) owner.state).callbacks;
                CallbackGuard.check(callbacks4);
                Activity activity4 = this.activity;
                callbacks4.onActivityStopped(new ActivityWrapper(activity4), token);
                break;
            // Any type outside 0 to 3, negative values included, reports a destroyed event.
            default:
                ActivityCallbacks callbacks5 = ((OwnerState) owner.state).callbacks;
                CallbackGuard.check(callbacks5);
                Activity activity5 = this.activity;
                callbacks5.onActivityDestroyed(new ActivityWrapper(activity5), token);
                break;
        }
    }
}
