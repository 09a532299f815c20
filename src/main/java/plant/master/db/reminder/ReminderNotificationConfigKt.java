package plant.master.db.reminder;

import android.media.RingtoneManager;
import android.net.Uri;

/**
 * Stable IDs for reminder notification channels and pattern.
 * Use [getReminderNotificationSoundUri] to resolve the sound URI at runtime.
 */
public final class ReminderNotificationConfigKt {

    /**
     * On Android, a channel's sound and vibration are fixed once the channel is created. New
     * settings therefore take effect only under a new ID.
     */
    public static final String REMINDER_NOTIFICATION_CHANNEL_ID = "plant_reminders_alert_channel_v2";

    public static final long[] getREMINDER_NOTIFICATION_VIBRATION_PATTERN() {
        // Each call returns a fresh array, so callers cannot alter a shared copy. The values are
        // wait 0 ms, then on 700, off 250, on 700, off 250, on 900, which is 2800 ms in all.
        return new long[]{0, 700, 250, 700, 250, 900};
    }
    /**
     * Resolve the reminder notification sound URI with safe fallbacks:
     * 1. Android system default alarm sound (TYPE_ALARM)
     * 2. Android system default notification sound (TYPE_NOTIFICATION)
     * 3. null if neither is available
     */
    public static final Uri getReminderNotificationSoundUri() {
        Uri defaultAlarmUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        if (defaultAlarmUri != null) {
            return defaultAlarmUri;
        }

        Uri defaultNotificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if (defaultNotificationUri != null) {
            return defaultNotificationUri;
        }

        // Callers must handle null when neither default sound exists.
        return null;
    }
}
