/*
 * Handles each tap on the reminder editing screen in one class, with action choosing the behaviour
 * and the activity's fields serving as shared form state. Action 0 deletes the loaded reminder if
 * there is one and closes the screen; 1 and 2 read the notes and save only when time, type and a
 * positive interval are set; 3 closes the screen; 4 to 7 and any other value open picker dialogs
 * whose dismiss callbacks hold the activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import android.view.View;

import java.time.LocalTime;

import plant.master.db.garden.GardenPlant;
import plant.master.db.reminder.GardenReminder;
import plant.master.db.reminder.ReminderType;
import plant.master.ui.activity.reminder.EditReminderActivity;
import plant.master.ui.activity.reminder.picker.PlantSelectorFragment;
import plant.master.ui.activity.reminder.picker.ReminderTypeFragment;
import plant.master.ui.activity.reminder.picker.RepeatCycleFragment;
import plant.master.ui.activity.reminder.picker.SetDateFragment;
import plant.master.ui.activity.reminder.picker.SetTimeFragment;

public final class ReminderClickListener implements View.OnClickListener {
    public final int action;
    public final EditReminderActivity activity;
    public ReminderClickListener(EditReminderActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        EditReminderActivity activity = this.activity;
        switch(action) {
        case 0:
            GardenReminder reminder = activity.reminder;
            // Deletion starts only for a loaded reminder, but the analytics event and finish run
            // either way; launch does not wait, so the activity closes while the coroutine may
            // still run.
            if(reminder != null) {
                GardenReminderViewModel gardenVm = activity.getViewModel();
                CoroutineScope scope = AndroidUiUtils.getViewModelCoroutineScope(gardenVm);
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteReminderJob(gardenVm, reminder, null));
            }
            Analytics2.logEvent("CancelReminder");
            activity.finish();
            return;
        case 1:
            // Notes are copied into the activity before validation, so they stay there even when
            // the save is skipped.
            activity.notes = ((EditReminderBinding)activity.getBinding()).notesInput.getText().toString();
            // If time, type or a positive interval is missing, the click does nothing and the
            // screen stays open; a missing plant is allowed and sends plantId 0.
            if(activity.reminderTime != null && activity.selectedType != null && activity.intervalDays > 0) {
                GardenReminderViewModel viewModel = activity.getViewModel();
                long reminderId = activity.reminderId;
                GardenPlant plant = activity.plant;
                long plantId = plant == null ? 0L : plant.getId();
                String notes = activity.notes;
                ReminderType selectedType = activity.selectedType;
                Intrinsics.checkNotNull(selectedType);
                int intervalDays = activity.intervalDays;
                LocalTime reminderTime = activity.reminderTime;
                Intrinsics.checkNotNull(reminderTime);
                // This path passes reminderId as the first argument, where action 2 passes an
                // event time.
                viewModel.scheduleReminder(reminderId, plantId, notes, selectedType, intervalDays, reminderTime, activity.reminderInstant);
                activity.finish();
            }
            return;
        case 2:
            activity.notes = ((EditReminderBinding)activity.getBinding()).notesInput.getText().toString();
            // The first argument depends on the type: WATERING uses timestamp, FERTILIZING uses
            // triggerTime, and every other type sends 0.
            long eventTime = 0L;
            if(activity.selectedType == ReminderType.WATERING) {
                eventTime = activity.timestamp;
            }
            else {
                if(activity.selectedType == ReminderType.FERTILIZING) {
                    eventTime = activity.triggerTime;
                }
            }
            // Unlike action 1, a plant must also be chosen here.
            if(activity.plant != null && activity.reminderTime != null && activity.selectedType != null && activity.intervalDays > 0) {
                GardenReminderViewModel viewModel = activity.getViewModel();
                long plantId = 0;
                GardenPlant plant2 = activity.plant;
                if(plant2 != null) {
                    plantId = plant2.getId();
                }
                String notes = activity.notes;
                ReminderType selectedType2 = activity.selectedType;
                Intrinsics.checkNotNull(selectedType2);
                int intervalDays = activity.intervalDays;
                LocalTime reminderTime = activity.reminderTime;
                Intrinsics.checkNotNull(reminderTime);
                viewModel.scheduleReminder(eventTime, plantId, notes, selectedType2, intervalDays, reminderTime, activity.reminderInstant);
                // Only this save path logs setReminder.
                Analytics2.logEvent("setReminder");
                activity.finish();
            }
            return;
        case 3:
            activity.finish();
            return;
        case 4:
            PlantSelectorFragment selectPlantFragment = new PlantSelectorFragment();
            selectPlantFragment.show(activity.getSupportFragmentManager(), "PlantNameFragment");
            // The int given to each dismiss callback selects its handler: the plant and type
            // pickers share ReminderSelectionCallback with 3 and 4, and the repeat-cycle and time
            // pickers share ReminderPickerCallback with 1 and 0.
            selectPlantFragment.setDismissCallback(new ReminderSelectionCallback(activity, 3));
            return;
        case 5:
            RepeatCycleFragment repeatCycleFragment = new RepeatCycleFragment();
            repeatCycleFragment.show(activity.getSupportFragmentManager(), "RepeatCycleFragment");
            repeatCycleFragment.setDismissCallback(new ReminderPickerCallback(activity, 1));
            return;
        case 6:
            ReminderTypeFragment reminderTypeFragment = new ReminderTypeFragment();
            reminderTypeFragment.show(activity.getSupportFragmentManager(), "ReminderTypeFragment");
            reminderTypeFragment.setDismissCallback(new ReminderSelectionCallback(activity, 4));
            return;
        case 7:
            SetDateFragment setReminderDateFragment = new SetDateFragment();
            setReminderDateFragment.show(activity.getSupportFragmentManager(), "SetDateFragment");
            setReminderDateFragment.setDismissCallback(new ReminderDateCallback(activity));
            return;
        // Every action above 7 lands here and opens the time picker.
        default:
            SetTimeFragment timePickerFragment = new SetTimeFragment();
            timePickerFragment.show(activity.getSupportFragmentManager(), "SetTimeFragment");
            timePickerFragment.setDismissCallback(new ReminderPickerCallback(activity, 0));
            return;
        }
    }
}
