/*
 * Handles a tap on a plant's popup menu in a plant list. Depending on the action fixed at
 * construction, it opens either a delete confirmation or a garden picker on the hosting
 * SpaceDetailActivity, then dismisses the popup. The adapter's listener is cast to
 * SpaceDetailActivity, so any other listener type throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.garden.GardenPlant;
import plant.master.ui.activity.detail.GardenSelectorFragment;
import plant.master.ui.activity.main.DeleteConfirmFragment;
import plant.master.ui.activity.space.SpaceDetailActivity;

public final class PlantMenuClickListener implements View.OnClickListener {

    public final int action;
    public final PlantListAdapter owner;
    public final GardenPlant plant;
    public final PopupWindow popup;

    public PlantMenuClickListener(PlantListAdapter adapter, GardenPlant gardenPlant, int i, PopupWindow popupWindow, int action) {
        this.action = action;
        this.owner = adapter;
        this.plant = gardenPlant;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        int a = this.action;
        PopupWindow popupWindow = this.popup;
        GardenPlant gardenPlant = this.plant;
        PlantListAdapter adapter = this.owner;
        // Action 0 asks to delete the plant, any other action moves it to another garden.
        switch (a) {
            case 0:
                Object activityContext = adapter.listener;
                SpaceDetailActivity activity = (SpaceDetailActivity) activityContext;
                DeleteConfirmFragment deleteConfirmFragment = new DeleteConfirmFragment();
                Bundle bundle = new Bundle();
                // The dialog title comes from the activity's strings and reaches the fragment
                // through its argument Bundle under the key Title.
                bundle.putString("Title", activity.getString(R.string.deleted_plant_title));
                deleteConfirmFragment.setArguments(bundle);
                deleteConfirmFragment.show(activity.getSupportFragmentManager(), "DeleteConfirmFragment");
                // The dismiss callback is set after show and carries the activity, the value 2 and
                // this plant.
                deleteConfirmFragment.setDismissCallback(new PlantActionHandler(activity, 2, gardenPlant));
                // The popup closes right after the dialog appears, whatever the user chooses
                // later.
                popupWindow.dismiss();
                break;
            default:
                Object activityContext2 = adapter.listener;
                SpaceDetailActivity spaceDetailActivity = (SpaceDetailActivity) activityContext2;
                // The plant is stored on the activity, since the picker fragment is created with
                // no arguments of its own.
                spaceDetailActivity.plant = gardenPlant;
                GardenSelectorFragment gardenSelectorFragment = new GardenSelectorFragment();
                gardenSelectorFragment.show(spaceDetailActivity.getSupportFragmentManager(), "GardenSelectorFragment");
                popupWindow.dismiss();
                break;
        }
    }
}
