/*
 * Routes clicks from the pot size step's three cards. One listener class serves all of them, and
 * kind picks which static PotSizeStepFragment dispatcher receives the fragment and the clicked
 * view.
 */
package unnamed;

import android.view.View;

import plant.master.ui.activity.water.PotSizeStepFragment;

/**
 * The pot size step's cards, told apart by kind: 0 small, 1 medium, 2 large.
 */
public final class PotSizeCardClickListener implements View.OnClickListener {
    public final int kind;
    public final PotSizeStepFragment fragment;

    public PotSizeCardClickListener(PotSizeStepFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PotSizeStepFragment.dispatchSmallPotClick(this.fragment, view);
                return;
            case 1:
                PotSizeStepFragment.dispatchMediumPotClick(this.fragment, view);
                return;
            // Any kind other than 0 or 1, including a negative one, goes to the large pot handler.
            default:
                PotSizeStepFragment.dispatchLargePotClick(this.fragment, view);
        }
    }
}
