/*
 * Routes a click on one of the location step's cards to the fragment's matching static dispatch
 * method, passing along the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import plant.master.ui.activity.water.PlantLocationStepFragment;

/**
 * The location step's cards, told apart by kind: 0 indoor pot, 1 outdoor pot, 2 outdoor soil.
 */
public final class LocationCardClickListener implements View.OnClickListener {
    public final int kind;
    public final PlantLocationStepFragment fragment;

    public LocationCardClickListener(PlantLocationStepFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched here, so 2 and any other value, even one out of range, fall to
        // the third card's handler.
        switch (this.kind) {
            case 0:
                PlantLocationStepFragment.dispatchFirstCardClick(this.fragment, view);
                return;
            case 1:
                PlantLocationStepFragment.dispatchSecondCardClick(this.fragment, view);
                return;
            default:
                PlantLocationStepFragment.dispatchThirdCardClick(this.fragment, view);
        }
    }
}
