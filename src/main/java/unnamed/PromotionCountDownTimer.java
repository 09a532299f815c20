package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.vip.BillingPromotionActivity;

/**
 * The promotion paywall's countdown to promotion_end_time: every second it shows the time left as
 * hh:mm:ss digits; at the end it hides the timer.
 */
public final class PromotionCountDownTimer extends CountDownTimer {
    public final BillingPromotionActivity activity;

    public PromotionCountDownTimer(BillingPromotionActivity activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000L;
        long hours = Math.min(seconds / 3600L, 99L);
        long minutes = (seconds % 3600L) / 60L;
        long secs = seconds % 60L;
        activity.hourTensView.setText(String.valueOf(hours / 10L));
        activity.hourUnitsView.setText(String.valueOf(hours % 10L));
        activity.minTensView.setText(String.valueOf(minutes / 10L));
        activity.minUnitsView.setText(String.valueOf(minutes % 10L));
        activity.secTensView.setText(String.valueOf(secs / 10L));
        activity.secUnitsView.setText(String.valueOf(secs % 10L));
    }

    @Override
    public void onFinish() {
        View timer = activity.findViewById(R.id.timerLayout);
        if (timer != null) {
            timer.setVisibility(View.INVISIBLE);
        }
    }
}
