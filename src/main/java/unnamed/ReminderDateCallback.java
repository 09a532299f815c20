package unnamed;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;

import plant.master.ui.activity.reminder.EditReminderActivity;

/**
 * EditReminderActivity's answer from SetDateFragment (year, month 1-12, day): the day the
 * reminder's schedule counts from, at the chosen time of day (midnight while none is chosen).
 */
public final class ReminderDateCallback implements SerializableTriFunction {
    public final EditReminderActivity activity;

    public ReminderDateCallback(EditReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object first, Object second, Serializable third) {
        EditReminderActivity activity = this.activity;
        LocalDate date = LocalDate.of((Integer) first, (Integer) second, (Integer) third);
        LocalTime time = activity.reminderTime != null ? activity.reminderTime : LocalTime.MIDNIGHT;
        activity.reminderInstant = date.atTime(time).atZone(ZoneId.systemDefault()).toInstant();
        ((EditReminderBinding) activity.getBinding()).dateTextView.setText(date.format(DateTimeFormatter.ISO_LOCAL_DATE));
        activity.updateSaveButtonState();
        return Unit.INSTANCE;
    }
}
