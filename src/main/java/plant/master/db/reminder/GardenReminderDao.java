/*
 * Declares the reads and writes for garden reminders: lookups by id, enabled reminders, reminders
 * for one plant and due reminders, plus insert, update, delete and single-field updates.
 * Flow-returning methods deliver results as a stream. Methods taking a Continuation are Kotlin
 * suspend functions that complete once, with a list, a Long or Unit.
 */
package plant.master.db.reminder;

import kotlin.Unit;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import java.time.Instant;


/**
 * Data Access Object for garden reminder operations
 */
public interface GardenReminderDao {
    Flow<GardenReminder> getReminderById(long id);

    Flow<List<GardenReminder>> getAllEnabledReminders();

    Flow<List<GardenReminder>> getRemindersForPlant(long plantId);

    /**
     * This returns once through $completion, unlike getRemindersForPlant, which returns a Flow.
     */
    public abstract Object getRemindersForPlantOnce(long plantId, Continuation<? super List<GardenReminder>> $completion);

    public abstract Object getDueReminders(Instant currentTimeMillis, Continuation<? super List<GardenReminder>> $completion);

    public abstract Object insertReminder(GardenReminder reminder, Continuation<? super Long> $completion);

    public abstract Object updateReminder(GardenReminder reminder, Continuation<? super Unit> $completion);

    public abstract Object deleteReminder(GardenReminder reminder, Continuation<? super Unit> $completion);

    public abstract Object setEnabled(long id, boolean isEnabled, Continuation<? super Unit> $completion);

    /**
     * This method takes both a next time and a last action time, while rescheduleReminder below
     * takes only the next time.
     */
    public abstract Object updateNextReminderTime(long id, Instant nextTimestamp, Instant lastActionTimestamp, Continuation<? super Unit> $completion);
    public abstract Object rescheduleReminder(long id, Instant nextTimestamp, Continuation<? super Unit> $completion);

    public abstract Object updateLastNotificationSent(long id, Instant lastNotificationSent, Continuation<? super Unit> $completion);

}
