package unnamed;

import android.view.View;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.vip.BillingImageActivity;

/**
 * The image paywall's posted steps: kind 0 runs once the yearly plan has loaded and, while it is the
 * selected plan, labels the continue button and footer by its offer (a trial or not); kind 1 shows
 * the close icon (2 s after the screen opens).
 */
public final class ImagePaywallRunnable implements Runnable {
    public final BillingImageActivity activity;
    public final int kind;

    public ImagePaywallRunnable(BillingImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        PlantLayoutBinding binding = activity.getBinding();
        if (kind == 1) {
            binding.leftIcon.setVisibility(View.VISIBLE);
            return;
        }
        if (activity.selectedProduct == null || activity.selectedProduct != activity.yearlyProduct) {
            return;
        }
        if (activity.hasIntroOffer) {
            binding.captionText.setText(R.string.billing_start_3_day_trial);
            binding.footerText.setText(R.string.billing_no_charge_today);
        } else {
            binding.captionText.setText(R.string.string_continue);
            binding.footerText.setText(R.string.cancel_anytime);
        }
    }
}
