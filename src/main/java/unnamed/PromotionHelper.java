package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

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

    /**
     * The camera screen's gallery below Android 13: PictureSelector asks for the storage permission
     * and opens the gallery for one still image; the picked image's URI (as a string) goes to
     * onPicked. Nothing is called when the user backs out.
     */
    public static void requestLegacyPermission(AppCompatActivity activity, Function1<String, ?> onPicked) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngines.DEFAULT)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .isGif(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        String path = result.get(0).getAvailablePath();
                        onPicked.invoke(PictureMimeType.isContent(path) ? path : Uri.fromFile(new File(path)).toString());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
