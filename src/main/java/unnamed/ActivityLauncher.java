package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Lets callers start an activity for a result without depending on a concrete host.
 */
public interface ActivityLauncher {
    Activity getLifecycleActivity();

    void startActivityForResult(Intent intent, int requestCode);

    /** Starts the camera identify flow for the given action (the home tiles' entry point). */
    static void requestCameraAccess(Activity activity, int action) {
        IdentifyLauncher.launch(activity, action);
    }
}
