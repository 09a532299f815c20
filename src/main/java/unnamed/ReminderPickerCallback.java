package unnamed;

import java.time.LocalTime;

import kotlin.Unit;

import plant.master.ui.activity.reminder.EditReminderActivity;

/**
 * EditReminderActivity's answers from its wheel sheets, told apart by kind: 0 the time of day
 * (hour, minute) from SetTimeFragment; 1 the repeat cycle (count, unit: 0 days, 1 weeks, 2 months)
 * from RepeatCycleFragment, kept as a number of days (a month counts 30).
 */
public final class ReminderPickerCallback implements SuspendFunction2 {
    public final int kind;
    public final EditReminderActivity activity;

    public ReminderPickerCallback(EditReminderActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        EditReminderActivity activity = this.activity;
        int a = ((Integer) first).intValue();
        int b = ((Integer) second).intValue();
        switch (this.kind) {
            case 0:
                activity.reminderTime = LocalTime.of(a, b);
                ReminderForm.showTime(activity, activity.reminderTime);
                break;
            default:
                activity.intervalDays = a * (b == 0 ? 1 : b == 1 ? 7 : 30);
                ReminderForm.showRepeat(activity, a, b);
        }
        activity.updateSaveButtonState();
        return Unit.INSTANCE;
    }

    @Override
    public final int getArity() {
        return 2;
    }
}
