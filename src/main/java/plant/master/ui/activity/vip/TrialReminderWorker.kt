package plant.master.ui.activity.vip

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import plant.identifier.identify.flower.diagnosis.R
import plant.master.ui.activity.main.MainActivity

import unnamed.Analytics2
import unnamed.MultiTypeHolder
import unnamed.NotificationBuilder
import unnamed.NotificationGate
import unnamed.NotifierCompat

/**
 * Posts one trial reminder per run. It always returns success, so the work is not retried even
 * when posting is skipped or refused.
 */
class TrialReminderWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // Ensure channel exists
        val channelId = "subscription_reminder_channel"
        val nm = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A channel is created only when absent, so an existing channel keeps whatever settings
        // the user gave it.
        if (nm.getNotificationChannel(channelId) == null) {
            val ch = NotificationChannel(
                channelId,
                applicationContext.getString(R.string.subscription_reminder_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = applicationContext.getString(R.string.subscription_reminder_channel_desc)
            }
            nm.createNotificationChannel(ch)
        }

        val title = applicationContext.getString(R.string.trial_reminder_notification_title)
        val text = applicationContext.getString(R.string.trial_reminder_notification_text)

        // PendingIntent to open app on click
        val intent = Intent(applicationContext, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // The fixed request code plus FLAG_UPDATE_CURRENT reuses one PendingIntent across runs.
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        val pi = PendingIntent.getActivity(
            applicationContext,
            100001,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Build local notification
        val builder = NotificationBuilder(applicationContext, channelId)
        builder.notification.icon = R.mipmap.ic_small_nofication
        builder.contentTitle = NotificationBuilder.limitLength(title)
        builder.contentText = NotificationBuilder.limitLength(text)
        val style = MultiTypeHolder(12, false)
        style.bigText = NotificationBuilder.limitLength(text)
        builder.setStyle(style)
        builder.priority = 1 // high priority
        builder.setFlag(Notification.FLAG_AUTO_CANCEL)
        builder.contentIntent = pi

        val notification = builder.build()
        val notifierCompat = NotifierCompat(applicationContext)
        val areEnabled = NotificationGate.isEnabled(notifierCompat.manager)
        // Posting can throw SecurityException when notification permission is denied. That case is
        // logged the same way as disabled notifications.
        try {
            // The notification ID is fixed, so a later reminder replaces an earlier one instead of
            // stacking.
            if (areEnabled) notifierCompat.notify(100001, notification)
            Analytics2.logResult(areEnabled, areEnabled)
        } catch (e: SecurityException) {
            Analytics2.logResult(false, false)
        }
        return Result.success()
    }
}
