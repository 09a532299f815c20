package unnamed;

import android.view.View;

import plant.master.ui.activity.garden.fragment.PlantInfoFragment;

/**
 * The two paywall buttons on PlantInfoFragment's lock overlays: kind 0 is the mask's button, any
 * other kind the overlay's; both open billing.
 */
public final class NavClickListener implements View.OnClickListener {
    public final PlantInfoFragment fragment;
    public final int kind;

    public NavClickListener(PlantInfoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            PlantInfoFragment.onMaskClick(this.fragment, view);
        } else {
            PlantInfoFragment.onMaskOverlayClick(this.fragment, view);
        }
    }
}
