package unnamed;

import android.content.Context;

/**
 * The application context for code that has none at hand: the one AppContextHolder keeps.
 */
public final class AppContext2 {
    private AppContext2() {
    }

    public static Context getContext() {
        return AppContextHolder.getContext();
    }

    public static Context getAppContext() {
        return AppContextHolder.getContext();
    }
}
