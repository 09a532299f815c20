/*
 * Each static helper reads EditReminderActivity's binding and writes one row, so it needs the
 * binding to exist and, since it touches views, must run on the main thread. showType maps a
 * ReminderType to a string and a mipmap icon. showRepeat fills a format string with the count and
 * a unit word. showTime prints the time on a 24-hour clock.
 */
package unnamed;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.reminder.ReminderType;
import plant.master.ui.activity.reminder.EditReminderActivity;

/**
 * Shows a reminder's chosen values on EditReminderActivity's rows (the pickers' callbacks and the
 * loaded reminder use it): the care type's label and icon, the repeat cycle, the time of day.
 */
public final class ReminderForm {

    private ReminderForm() {
    }

    public static void showType(EditReminderActivity activity, ReminderType type) {
        EditReminderBinding binding = (EditReminderBinding) activity.getBinding();
        switch (type) {
            case WATERING:
                binding.typeTextView.setText(R.string.reminder_type_water);
                binding.typeIconView.setImageResource(R.mipmap.reminder_water);
                break;
            case FERTILIZING:
                binding.typeTextView.setText(R.string.reminder_type_fertilize);
                binding.typeIconView.setImageResource(R.mipmap.reminder_fertilize);
                break;
            case MISTING:
                binding.typeTextView.setText(R.string.reminder_type_misting);
                binding.typeIconView.setImageResource(R.mipmap.reminder_misting);
                break;
            // Every type not matched by the cases above gets the rotate label and icon.
            default:
                binding.typeTextView.setText(R.string.reminder_type_rotate);
                binding.typeIconView.setImageResource(R.mipmap.reminder_rotate);
        }
    }

    /** count units of unit (0 day, 1 week, 2 month). */
    public static void showRepeat(EditReminderActivity activity, int count, int unit) {
        // Any unit other than 0 or 1 is shown as months; for example, count 2 with unit 1 fills
        // garden_reminder_every with 2 and the week word.
        int unitName = unit == 0 ? R.string.repeat_cycle_day : unit == 1 ? R.string.repeat_cycle_week : R.string.repeat_cycle_month;
        ((EditReminderBinding) activity.getBinding()).repeatTextView.setText(
                activity.getString(R.string.garden_reminder_every, count, activity.getString(unitName)));
    }

    /**
     * HH is the 24-hour hour, zero-padded, so 9:30 in the evening shows as 21:30 and 9:05 in the
     * morning as 09:05.
     */
    public static void showTime(EditReminderActivity activity, LocalTime time) {
        ((EditReminderBinding) activity.getBinding()).timeTextView.setText(
                time.format(DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())));
    }
}
