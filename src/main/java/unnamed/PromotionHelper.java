package unnamed;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import plant.master.ui.activity.vip.TrialReminderWorker;

/**
 * The trial reminder: after a purchase with a free trial and the reminder switch on, one
 * TrialReminderWorker notification is posted a day before the trial ends.
 */
public final class PromotionHelper {
    static final String WORK_NAME = "trial_reminder";
    static final long REMIND_BEFORE_MS = TimeUnit.DAYS.toMillis(1);

    private PromotionHelper() {
    }

    /**
     * Schedules the reminder trialDurationMs (the trial's length, 0 when unknown) after now, less a
     * day; an unknown length schedules nothing. A newer schedule replaces an older one.
     */
    public static void schedulePromotion(Context context, String source, long trialDurationMs) {
        if (trialDurationMs <= 0L) {
            return;
        }
        long delay = Math.max(0L, trialDurationMs - REMIND_BEFORE_MS);
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(TrialReminderWorker.class)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag(source == null ? "" : source)
                .build();
        WorkManager.getInstance(context.getApplicationContext())
                .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request);
    }

    /** The video paywall's name for the same schedule. */
    public static void savePromotionDuration(Context context, String source, long trialDurationMs) {
        schedulePromotion(context, source, trialDurationMs);
    }
}
