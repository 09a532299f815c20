/*
 * Routes a click to one of two static handlers on PlantInputMethodFragment, each given the
 * fragment and the clicked view. Type 0 calls onMyGardenCardClick.
 */
package unnamed;

import android.view.View;

import plant.master.ui.activity.water.PlantInputMethodFragment;

public final class ClickDispatcher implements View.OnClickListener {
    public final  int type;
    public final  PlantInputMethodFragment fragment;

    public ClickDispatcher(PlantInputMethodFragment fragment, int i10) {
        this.type = i10;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any type other than 0 goes to onCameraCardClick, so an unexpected value is never
        // rejected.
        switch (this.type) {
            case 0:
                PlantInputMethodFragment.onMyGardenCardClick(this.fragment, view);
                break;
            default:
                PlantInputMethodFragment.onCameraCardClick(this.fragment, view);
                break;
        }
    }
}
