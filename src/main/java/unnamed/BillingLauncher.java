package unnamed;

import android.content.Context;
import android.content.Intent;

import plant.master.ui.activity.vip.BillingActivity;

/**
 * Opens the paywall from a gated feature; the source tag travels as the "source" extra, as
 * MainActivity sends it.
 */
public final class BillingLauncher {
    private BillingLauncher() {
    }

    public static void start(Context context, String source) {
        Intent intent = new Intent(context, BillingActivity.class);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    public static void launch(Context context, String source) {
        start(context, source);
    }
}
