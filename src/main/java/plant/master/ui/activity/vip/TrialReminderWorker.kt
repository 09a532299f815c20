/*
 * Runs as a WorkManager coroutine worker that posts one local reminder notification, taking its
 * title and text from string resources. It first makes sure the high-importance notification
 * channel exists, then builds a notification that opens MainActivity when tapped. Whether the
 * notification was posted is reported to PaywallAnalytics, and the work returns success whether or
 * not anything was shown.
 */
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
import unnamed.PaywallAnalytics
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class TrialReminderWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // Ensure channel exists
        val channelId = "subscription_reminder_channel"
        val nm = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel must exist before posting on platforms that use channels, so it is created
        // only on a run that finds it missing.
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
        // Request code 100001 with FLAG_UPDATE_CURRENT makes each run reuse the same PendingIntent
        // and refresh its intent instead of adding another one.
        val pi = PendingIntent.getActivity(
            applicationContext,
            100001,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Build local notification
        val builder = NotificationCompat.Builder(applicationContext, channelId)
        builder.setSmallIcon(R.mipmap.ic_small_nofication)
        builder.setContentTitle(title)
        builder.setContentText(text)
        val style = NotificationCompat.BigTextStyle()
        style.bigText(text)
        builder.setStyle(style)
        // Priority 1 is PRIORITY_HIGH, which is what counts on devices without channels, where
        // channel importance does not apply.
        builder.setPriority(1) // high priority
        builder.setAutoCancel(true)
        builder.setContentIntent(pi)

        val notification = builder.build()
        val notifierCompat = NotificationManagerCompat.from(applicationContext)
        val areEnabled = notifierCompat.areNotificationsEnabled()
        try {
            // The fixed id 100001 means a later run replaces the earlier reminder rather than
            // stacking a second one.
            if (areEnabled) notifierCompat.notify(100001, notification)
            PaywallAnalytics.logResult(areEnabled, areEnabled)
        } catch (e: SecurityException) {
            PaywallAnalytics.logResult(false, false)
        }
        // Success is returned even when nothing was posted, so WorkManager does not retry the
        // reminder.
        return Result.success()
    }
}
