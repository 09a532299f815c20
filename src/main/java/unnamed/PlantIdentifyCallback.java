package unnamed;

import plant.master.db.garden.GardenPlant;
import plant.master.db.reminder.GardenReminder;

/**
 * The host of a space's plant list (SpaceDetailActivity): a tapped due-reminder animation marks
 * that reminder done for its plant.
 */
public interface PlantIdentifyCallback {
    void markReminderDone(GardenReminder reminder, GardenPlant gardenPlant);
}
