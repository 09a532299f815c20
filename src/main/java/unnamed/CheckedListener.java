package unnamed;

import android.widget.CompoundButton;

import plant.master.ui.activity.vip.BillingActivity;

/**
 * The video paywall's trial-reminder switch (kind 0). The reminder itself is scheduled after a
 * trial purchase while the switch is on (BillingActivity.onItemsLoaded); a change is logged.
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final BillingActivity activity;
    public final int kind;

    public CheckedListener(BillingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Analytics2.logEvent(isChecked ? "TrialReminderOn" : "TrialReminderOff");
    }
}
