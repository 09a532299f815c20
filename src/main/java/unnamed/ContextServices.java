/*
 * Static pass-throughs to Context for three lookups: a system service by class, that service's
 * registered name, and a color resource. Each method delegates directly to the Context method of
 * the same name.
 */
package unnamed;

import android.content.Context;

public abstract class ContextServices {
    public static String getSystemServiceName(Context context, Class<?> serviceClass) {
        return context.getSystemServiceName(serviceClass);
    }

    public static int getColor(Context context, int colorId) {
        return context.getColor(colorId);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
