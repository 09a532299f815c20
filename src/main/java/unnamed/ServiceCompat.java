/*
 * Puts a service in the foreground with a notification and a foreground service type; this
 * three-argument startForeground exists only from Android 10 on.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;

public abstract class ServiceCompat {
    public static void startForegroundWith(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
