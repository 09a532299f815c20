/*
 * Routes clicks on the garden plant settings screen to an action chosen by the integer given at
 * construction. Action 0 closes the activity and action 2 opens the camera screen for a result.
 * Actions 1, 3 and 4 open a dialog fragment for the custom name, height or age, and any other
 * value opens the placement dialog. Each dialog gets, as its dismiss callback, a
 * PlantSettingUpdater bound to the same activity with its own code.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.garden.GardenPlant;
import plant.master.ui.activity.base.CameraActivity;
import plant.master.ui.activity.garden.setting.GardenPlantSettingActivity;
import plant.master.ui.activity.garden.setting.PlantAgeFragment;
import plant.master.ui.activity.garden.setting.PlantHeightFragment;
import plant.master.ui.activity.garden.setting.PlantPlacementFragment;
import plant.master.ui.activity.main.InputLocationNameFragment;

public final class GardenPlantSettingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 4 falls through to the placement
     * dialog.
     */
    public final int action;
    public final GardenPlantSettingActivity activity;

    public GardenPlantSettingClickListener(GardenPlantSettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void onClick(View view) {
        int n = this.action;
        GardenPlantSettingActivity gardenPlantSettingActivity = this.activity;
        switch (n) {
            case 0: {
                int defaultValue = GardenPlantSettingActivity.DEFAULT_VALUE;
                gardenPlantSettingActivity.finish();
                return;
            }
            case 1: {
                int defaultValue = GardenPlantSettingActivity.DEFAULT_VALUE;
                InputLocationNameFragment inputLocationNameFragment = new InputLocationNameFragment();
                Bundle bundle = new Bundle();
                GardenPlant gardenPlant = gardenPlantSettingActivity.gardenPlant;
                // gardenPlant is a late-initialised property; if it is still null, the Kotlin
                // runtime throws UninitializedPropertyAccessException, so the throw null after it
                // is never reached.
                if (gardenPlant == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gardenPlant");
                    throw null;
                }
                // The dialog's input is prefilled with the current custom name under the
                // LocationName key, and its title comes from the custom name string resource.
                bundle.putString("LocationName", gardenPlant.getCustomName());
                bundle.putString("Title", gardenPlantSettingActivity.getString(R.string.custom_name));
                inputLocationNameFragment.setArguments(bundle);
                inputLocationNameFragment.show(gardenPlantSettingActivity.getSupportFragmentManager(), "InputLocationNameFragment");
                // Here the dismiss callback is set after show, while the other dialogs set it
                // before showing; the updater code for the name is 3.
                inputLocationNameFragment.setDismissCallback(new PlantSettingUpdater(gardenPlantSettingActivity, 3));
                return;
            }
            case 2: {
                int defaultValue = GardenPlantSettingActivity.DEFAULT_VALUE;
                Intent intent = new Intent(gardenPlantSettingActivity, CameraActivity.class);
                // Request code 100 identifies the camera result when it returns to the activity's
                // onActivityResult.
                gardenPlantSettingActivity.startActivityForResult(intent, 100);
                return;
            }
            case 3: {
                int defaultValue = GardenPlantSettingActivity.DEFAULT_VALUE;
                PlantHeightFragment plantHeightFragment = new PlantHeightFragment();
                // The height dialog passes code 1 to the updater; age uses 0 and placement uses 4.
                plantHeightFragment.setDismissCallback(new PlantSettingUpdater(gardenPlantSettingActivity, 1));
                plantHeightFragment.show(gardenPlantSettingActivity.getSupportFragmentManager(), "PlantHeightFragment");
                return;
            }
            case 4: {
                int defaultValue = GardenPlantSettingActivity.DEFAULT_VALUE;
                PlantAgeFragment plantAgeFragment = new PlantAgeFragment();
                plantAgeFragment.setDismissCallback(new PlantSettingUpdater(gardenPlantSettingActivity, 0));
                plantAgeFragment.show(gardenPlantSettingActivity.getSupportFragmentManager(), "PlantAgeFragment");
                return;
            }
            // Reached by action 5 and by any other code not listed above, including negative ones.
            default: {
                int defaultValue = GardenPlantSettingActivity.DEFAULT_VALUE;
                PlantPlacementFragment plantPlacementFragment = new PlantPlacementFragment();
                plantPlacementFragment.setDismissCallback(new PlantSettingUpdater(gardenPlantSettingActivity, 4));
                plantPlacementFragment.show(gardenPlantSettingActivity.getSupportFragmentManager(), "PlantPlacementFragment");
                return;
            }
        }
    }
}
