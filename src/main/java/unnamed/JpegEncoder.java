package unnamed;

import android.content.Context;

import plant.master.db.garden.GardenPlant;
import plant.master.db.reminder.ReminderType;
import plant.master.ui.activity.reminder.EditReminderActivity;

/**
 * App-wide start-up state: PlantApp.onCreate calls initialize first, with the application, so that
 * helpers which run without a context of their own can reach it.
 */
public final class JpegEncoder {
    private static volatile Context appContext;

    private JpegEncoder() {
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The application context given to initialize; null before PlantApp has started. */
    public static Context getAppContext() {
        return appContext;
    }

    /** Opens the reminder editor: EditReminderActivity.start (reminderId 0 makes a new one). */
    public static void openReminderEditor(Context context, long reminderId, GardenPlant gardenPlant, ReminderType reminderType) {
        EditReminderActivity.start(context, reminderId, gardenPlant, reminderType);
    }
}
