/*
 * Callback whose id picks one of five actions on a garden plant settings screen. Ids 0, 1, 3 and
 * any other value take a string and, when it is non-empty, write it to the activity's garden plant
 * as age, height, custom name or placement. The same value is shown in the matching text view, and
 * the plant is then passed to the view model's updatePlant. Id 2 instead sets the status bar to
 * white with the light flag on. Every case returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.garden.GardenPlant;
import plant.master.ui.activity.garden.setting.GardenPlantSettingActivity;

public final class PlantSettingUpdater implements ResultFunction {
    /**
     * Selects the behaviour in invoke: 0 age, 1 height, 2 status bar, 3 custom name, any other
     * value placement.
     */
    public final int id;
    public final GardenPlantSettingActivity activity;

    public PlantSettingUpdater(GardenPlantSettingActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object invoke) {
        // invoke's argument type depends on id: a String for every case except 2, which takes a
        // BarConfig; a mismatch throws ClassCastException.
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        GardenPlantSettingActivity activity = this.activity;
        switch (i) {
            case 0:
                String age = (String) invoke;
                int typeIdentifier = GardenPlantSettingActivity.DEFAULT_VALUE;
                // A null argument throws with a message naming "age" before anything changes.
                Intrinsics.checkNotNullParameter(age, "age");
                // An empty string is ignored: the plant, the screen text and the view model are
                // left untouched, and Unit is still returned.
                if (!TextUtils.isEmpty(age)) {
                    GardenPlant gardenPlant = activity.gardenPlant;
                    if (gardenPlant == null) {
                        // gardenPlant must have been assigned before this runs; otherwise this
                        // throws UninitializedPropertyAccessException, and the throw null after it
                        // is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("gardenPlant");
                        throw null;
                    }
                    // The in-memory plant is updated first, then the label, and only then does the
                    // view model receive the plant, so its update already sees the new age.
                    gardenPlant.setAge(age);
                    ((GardenPlantSettingBinding) activity.getBinding()).ageText.setText(age);
                    // viewModelLazy creates the view model on the first getValue and returns that
                    // same instance afterwards.
                    PlantDetailViewModel viewModel = (PlantDetailViewModel) activity.viewModelLazy.getValue();
                    GardenPlant gardenPlant2 = activity.gardenPlant;
                    if (gardenPlant2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gardenPlant");
                        throw null;
                    }
                    viewModel.updatePlant(gardenPlant2);
                }
                return unit;
            case 1:
                String height = (String) invoke;
                int typeIdentifier2 = GardenPlantSettingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(height, "height");
                // Same rules as the age case: null throws naming "height", and an empty string
                // changes nothing.
                if (!TextUtils.isEmpty(height)) {
                    GardenPlant gardenPlant3 = activity.gardenPlant;
                    if (gardenPlant3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gardenPlant");
                        throw null;
                    }
                    gardenPlant3.setHeight(height);
                    ((GardenPlantSettingBinding) activity.getBinding()).heightText.setText(height);
                    PlantDetailViewModel viewModel2 = (PlantDetailViewModel) activity.viewModelLazy.getValue();
                    GardenPlant gardenPlant4 = activity.gardenPlant;
                    if (gardenPlant4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gardenPlant");
                        throw null;
                    }
                    viewModel2.updatePlant(gardenPlant4);
                }
                return unit;
            case 2:
                BarConfig barConfig = (BarConfig) invoke;
                int typeIdentifier5 = GardenPlantSettingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(barConfig, "$this$statusBar");
                // Resolves the white colour resource through the activity and applies it to the
                // status bar together with the light flag.
                int currentColor = activity.getColor(R.color.white);
                barConfig.setColor(currentColor);
                barConfig.setLight(true);
                return unit;
            case 3:
                String plantName = (String) invoke;
                int typeIdentifier3 = GardenPlantSettingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(plantName, "plantName");
                // A non-empty name is stored as the custom name; the plant's other name fields are
                // not touched here.
                if (!TextUtils.isEmpty(plantName)) {
                    GardenPlant gardenPlant5 = activity.gardenPlant;
                    if (gardenPlant5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gardenPlant");
                        throw null;
                    }
                    gardenPlant5.setCustomName(plantName);
                    ((GardenPlantSettingBinding) activity.getBinding()).nameText.setText(plantName);
                    PlantDetailViewModel viewModel3 = (PlantDetailViewModel) activity.viewModelLazy.getValue();
                    GardenPlant gardenPlant6 = activity.gardenPlant;
                    if (gardenPlant6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gardenPlant");
                        throw null;
                    }
                    viewModel3.updatePlant(gardenPlant6);
                }
                return unit;
            default:
                // Reached by id 4 and by any other unlisted id, including negatives; it stores the
                // placement.
                String placement = (String) invoke;
                int typeIdentifier4 = GardenPlantSettingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(placement, "placement");
                if (!TextUtils.isEmpty(placement)) {
                    GardenPlant gardenPlant7 = activity.gardenPlant;
                    if (gardenPlant7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gardenPlant");
                        throw null;
                    }
                    gardenPlant7.setPlacement(placement);
                    ((GardenPlantSettingBinding) activity.getBinding()).placementText.setText(placement);
                    PlantDetailViewModel viewModel4 = (PlantDetailViewModel) activity.viewModelLazy.getValue();
                    GardenPlant gardenPlant8 = activity.gardenPlant;
                    if (gardenPlant8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gardenPlant");
                        throw null;
                    }
                    viewModel4.updatePlant(gardenPlant8);
                }
                return unit;
        }
    }
}
