package unnamed;

import android.content.Context;

import plant.master.ui.activity.detail.GuideActivity;

/**
 * Opens the care guide of one topic for a plant (detail GuideActivity).
 */
public final class GuideLauncher {
    private GuideLauncher() {
    }

    public static void start(Context context, String scientificName, int type) {
        GuideActivity.start(context, scientificName, type);
    }
}
