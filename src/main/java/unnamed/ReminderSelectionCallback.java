/*
 * Each answer stores the picked value on the activity, refreshes the matching row, then calls
 * updateSaveButtonState so the save button reflects the new choice. The kind is fixed at
 * construction, and obj must be the type that kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import plant.master.db.garden.GardenPlant;
import plant.master.db.reminder.ReminderType;
import plant.master.ui.activity.reminder.EditReminderActivity;

/**
 * EditReminderActivity's answers from its choice sheets, told apart by kind: 3 the plant picked in
 * PlantSelectorFragment, 4 the care type picked in ReminderTypeFragment.
 */
public final class ReminderSelectionCallback implements ResultFunction {
    public final int kind;
    public final EditReminderActivity activity;

    public ReminderSelectionCallback(EditReminderActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        EditReminderActivity activity = this.activity;
        switch (this.kind) {
            case 3: {
                GardenPlant plant = (GardenPlant) obj;
                activity.plant = plant;
                ((EditReminderBinding) activity.getBinding()).plantNameTextView.setText(plant.getCustomName());
                break;
            }
            // Any kind other than 3 is treated as the type sheet, so obj must be a ReminderType.
            default: {
                ReminderType type = (ReminderType) obj;
                activity.selectedType = type;
                ReminderForm.showType(activity, type);
            }
        }
        activity.updateSaveButtonState();
        return Unit.INSTANCE;
    }
}
