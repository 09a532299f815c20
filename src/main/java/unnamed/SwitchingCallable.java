/*
 * Background task whose kind, fixed at construction, picks one of two save jobs. Kind 0 writes a
 * config's content as UTF-8 text to a private app file. Any other kind stores two fetch settings
 * in shared preferences. Both jobs run while holding a lock on the shared store, and both return
 * null.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class SwitchingCallable implements Callable {
    public final Object argument;
    public final int switching_field;
    public final Object target;

    public SwitchingCallable(Object target, int i, Object argument) {
        this.switching_field = i;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        LottieResult composition;
        switch (this.switching_field) {
            case 0:
                AsyncTaskCache asyncTaskCache = (AsyncTaskCache) this.target;
                ArmConfig armConfig = (ArmConfig) this.argument;
                TypefaceCache typefaceCache = asyncTaskCache.taskFactory;
                // Locking the cache makes writers take turns, so two tasks cannot mix their bytes
                // in the same file. Mode 0 is Context.MODE_PRIVATE, which replaces any earlier
                // contents.
                synchronized (typefaceCache) {
                    FileOutputStream openFileOutput = typefaceCache.context.openFileOutput(typefaceCache.fontName, 0);
                    try {
                        openFileOutput.write(armConfig.content.toString().getBytes("UTF-8"));
                    } finally {
                        openFileOutput.close();
                    }
                }
                return null;
            default:
                RemoteConfigManager remoteConfigManager = (RemoteConfigManager) this.target;
                TimestampHolder timestampHolder = (TimestampHolder) this.argument;
                PreferenceStore preferenceStore = remoteConfigManager.store;
                synchronized (preferenceStore.lock) {
                    // commit() writes synchronously, so both values are stored before call()
                    // returns. The timeout is always 60, while the interval comes from timeMillis.
                    preferenceStore.prefs.edit().putLong("fetch_timeout_in_seconds", 60L).putLong("minimum_fetch_interval_in_seconds", timestampHolder.timeMillis).commit();
                }
                return null;
        }
    }
}
