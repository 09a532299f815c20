package unnamed;

import android.content.Context;

import android.content.Intent;

import plant.master.db.garden.GardenPlant;
import plant.master.db.reminder.ReminderType;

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

    /**
     * Opens the reminder editor with the extras EditReminderActivity.start puts (reminderId 0 makes a
     * new one); named by class name so that this start-up holder does not wait for the reminder screens.
     */
    public static void openReminderEditor(Context context, long reminderId, GardenPlant gardenPlant, ReminderType reminderType) {
        Intent intent = new Intent().setClassName(context, "plant.master.ui.activity.reminder.EditReminderActivity");
        intent.putExtra("reminderId", reminderId);
        if (gardenPlant != null) {
            intent.putExtra("GardenPlant", gardenPlant);
        }
        if (reminderType != null) {
            intent.putExtra("ReminderType", reminderType);
        }
        context.startActivity(intent);
    }
}
