package plant.master.db.reminder;

import java.time.Instant;

import unnamed.Continuation2;
import unnamed.Step;

/**
 * Data Access Object for garden reminder operations
 */
public interface GardenReminderDao {
    Step getReminderById(long id);

    Step getAllEnabledReminders();

    Step getRemindersForPlant(long plantId);

    /**
     * This returns once through $completion, unlike getRemindersForPlant, which returns a Step.
     */
    public abstract Object getRemindersForPlantOnce(long plantId, Continuation2 $completion);

    /**
     * The parameter is an Instant, not a millisecond count, despite its name.
     */
    public abstract Object getDueReminders(Instant currentTimeMillis, Continuation2 $completion);

    public abstract Object insertReminder(GardenReminder reminder, Continuation2 $completion);

    public abstract Object updateReminder(GardenReminder reminder, Continuation2 $completion);

    public abstract Object deleteReminder(GardenReminder reminder, Continuation2 $completion);

    public abstract Object setEnabled(long id, boolean isEnabled, Continuation2 $completion);

    /**
     * This takes both the next reminder time and the last action time. rescheduleReminder takes
     * only the next time.
     */
    public abstract Object updateNextReminderTime(long id, Instant nextTimestamp, Instant lastActionTimestamp, Continuation2 $completion);
    public abstract Object rescheduleReminder(long id, Instant nextTimestamp, Continuation2 $completion);

    public abstract Object updateLastNotificationSent(long id, Instant lastNotificationSent, Continuation2 $completion);

}
