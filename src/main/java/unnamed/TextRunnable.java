package unnamed;

import plant.master.ui.activity.vip.BillingImageActivity;

/**
 * Shows a loaded price on the image paywall (on the UI thread): kind 0 the weekly plan's, 1 the
 * lifetime plan's.
 */
public final class TextRunnable implements Runnable {
    public final BillingImageActivity activity;
    public final String text;
    public final int kind;

    public TextRunnable(BillingImageActivity activity, String text, int kind) {
        this.activity = activity;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        PlantLayoutBinding binding = activity.getBinding();
        if (kind == 0) {
            binding.labelText.setText(text);
        } else {
            binding.titleText.setText(text);
        }
    }
}
