package plant.master.db.reminder;

import java.time.Instant;

import unnamed.Continuation2;
import unnamed.Step;

/**
 * Implemented by ReminderDao_Impl. Methods returning Step re-run their query when the reminders
 * table changes. Methods taking a continuation run once.
 */
public interface ReminderDao {
    /**
     * Get a reminder by its ID
     */
    Step getReminderById(long id);

    /**
     * Get all enabled reminders
     */
    Step getAllEnabledReminders();

    /**
     * Get reminders that should be triggered
     */
    public abstract Object getDueReminders(Instant currentTimeMillis, Continuation2 $completion);

    /**
     * An existing id replaces the whole row. An id of 0 makes the database assign a new one.
     */
    public abstract Object insertReminder(Reminder reminder, Continuation2 $completion);

    public abstract Object updateReminder(Reminder reminder, Continuation2 $completion);

    /**
     * Delete a reminder
     */
    public abstract Object deleteReminder(Reminder reminder, Continuation2 $completion);

    public abstract Object setEnabled(long id, boolean isEnabled, Continuation2 $completion);

    /**
     * Both timestamps are overwritten here. rescheduleReminder leaves last_action_timestamp
     * untouched.
     */
    public abstract Object updateNextReminderTime(long id, Instant nextTimestamp, Instant lastActionTimestamp, Continuation2 $completion);
    public abstract Object rescheduleReminder(long id, Instant nextTimestamp, Continuation2 $completion);

}
