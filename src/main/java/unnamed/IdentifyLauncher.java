package unnamed;

import android.app.Activity;
import android.content.Intent;

import plant.master.ui.activity.identify.IdentifyActivity;

/**
 * Opens the camera screen for one job. The action picks the job IdentifyActivity runs: 100/110
 * identify, 200/210 diagnose, 300 toxicity, 400 mushroom, 500 insect. The screen asks for the
 * camera permission itself.
 */
public final class IdentifyLauncher {
    private IdentifyLauncher() {
    }

    public static void launch(Activity activity, int action) {
        Intent intent = new Intent(activity, IdentifyActivity.class);
        intent.putExtra("action", action);
        activity.startActivity(intent);
    }
}
