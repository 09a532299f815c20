/*
 * Turns an app component on or off through the PackageManager and writes the setting only when the
 * current state differs from the one requested. Each path ends with a TagUtil.get() call,
 * including the one for a caught exception.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public abstract class PackageManagerHelper {

    static {
        TagUtil.init("PackageManagerHelper");
    }

    public static void setComponentEnabled(Context context, Class cls, boolean z) {
        try {
            // Example: a component in its default state (0) reads as not enabled, so z=false
            // leaves it untouched while z=true writes 1.
            int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, cls.getName()));
            // Only an explicit "enabled" (1) state counts as enabled.
            if (z == (componentEnabledSetting != 0 && componentEnabledSetting == 1)) {
                TagUtil.get().getClass();
            } else {
                // 1 = enabled, 2 = disabled; flag 1 keeps the app running.
                context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), z ? 1 : 2, 1);
                TagUtil.get().getClass();
            }
        } catch (Exception e) {
            // Any exception from the package manager is caught here, so callers never see it.
            TagUtil.get().getClass();
        }
    }
}
