/*
 * Runs a layout check on the main thread each time the activity's view tree finishes a global
 * layout pass. onGlobalLayout hands off to postLayoutCheck. postLayoutCheck builds an
 * ActionRunnable2 task for this listener and runs it inline when already on the main looper's
 * thread, or posts it through the main-thread handler otherwise. Both methods return early when
 * CrashGuard reports this instance disabled, and send any throwable to CrashGuard.report instead
 * of letting it propagate.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Held weakly so this listener does not by itself keep the activity reachable.
     */
    public final WeakReference<Activity> activityRef;
    public final Handler handler;
    public final AtomicBoolean posted;

    public static final HashMap listeners = new HashMap<>();

    public ActivityLayoutListener(Activity activity) {
        activityRef = new WeakReference<>(activity);
        handler = new Handler(Looper.getMainLooper());
        posted = new AtomicBoolean(false);
    }

    @Override
    public void onGlobalLayout() {
        if (CrashGuard.isDisabled(this)) return;
        try {

            postLayoutCheck();

        } catch (Throwable th) {
            CrashGuard.report(th, this);
        }
    }

    public void postLayoutCheck() {
        if (CrashGuard.isDisabled(this)) return;
        try {

            Runnable task = new ActionRunnable2(this, 27);
            // Run right away on the main thread, otherwise post to it
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                task.run();
            } else {
                handler.post(task);
            }
        } catch (Throwable th) {
            CrashGuard.report(th, this);
        }
    }
}
