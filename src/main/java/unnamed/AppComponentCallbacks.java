package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.LocaleList;

import plant.master.PlantApp;

/**
 * Registered by PlantApp: when the configuration changes while the app runs (e.g. the system language),
 * PlantApp.locale is taken again from the system, as attachBaseContext does at each start, so that
 * "follow the system" (language index 0) uses the current system language.
 */
public final class AppComponentCallbacks implements ComponentCallbacks {
    public final PlantApp app;

    public AppComponentCallbacks(PlantApp app) {
        this.app = app;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        app.locale = LocaleList.getDefault().get(0);
    }

    @Override
    public void onLowMemory() {
    }
}
