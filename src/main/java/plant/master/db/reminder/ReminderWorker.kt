/*
 * Posts reminder notifications for garden reminders that are due, at most once per reminder per
 * local calendar day, as a coroutine WorkManager worker. doWork runs on the IO dispatcher. It asks
 * the DAO for reminders due at the current instant and compares each one's lastNotificationSent
 * with today's date in the system zone. For reminders not yet notified today it calls
 * sendNotification, and it writes the send time back only after a successful post. The DAO and
 * notification manager are built once per worker instance and shared by both methods.
 */
package plant.master.db.reminder

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plant.identifier.identify.flower.diagnosis.R
import plant.master.db.AppDatabase
import plant.master.ui.activity.main.MainActivity
import unnamed.AudioAttributesHelper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class ReminderWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    private val reminderDao: GardenReminderDao =
        AppDatabase.getDatabase(appContext).gardenReminderDao()
    private val notificationManager = NotificationManagerCompat.from(appContext)

    private fun sendNotification(reminder: GardenReminder) {
        val title: String
        val message: String

        // title and message are vals with no initializer, so every branch must assign both before
        // they are used below.
        when (reminder.reminderType) {
            ReminderType.WATERING -> {
                title =
                    applicationContext.getString(R.string.notification_water_title, reminder.plantName)
                message = applicationContext.getString(R.string.notification_water_desc)
            }

            ReminderType.FERTILIZING -> {
                title = applicationContext.getString(
                    R.string.notification_fertilize_title,
                    reminder.plantName
                )
                message = applicationContext.getString(R.string.notification_fertilize_desc)
            }

            ReminderType.MISTING -> {
                title = applicationContext.getString(
                    R.string.notification_misting_title,
                    reminder.plantName
                )
                message = applicationContext.getString(R.string.notification_misting_desc)
            }

            ReminderType.ROTATING -> {
                title = applicationContext.getString(R.string.notification_rotate_title, reminder.plantName)
                message = applicationContext.getString(R.string.notification_rotate_desc)
            }
        }


        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.putExtra("FromReminderNotification", true)
        // Every reminder uses request code 1 and the same target, so with FLAG_UPDATE_CURRENT they
        // all share one PendingIntent, and the latest call's extras replace earlier ones.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            1,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        // On Android 8 and later, the channel with this id decides importance and sound. The
        // priority set below takes effect only on older versions.
        val builder = NotificationCompat.Builder(applicationContext, "plant_reminders_alert_channel_v2")
        builder.setSmallIcon(R.mipmap.ic_small_nofication)
        builder.setContentTitle(title)
        builder.setContentText(message)

        val style = NotificationCompat.BigTextStyle()
        style.bigText(message)
        builder.setStyle(style)

        builder.setPriority(Notification.PRIORITY_MAX)

        builder.setCategory(Notification.CATEGORY_ALARM)

        builder.setVisibility(Notification.VISIBILITY_PUBLIC)

        // Custom sound played with notification audio attributes
        val notification = builder.build()
        // These fields are assigned on the already built Notification, so they override anything
        // the builder produced for sound, attributes and vibration.
        notification.sound = reminderNotificationSoundUri
        notification.audioStreamType = -1
        notification.audioAttributes = AudioAttributesHelper.build(
            AudioAttributesHelper.setUsage(
                AudioAttributesHelper.setContentType(
                    AudioAttributesHelper.createBuilder(),
                    AudioAttributes.CONTENT_TYPE_SONIFICATION
                ),
                AudioAttributes.USAGE_NOTIFICATION
            )
        )
        notification.vibrate = REMINDER_NOTIFICATION_VIBRATION_PATTERN
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        notification.contentIntent = pendingIntent

        // Narrowing the Long id keeps only its low 32 bits, so two ids that share those bits would
        // replace each other's notification.
        val notificationId = reminder.id.toInt()

        try {
            notificationManager.notify(notificationId, notification)
        } catch (e: Exception) {
            Log.w("ReminderWorker", "Notification not posted for reminder ID: ${reminder.id}", e)
            // Rethrowing lets the runCatching in doWork see the failure, so no timestamp is
            // recorded for this reminder.
            throw e
        }
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val now = Instant.now()
            val dueReminders = reminderDao.getDueReminders(now)
            dueReminders.forEach { reminder ->
                val lastNotified = reminder.lastNotificationSent
                val zoneId = ZoneId.systemDefault()
                // A null timestamp means the reminder was never notified. Example: sent yesterday
                // at 23:50 and checked today at 00:10 gives two different local dates, so the
                // reminder is notified again.
                val notifiedToday = lastNotified != null &&
                        lastNotified.atZone(zoneId).toLocalDate()
                            .isEqual(now.atZone(zoneId).toLocalDate())

                if (!notifiedToday) {
                    // When notifications are disabled, the && stops before sendNotification runs.
                    // The timestamp stays unchanged, so the reminder is still due on the next run.
                    val sent = notificationManager.areNotificationsEnabled() &&
                            runCatching { sendNotification(reminder) }.isSuccess
                    // The timestamp is recorded only when the notification was posted.
                    if (sent) {
                        reminderDao.updateLastNotificationSent(reminder.id, now)
                    }
                } else {
                    Log.d(
                        "ReminderWorker", "Already notified today for reminder ID: ${reminder.id}, skipping"
                    )
                }
            }
            Result.success()
        } catch (e: Exception) {
            // An exception from the DAO ends the loop, so later reminders in the list are skipped
            // and the run reports failure rather than retry.
            Result.failure()
        }
    }
}
