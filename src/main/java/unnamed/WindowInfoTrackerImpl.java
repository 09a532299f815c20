/*
 * Tracks window layout changes per activity and passes them to registered consumers. Every
 * register and unregister runs under one static lock, and records live in a copy-on-write list
 * that can be iterated while it changes. The window component starts following an activity on its
 * first record and is told to stop via Ԩ once the last record for it is removed. When no component
 * exists, registration answers at once with an empty layout and stores nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowInfoTrackerImpl implements WindowInfoTracker {
    public static volatile WindowInfoTrackerImpl instance;
    public static final ReentrantLock lock = new ReentrantLock();
    /**
     * Holds one record per registration, in the order registered; an activity may appear in
     * several records.
     */
    public final CopyOnWriteArrayList callbacks;
    public final ComponentHolder windowComponent;

    public WindowInfoTrackerImpl(androidx.window.layout.u37f windowComponent) {
        this.windowComponent = windowComponent;
        this.callbacks = new CopyOnWriteArrayList();
        // With no component nothing is hooked up, and the register and unregister methods take
        // their no-component paths.
        if (windowComponent == null) {
            return;
        }
        windowComponent.Ԫ(new ValueHolder(this, 24));
    }

    @Override
    public final void unregisterLayoutChangeCallback(ValueConsumer valueConsumer) {
        Intrinsics.checkNotNullParameter(valueConsumer, "callback");
        lock.lock();
        try {
            if (this.windowComponent == null) {
                return;
            }
            ArrayList callbacksToRemove = new ArrayList();
            for (Object record : this.callbacks) {
                CallbackRecord callbackRecord = (CallbackRecord) record;
                // Records match by identity of the consumer, so every registration of this exact
                // consumer is removed, whatever its activity.
                if (callbackRecord.consumer == valueConsumer) {
                    callbacksToRemove.add(callbackRecord);
                }
            }
            this.callbacks.removeAll(callbacksToRemove);
            removed:
            for (Object removedRecord : callbacksToRemove) {
                Activity activity = ((CallbackRecord) removedRecord).activity;
                // Keep listening while another callback still uses this activity
                for (Object record : this.callbacks) {
                    if (((CallbackRecord) record).activity.equals(activity)) {
                        continue removed;
                    }
                }
                ComponentHolder componentHolder = this.windowComponent;
                if (componentHolder == null) {
                    continue;
                }
                ((androidx.window.layout.u37f) componentHolder).Ԩ(activity);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void registerLayoutChangeCallback(Activity activity, CallbackExecutor executor, LayoutInfoConsumer consumer) {
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            ComponentHolder componentHolder = this.windowComponent;
            if (componentHolder == null) {
                consumer.accept(new WindowLayoutInfo(EmptyList.value));
                return;
            }
            CopyOnWriteArrayList copyOnWriteArrayList = this.callbacks;
            boolean activityRegistered = false;
            // activityRegistered tells whether the component already follows this activity, which
            // decides below between reusing its last layout and starting to track it.
            if (!copyOnWriteArrayList.isEmpty()) {
                for (Object record : copyOnWriteArrayList) {
                    if (((CallbackRecord) record).activity.equals(activity)) {
                        activityRegistered = true;
                        break;
                    }
                }
            }
            CallbackRecord callbackRecord = new CallbackRecord(activity, executor, consumer);
            copyOnWriteArrayList.add(callbackRecord);
            if (activityRegistered) {
                CallbackRecord existingRecord = null;
                // The new record was appended last, so the first match here is an earlier record
                // for the same activity.
                for (Object record : copyOnWriteArrayList) {
                    if (activity.equals(((CallbackRecord) record).activity)) {
                        existingRecord = (CallbackRecord) record;
                        break;
                    }
                }
                WindowLayoutInfo lastInfo = existingRecord != null ? existingRecord.lastInfo : null;
                // A new consumer on an already tracked activity gets the latest known layout at
                // once if one has arrived; otherwise it waits for the next update.
                if (lastInfo != null) {
                    callbackRecord.lastInfo = lastInfo;
                    callbackRecord.consumer.accept(lastInfo);
                }
            } else {
                androidx.window.layout.u37f windowComponent = (androidx.window.layout.u37f) componentHolder;
                Window window = activity.getWindow();
                IBinder token = null;
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        token = attributes.token;
                    }
                }
                // With a window token the component can start at once; without one, tracking is
                // deferred to an attach-state listener on the decor view.
                if (token != null) {
                    windowComponent.ԩ(token, activity);
                } else {
                    AttachStateListener attachListener = new AttachStateListener(windowComponent, activity);
                    activity.getWindow().getDecorView().addOnAttachStateChangeListener(attachListener);
                }
            }
        } finally {
            reentrantLock.unlock();
        }
    }
}
