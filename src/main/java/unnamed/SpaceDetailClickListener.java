package unnamed;

import android.view.View;

import plant.master.ui.activity.my.space.AddPlantSelectorFragment;
import plant.master.ui.activity.space.SpaceDetailActivity;

/**
 * SpaceDetailActivity's clicks, told apart by kind: 0 the toolbar's back button closes the screen;
 * 1 the add button opens AddPlantSelectorFragment (identify a new plant or pick a saved one; the
 * activity gets the answer as PlantSelectionListener).
 */
public final class SpaceDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final SpaceDetailActivity activity;

    public SpaceDetailClickListener(SpaceDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            default:
                new AddPlantSelectorFragment().show(this.activity.getSupportFragmentManager(), "AddPlantSelectorFragment");
        }
    }
}
