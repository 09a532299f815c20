package unnamed;

import java.util.List;

import kotlin.Unit;

import plant.master.db.garden.GardenPlant;
import plant.master.db.reminder.GardenReminder;
import plant.master.ui.activity.reminder.EditReminderActivity;

/**
 * EditReminderActivity's observers, told apart by kind. Kind 1: the stored reminder being edited
 * arrived; the form shows it (care type, repeat, time, notes) and cancel and delete act on it. Kinds
 * 2 (the given plant's reminders) and 3 (all garden plants, for the plant choice) keep their data
 * loaded while the screen is open; with no plant given, the edited reminder's plant is taken from
 * the loaded ones.
 */
public final class EditReminderHandler implements ResultFunction {
    public final int kind;
    public final EditReminderActivity activity;

    public EditReminderHandler(EditReminderActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        EditReminderActivity activity = this.activity;
        if (this.kind == 1 && obj != null) {
            GardenReminder reminder = (GardenReminder) obj;
            activity.reminder = reminder;
            activity.selectedType = reminder.getReminderType();
            activity.intervalDays = reminder.getRepeatIntervalDays();
            activity.reminderTime = reminder.getReminderTime();
            activity.reminderInstant = reminder.getLastActionTimestamp();
            activity.notes = reminder.getPlantName();
            ReminderForm.showType(activity, reminder.getReminderType());
            ReminderForm.showRepeat(activity, reminder.getRepeatIntervalDays(), 0);
            ReminderForm.showTime(activity, reminder.getReminderTime());
            ((EditReminderBinding) activity.getBinding()).notesInput.setText(reminder.getPlantName());
        }
        // Opened with the reminder's id alone (the reminders screen), the form takes the reminder's
        // garden plant from the loaded plants, so a saved edit stays with its plant.
        GardenReminder edited = activity.reminder;
        List plants = (List) activity.getViewModel().gardenPlants.getValue();
        if (activity.plant == null && edited != null && plants != null) {
            for (Object each : plants) {
                if (((GardenPlant) each).getId() == edited.getGardenPlantId()) {
                    activity.plant = (GardenPlant) each;
                    ((EditReminderBinding) activity.getBinding()).plantNameTextView.setText(activity.plant.getCustomName());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
