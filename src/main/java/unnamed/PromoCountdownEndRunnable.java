package unnamed;

import android.view.View;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * The promotion countdown's end (PromotionCountdownTimer.onFinish): the timer row is hidden, as the promotion
 * screen hides it when it opens after the promotion already ended.
 */
public final class PromoCountdownEndRunnable implements Runnable {
    public final PromotionCountdownTimer owner;

    public PromoCountdownEndRunnable(PromotionCountdownTimer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        View timerLayout = this.owner.activity.findViewById(R.id.timerLayout);
        if (timerLayout != null) {
            timerLayout.setVisibility(View.INVISIBLE);
        }
    }
}
