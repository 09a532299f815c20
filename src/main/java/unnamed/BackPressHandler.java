/*
 * Handles a system back press in one of three ways chosen by kind: popping a fragment back stack,
 * finishing the main activity after an optional one-time exit dialog, or telling a picture
 * fragment to finish. The first constructor registers the callback enabled and the second
 * registers it disabled. The target must match the cast its kind uses.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.basic.PictureCommonFragment;

import plant.master.ui.activity.exitguide.ExitDemoGuideDialogFragment;
import plant.master.ui.activity.main.MainActivity;

public final class BackPressHandler extends OnBackPressedCallback {

    public final int kind;

    public final Object target;

    public BackPressHandler(int i, Object obj, boolean z) {
        super(true);
        this.kind = i;
        this.target = obj;
    }

    public BackPressHandler(Object obj, int i) {
        super(false);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void handleOnBackPressed() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                FragmentManager fragmentManager = (FragmentManager) obj;
                // Runs queued transactions first, so the count below includes commits that were
                // still pending.
                fragmentManager.executePendingTransactions();
                if (fragmentManager.getBackStackEntryCount() == 0) {
                    // The library passes this press on to the activity through its own dispatcher, which it keeps to
                    // itself; through the public API this callback stands aside and later presses go on to the activity.
                    setEnabled(false);
                    return;
                }
                fragmentManager.popBackStackImmediate();
                return;
            case 1:
                MainActivity activity = (MainActivity) obj;
                if (activity.getSupportFragmentManager().findFragmentByTag("ExitDemoGuideDialogFragment") != null) {
                    // A press while the exit dialog is already shown is swallowed, and the dialog
                    // stays up.
                    return;
                }
                // The dialog is offered only while state is not yet saved, because showing a
                // dialog fragment after that throws. It also needs both the isVip check and the
                // remote flag to be false; if any check fails, the press falls through to finish.
                if (!activity.getSupportFragmentManager().isStateSaved() && !ActivityUtils.isVip(activity) && !RemoteConfigManager.getInstance().getValue("exit_demo_guide_off").asBoolean()) {
                    SharedPreferences preferences = activity.getApplicationContext().getSharedPreferences("exit_demo_guide", 0);
                    if (preferences.getBoolean("eligible_after_paywall_close", false) && !preferences.getBoolean("exit_demo_guide_shown", false) && !preferences.getBoolean("core_action_completed", false)) {
                        // Marks the dialog as shown before showing it, so later presses skip it
                        // and finish instead.
                        activity.getApplicationContext().getSharedPreferences("exit_demo_guide", 0).edit().putBoolean("exit_demo_guide_shown", true).apply();
                        new ExitDemoGuideDialogFragment().show(activity.getSupportFragmentManager(), "ExitDemoGuideDialogFragment");
                        return;
                    }
                }
                activity.finish();
                return;
            default:
                ((PictureCommonFragment) obj).onKeyBackFragmentFinish();
                return;
        }
    }
}
