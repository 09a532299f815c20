/*
 * One click listener class serves three garden care buttons. index picks which static
 * GardenCareFragment handler receives the two flags, the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import plant.master.ui.activity.garden.fragment.GardenCareFragment;

public final class GardenCareClickListener implements View.OnClickListener {
    public final int index;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final GardenCareFragment fragment;

    /**
     * The argument order differs from the field order, with index last, so callers must follow
     * this signature.
     */
    public GardenCareClickListener(boolean firstFlag, boolean secondFlag, GardenCareFragment fragment, int index) {
        this.index = index;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fragment = fragment;
    }

	@Override
	public final void onClick(View view) {
		// 0 goes to the planting guide and 1 to the pruning guide; any other value, negative ones
		// included, falls to the water handler.
		switch (index) {
			case 0:
				boolean z = firstFlag;
				boolean z2 = secondFlag;
				GardenCareFragment host = fragment;
				GardenCareFragment.onPlantingGuideClick(z, z2, host, view);
				return;
			case 1:
				z = firstFlag;
				z2 = secondFlag;
				host = fragment;
				GardenCareFragment.onPruningGuideClick(z, z2, host, view);
				return;
			default:
				z = firstFlag;
				z2 = secondFlag;
				host = fragment;
				GardenCareFragment.onWaterClick(z, z2, host, view);
				return;
		}
	}
}
