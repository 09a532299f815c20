/*
 * Gives Application.ActivityLifecycleCallbacks a base class whose listed callbacks only pass their
 * non-null parameters to ParamChecks. A subclass then overrides just the callbacks it needs.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity Lifecycle Adapter
 */
public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {

    /**
     * Only activity is checked here, because savedInstanceState is null whenever the activity
     * starts fresh rather than being recreated.
     */
    @Override
    public void onActivityCreated(Activity activity,
                                  Bundle savedInstanceState) {
        ParamChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ParamChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ParamChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ParamChecks.checkNotNullParameter(activity, "activity");
    }

    /**
     * Both parameters are checked, because the framework always hands in a Bundle to fill when
     * saving state.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity,
                                            Bundle outState) {
        ParamChecks.checkNotNullParameter(activity, "activity");
        ParamChecks.checkNotNullParameter(outState, "outState");
    }

    /**
     * An override that does not call super skips this check for that callback.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        ParamChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ParamChecks.checkNotNullParameter(activity, "activity");
    }
}
