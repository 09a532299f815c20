/*
 * Shows the splash screen while a remote config fetch runs, then leaves for the onboarding guide
 * on first start or for MainActivity otherwise. initViews posts a DelayedNavigation task on
 * mainHandler2 for three seconds later and attaches a completion listener, given the start time,
 * to the fetch chain. navigateToMain is synchronized and guarded by hasNavigated, so only its
 * first call starts an activity. Both navigateToMain and onDestroy clear the handler's pending
 * callbacks.
 */
package plant.master.ui.activity.splash;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.concurrent.FirebaseExecutors;

import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import java.util.HashMap;

import plant.master.ui.activity.main.MainActivity;

import unnamed.DelayedNavigation;
import unnamed.SplashStyles;
import unnamed.MultiModeHandler;
import unnamed.OnboardingClickListener;
import unnamed.StatusBarConfigurator;
import unnamed.PermissionSyncTask;
import unnamed.RemoteConfigManager;
import unnamed.ResultFunction;
import unnamed.BaseBindingActivity;
import unnamed.RemoteConfigCore;
import unnamed.FetchCallable;
import unnamed.TransportContextWriter;

public final class SplashActivity extends BaseBindingActivity {
    public final Handler mainHandler2 = new Handler(Looper.getMainLooper());
    /**
     * Set once under the lock in navigateToMain; volatile so reads from any thread see the update.
     */
    public volatile boolean hasNavigated;
    public static final int INITIAL_FLAG = 0;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the pending delayed task so it cannot run after the activity is destroyed.
        mainHandler2.removeCallbacksAndMessages(null);
    }

    @Override
    public final ResultFunction getBindingInflater() {
        return SplashStyles.INSTANCE;
    }

    @Override
    public final void initViews() {
        long startTime = System.currentTimeMillis();

        mainHandler2.postDelayed(new DelayedNavigation(this, INITIAL_FLAG), 3000L);

        // Fetch the remote config with the stored minimum interval, then report the result.
        RemoteConfigManager manager = RemoteConfigManager.getInstance();
        RemoteConfigCore core = manager.core;
        // Uses the interval stored in the settings preferences, or the default when none is
        // stored.
        long minimumFetchInterval = core.settings.prefs.getLong("minimum_fetch_interval_in_seconds", RemoteConfigCore.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        // Copies the custom headers so adding the fetch-type header leaves core.customHeaders
        // unchanged.
        HashMap headers = new HashMap<>(core.customHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        // The fetch starts only after the config cache task completes, and runs on core's
        // executor.
        Task fetch = core.configCache.get().continueWithTask(core.executor, new FetchCallable(core, minimumFetchInterval, headers, INITIAL_FLAG));
        // Each onSuccessTask step runs only if the previous one succeeded; a failure skips both
        // steps and passes straight through to the result.
        Task result = fetch.onSuccessTask(FirebaseExecutors.directExecutor(), new MultiModeHandler(2)).onSuccessTask(manager.executor, new PermissionSyncTask(manager));
        // The completion listener runs on the main thread whether the chain succeeded or failed.
        result.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new TransportContextWriter(this, startTime));
    }

    @Override
    public final void setupStatusBar() {
        UltimateBarXKt.statusBar(this, new StatusBarConfigurator(10));
        UltimateBarXKt.navigationBar(this, new StatusBarConfigurator(11));
    }

    @Override
    public final void preInit() {
    }

    public final synchronized void navigateToMain() {
        if (hasNavigated) {
            return;
        }
        hasNavigated = true;
        // Removes the still-pending delayed task, since navigation has already happened.
        mainHandler2.removeCallbacksAndMessages(null);
        if (!OnboardingClickListener.guideShown(this)) {
            // the first start shows the onboarding guide, which opens MainActivity at its end
            startActivity(new Intent(this, GuideActivity.class));
            // Finishing removes the splash screen from the back stack, so Back does not return to
            // it.
            finish();
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
