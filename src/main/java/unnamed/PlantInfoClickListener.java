/*
 * One click listener class serves five guide buttons of PlantInfoFragment. The action code fixed
 * at construction picks which static fragment handler receives the click. Both flags, the fragment
 * and the clicked view are passed through unchanged.
 */
package unnamed;

import android.view.View;

import plant.master.ui.activity.garden.fragment.PlantInfoFragment;

public final class PlantInfoClickListener implements android.view.View.OnClickListener
{
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final PlantInfoFragment fragment;
    public final int action;
    
    /**
     * The argument order (flags, fragment, action) differs from the field order; only the action
     * decides which handler runs.
     */
    public PlantInfoClickListener(final boolean b, final boolean b2, final PlantInfoFragment plantInfoFragment, final int n) {
        this.action = n;
        this.firstFlag = b;
        this.secondFlag = b2;
        this.fragment = plantInfoFragment;
    }
    
    @Override
    public final void onClick(View clickedView) {
        // Codes 0 to 3 go to the sunlight, water, soil and flower handlers. Any other value,
        // including negatives, falls through to the fruit handler.
        switch(this.action) {
            case 0:PlantInfoFragment.onSunlightGuideClick(this.firstFlag, this.secondFlag, this.fragment, clickedView);
            break;
            case 1:PlantInfoFragment.onWaterGuideClick(this.firstFlag, this.secondFlag, this.fragment, clickedView);
            break;
            case 2:PlantInfoFragment.onSoilGuideClick(this.firstFlag, this.secondFlag, this.fragment, clickedView);
            break;
            case 3:PlantInfoFragment.onFlowerGuideClick(this.firstFlag, this.secondFlag, this.fragment, clickedView);
            break;
            default:PlantInfoFragment.onFruitGuideClick(this.firstFlag, this.secondFlag, this.fragment, clickedView);
            break;
        }
    }
}
