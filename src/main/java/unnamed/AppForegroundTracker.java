/*
 * Counts started and resumed activities through the application lifecycle callbacks to track
 * whether the app is in the foreground or background. The started count drives inBackground: the
 * first start while marked background clears it, and each stop checks dispatchBackgroundIfIdle,
 * which sets it again once nothing is started. The resumed count drives a delayed task on the
 * supplied handler. It is posted 700 ms after the last pause and removed when an activity resumes
 * first again. Plain int and boolean fields without locking rely on Android delivering these
 * callbacks on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public final Handler handler;
    /**
     * Activities between onStart and onStop; clamped at 0 on each stop, so an unmatched stop
     * cannot push it negative.
     */
    public int startedCount = 0;
    public int resumedCount = 0;
    /**
     * Starts true and is cleared by the first resume or by a pause seen with no resumed activity;
     * dispatchBackgroundIfIdle acts only while it is true.
     */
    public boolean skipForegroundEvent = true;
    /**
     * Starts true, so the very first onActivityStarted counts as entering the foreground.
     */
    public boolean inBackground = true;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public final BackgroundDispatchTask backgroundRunnable = new BackgroundDispatchTask(this, 3);

    public AppForegroundTracker(Handler mainHandler) {
        this.handler = mainHandler;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        if (this.startedCount == 0) {
            this.inBackground = false;
        }
        if (this.resumedCount == 0) {
            this.skipForegroundEvent = false;
        }
        // Decrement then clamp: a pause with resumedCount already 0 gives -1, clamped to 0, and
        // still posts the delayed task.
        int i = this.resumedCount - 1;
        this.resumedCount = i;
        int max = Math.max(i, 0);
        this.resumedCount = max;
        if (max == 0) {
            this.handler.postDelayed(this.backgroundRunnable, 700L);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        int i = this.resumedCount + 1;
        this.resumedCount = i;
        // Only the 0 to 1 transition matters; a second resumed activity returns here.
        if (i != 1) {
            return;
        }
        if (this.skipForegroundEvent) {
            this.skipForegroundEvent = false;
        } else {
            this.handler.removeCallbacks(this.backgroundRunnable);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        int i = this.startedCount + 1;
        this.startedCount = i;
        // Only the 0 to 1 transition while marked background counts; a second activity starting
        // (count 2) changes nothing.
        if (i == 1 && this.inBackground) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ForegroundListener) it.next()).getClass();
            }
            this.inBackground = false;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        this.startedCount = Math.max(this.startedCount - 1, 0);
        dispatchBackgroundIfIdle();
    }

    public final void dispatchBackgroundIfIdle() {
        // Needs both no started activity and skipForegroundEvent set; otherwise inBackground is
        // left unchanged.
        if (this.startedCount != 0 || !this.skipForegroundEvent) {
            return;
        }
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ForegroundListener) it.next()).getClass();
        }
        this.inBackground = true;
    }
}
