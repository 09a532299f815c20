package unnamed;

import android.content.Context;

/**
 * App-wide start-up state: PlantApp.onCreate calls initialize first, with the application, so that
 * helpers which run without a context of their own can reach it.
 */
public final class JpegEncoder {
    private static volatile Context appContext;

    private JpegEncoder() {
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The application context given to initialize; null before PlantApp has started. */
    public static Context getAppContext() {
        return appContext;
    }
}
