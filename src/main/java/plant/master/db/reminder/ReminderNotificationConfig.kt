package plant.master.db.reminder

import android.media.RingtoneManager
import android.net.Uri

/*
 * Stable IDs for reminder notification channels and pattern.
 * Use [reminderNotificationSoundUri] to resolve the sound URI at runtime.
 */

/**
 * On Android, a channel's sound and vibration are fixed once the channel is created. New settings
 * therefore take effect only under a new ID.
 */
const val REMINDER_NOTIFICATION_CHANNEL_ID = "plant_reminders_alert_channel_v2"

/**
 * Each read returns a fresh array, so callers cannot alter a shared copy. The values are wait 0 ms,
 * then on 700, off 250, on 700, off 250, on 900, which is 2800 ms in all.
 */
val REMINDER_NOTIFICATION_VIBRATION_PATTERN: LongArray
    get() = longArrayOf(0, 700, 250, 700, 250, 900)

/**
 * The reminder notification sound: the system's default alarm sound, else its default
 * notification sound, else null (callers must handle null when neither default sound exists).
 */
val reminderNotificationSoundUri: Uri?
    get() = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
        ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
