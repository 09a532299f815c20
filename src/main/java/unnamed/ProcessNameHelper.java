/*
 * Singleton that returns the current process name from Application.getProcessName and throws if
 * that call returns null.
 */
package unnamed;

import android.app.Application;

public final class ProcessNameHelper {
    public static final ProcessNameHelper INSTANCE = new ProcessNameHelper();

    public final String getProcessName2() {
        String processName = Application.getProcessName();
        Intrinsics.checkNotNullExpressionValue(processName, "getProcessName()");
        return processName;
    }
}
