/*
 * Single-callback dispatcher whose action code, fixed at construction, picks one of four UI
 * reactions. The meaning of arg1 and arg2 and the type of the invoke argument depend on that code.
 * Action 0 updates a chat list, action 1 opens reminder editing for a selected plant, action 2
 * deletes a plant after confirmation, and any other code delegates deleting a space to
 * SpacesFragment. Most branches return Unit; the last returns whatever
 * SpacesFragment.confirmDeleteSpace returns.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import android.content.Intent;

import java.util.List;

import plant.master.db.garden.GardenPlant;
import plant.master.db.garden.SpaceWithPlants;
import plant.master.db.reminder.ReminderType;
import plant.master.ui.activity.care.PlantCarePlanActivity;
import plant.master.ui.activity.chat.ExpertChatActivity;
import plant.master.ui.activity.my.space.SpacesFragment;
import plant.master.ui.activity.reminder.EditReminderActivity;
import plant.master.ui.activity.space.SpaceDetailActivity;

public final class PlantActionHandler implements ResultFunction {
    public final int action;
    public final Object arg1;
    public final Object arg2;

    public PlantActionHandler(Object obj, int i, Object obj2) {
        this.action = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.arg2;
        Object obj3 = this.arg1;
        switch (this.action) {
            // The argument is the new message list. It replaces the adapter items and scrolls to
            // the last message; an empty list skips the scroll, because position -1 would not be a
            // valid index.
            case 0:
                ChatAdapter chatAdapter = (ChatAdapter) obj3;
                BaseBindingActivity baseBindingActivity = (ExpertChatActivity) obj2;
                List list = (List) obj;
                int i = ExpertChatActivity.defaultFlag;
                Intrinsics.checkNotNull(list);
                chatAdapter.setItems(list);
                if (!list.isEmpty()) {
                    ((ExpertChatBinding) baseBindingActivity.getBinding()).messageList.scrollToPosition(list.size() - 1);
                }
                return unit;
            case 1:
                // The argument is the chosen plant. It becomes the activity's current plant, its
                // reminders are observed, and EditReminderActivity opens with reminderId 0. The
                // reminder type is added only when one was given.
                PlantCarePlanActivity plantCarePlanActivity = (PlantCarePlanActivity) obj3;
                ReminderType reminderType = (ReminderType) obj2;
                GardenPlant gardenPlant = (GardenPlant) obj;
                int i2 = PlantCarePlanActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(gardenPlant, "selectedPlant");
                plantCarePlanActivity.gardenPlant = gardenPlant;
                plantCarePlanActivity.observeReminders(gardenPlant);
                Intent intent = new Intent(plantCarePlanActivity, (Class<?>) EditReminderActivity.class);
                intent.putExtra("GardenPlant", gardenPlant);
                intent.putExtra("reminderId", 0L);
                if (reminderType != null) {
                    intent.putExtra("ReminderType", reminderType);
                }
                plantCarePlanActivity.startActivity(intent);
                return unit;
            case 2:
                // The argument is the confirmation result; the plant is deleted only when it is
                // true. Example: new PlantActionHandler(activity, 2, plant).invoke(true) launches
                // the deletion and logs the event, while invoke(false) does nothing.
                SpaceDetailActivity spaceDetailActivity = (SpaceDetailActivity) obj3;
                GardenPlant gardenPlant2 = (GardenPlant) obj2;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i3 = SpaceDetailActivity.DEFAULT_MODE;
                if (booleanValue) {
                    GardenViewModel gardenViewModel = (GardenViewModel) spaceDetailActivity.gardenViewModel.getValue();
                    gardenViewModel.getClass();
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    DeletePlantJob deletePlantJob = new DeletePlantJob(gardenPlant2, null);
                    // The deletion job runs on the IO dispatcher in GlobalScope, so it is not
                    // cancelled when the activity goes away.
                    kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, deletePlantJob);
                    Analytics2.logEvent("SpaceDetail_DelPlant");
                }
                return unit;
            default:
                // Any action code other than 0, 1 and 2 takes this branch.
                return SpacesFragment.confirmDeleteSpace((SpacesFragment) obj3, (SpaceWithPlants) obj2, (Boolean) obj);
        }
    }
}
