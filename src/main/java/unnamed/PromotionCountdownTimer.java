/*
 * Counts down once per second for a billing promotion screen. It splits the remaining time into
 * hours, minutes and seconds, and posts each update or the end event as a runnable to a view on
 * that screen.
 */
package unnamed;

import android.os.CountDownTimer;

import plant.master.ui.activity.vip.BillingPromotionActivity;

public final class PromotionCountdownTimer extends CountDownTimer {
    public final BillingPromotionActivity activity;

    public PromotionCountdownTimer(BillingPromotionActivity billingPromotionActivity, long millisInFuture) {
        // Ticks every 1000 ms, matching the one-second resolution of the displayed seconds.
        super(millisInFuture, 1000L);
        this.activity = billingPromotionActivity;
    }

    @Override
    public final void onFinish() {
        this.activity.hourTensView.post(new PromoCountdownEndRunnable(this));
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Hours aren't wrapped at 24. 3,723,000 ms gives 1 hour, 2 minutes and 3 seconds.
        int hours = (int) (millisUntilFinished / 3600000L);
        int minutes = (int) ((millisUntilFinished / 60000L) % 60L);
        int seconds = (int) ((millisUntilFinished / 1000L) % 60L);
        this.activity.hourTensView.post(new PromoCountdownRunnable(this, hours, minutes, seconds));
    }
}
