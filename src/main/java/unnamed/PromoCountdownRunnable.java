/*
 * Shows fixed hours, minutes and seconds values on six digit views of the promotion activity, with
 * one tens view and one units view per field. Each value is split by integer division and
 * remainder: 7 hours gives "0" and "7", and 45 minutes gives "4" and "5".
 */
package unnamed;

import android.widget.TextView;

import plant.master.ui.activity.vip.BillingPromotionActivity;

public final class PromoCountdownRunnable implements Runnable {
    public final int hours;
    public final int minutes;
    public final int seconds;
    public final PromotionCountdownTimer owner;

    public PromoCountdownRunnable(PromotionCountdownTimer timer, int hours, int minutes, int seconds) {
        this.owner = timer;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    public final void run() {
        // The views are updated directly, so this must run on the activity's UI thread.
        BillingPromotionActivity billingPromotionActivity = this.owner.activity;
        TextView textView = billingPromotionActivity.hourTensView;
        int hourValue = this.hours;
        // Only two digits fit, so a value of 100 or more puts several digits in the tens view; for
        // example, 123 gives "12".
        textView.setText(String.valueOf(hourValue / 10));
        billingPromotionActivity.hourUnitsView.setText(String.valueOf(hourValue % 10));
        TextView textView2 = billingPromotionActivity.minTensView;
        int minuteValue = this.minutes;
        textView2.setText(String.valueOf(minuteValue / 10));
        billingPromotionActivity.minUnitsView.setText(String.valueOf(minuteValue % 10));
        TextView textView3 = billingPromotionActivity.secTensView;
        int secondValue = this.seconds;
        textView3.setText(String.valueOf(secondValue / 10));
        billingPromotionActivity.secUnitsView.setText(String.valueOf(secondValue % 10));
    }
}
