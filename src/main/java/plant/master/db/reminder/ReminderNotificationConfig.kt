// The Kotlin source of the facade ReminderNotificationConfigKt (ReminderNotificationConfigKt.java is its
// decompiled Java form and stays out of the build: one class, built once, from here).
package plant.master.db.reminder

import android.media.RingtoneManager
import android.net.Uri

/**
 * On Android, a channel's sound and vibration are fixed once the channel is created. New settings
 * therefore take effect only under a new ID.
 */
const val REMINDER_NOTIFICATION_CHANNEL_ID = "plant_reminders_alert_channel_v2"

/** Wait 0 ms, then on 700, off 250, on 700, off 250, on 900 (2800 ms in all); a fresh array on each read. */
val REMINDER_NOTIFICATION_VIBRATION_PATTERN: LongArray
    get() = longArrayOf(0, 700, 250, 700, 250, 900)

/** The default alarm sound, else the default notification sound, else null. */
val reminderNotificationSoundUri: Uri?
    get() = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
        ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
