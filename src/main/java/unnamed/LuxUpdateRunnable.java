package unnamed;

import plant.master.ui.activity.lux.LuxMeterActivity;

/**
 * Shows a light reading on the lux meter (kind 3: the value in lux, on the UI thread).
 */
public final class LuxUpdateRunnable implements Runnable {
    public final LuxMeterActivity activity;
    public final int lux;
    public final int kind;

    public LuxUpdateRunnable(LuxMeterActivity activity, int lux, int kind) {
        this.activity = activity;
        this.lux = lux;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ItemViewBinding) this.activity.getBinding()).title.setText(this.lux + " lux");
    }
}
