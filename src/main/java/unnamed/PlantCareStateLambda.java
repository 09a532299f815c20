package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import plant.master.ui.activity.care.PlantCarePlanActivity;

/**
 * PlantCarePlanActivity's view models, made lazily in its own store, by kind: 0 the reminders'
 * GardenReminderViewModel, 1 the plan's GardenPlantSaver.
 */
public final class PlantCareStateLambda implements Function0<Object> {
    public final int kind;
    public final PlantCarePlanActivity activity;

    public PlantCareStateLambda(PlantCarePlanActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return new ViewModelProvider(this.activity).get(GardenReminderViewModel.class);
        }
        return new ViewModelProvider(this.activity).get(GardenPlantSaver.class);
    }
}
