package plant.master.db.reminder;

import kotlin.Unit;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import java.time.Instant;


/**
 * Implemented by ReminderDao_Impl. Methods returning Flow re-run their query when the reminders
 * table changes. Methods taking a continuation run once.
 */
public interface ReminderDao {
    /**
     * Get a reminder by its ID
     */
    Flow<Reminder> getReminderById(long id);

    /**
     * Get all enabled reminders
     */
    Flow<List<Reminder>> getAllEnabledReminders();

    /**
     * Get reminders that should be triggered
     */
    public abstract Object getDueReminders(Instant currentTimeMillis, Continuation<? super List<Reminder>> $completion);

    /**
     * An existing id replaces the whole row. An id of 0 makes the database assign a new one.
     */
    public abstract Object insertReminder(Reminder reminder, Continuation<? super Long> $completion);

    public abstract Object updateReminder(Reminder reminder, Continuation<? super Unit> $completion);

    /**
     * Delete a reminder
     */
    public abstract Object deleteReminder(Reminder reminder, Continuation<? super Unit> $completion);

    public abstract Object setEnabled(long id, boolean isEnabled, Continuation<? super Unit> $completion);

    /**
     * Both timestamps are overwritten here. rescheduleReminder leaves last_action_timestamp
     * untouched.
     */
    public abstract Object updateNextReminderTime(long id, Instant nextTimestamp, Instant lastActionTimestamp, Continuation<? super Unit> $completion);
    public abstract Object rescheduleReminder(long id, Instant nextTimestamp, Continuation<? super Unit> $completion);

}
