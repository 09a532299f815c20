/*
 * Click listener that routes a tap to one of four static reminder handlers in GardenCareFragment,
 * chosen by the position fixed at construction; it passes along the context, the fragment and the
 * clicked view.
 */
package unnamed;

import android.view.View;

import plant.master.ui.activity.garden.fragment.GardenCareFragment;

public final class GardenCareClickListener2 implements View.OnClickListener {
    public final int position;
    public final GardenCareContext handler;
    public final GardenCareFragment fragment;

    public GardenCareClickListener2(GardenCareContext careContext, GardenCareFragment gardenCareFragment, int i) {
        this.position = i;
        this.handler = careContext;
        this.fragment = gardenCareFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to misting, 1 to rotating and 2 to watering; any other value, for example 3 or
        // -1, falls through to the fertilizing handler.
        switch (this.position) {
            case 0:
                GardenCareFragment.onMistingReminderClick(this.handler, this.fragment, view);
                return;
            case 1:
                GardenCareFragment.onRotatingReminderClick(this.handler, this.fragment, view);
                return;
            case 2:
                GardenCareFragment.onWateringReminderClick(this.handler, this.fragment, view);
                return;
            default:
                GardenCareFragment.onFertilizingReminderClick(this.handler, this.fragment, view);
                return;
        }
    }
}
