package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Lets callers start an activity for a result without depending on a concrete host.
 */
public interface ActivityLauncher {
    Activity getLifecycleActivity();

    void startActivityForResult(Intent intent, int requestCode);
}
