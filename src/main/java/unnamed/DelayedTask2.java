package unnamed;

import android.view.View;

import plant.master.ui.activity.vip.BillingActivity;

/**
 * Runs 2 s after the video paywall opens: kind 0 hides the pre-conversion banner, then both kinds
 * show the close icon.
 */
public final class DelayedTask2 implements Runnable {
    public final BillingActivity activity;
    public final int kind;

    public DelayedTask2(BillingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        BillingBinding binding = (BillingBinding) activity.getBinding();
        if (kind == 0) {
            binding.preConversionBanner.setVisibility(View.GONE);
        }
        binding.contentView.setVisibility(View.VISIBLE);
    }
}
