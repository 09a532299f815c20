/*
 * One click listener class serves four guide buttons of IdentifyFragment: the action code fixed at
 * construction picks which static handler gets the two flags, the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import plant.master.ui.activity.detail.fragment.IdentifyFragment;

public final class IdentifyClickListener implements View.OnClickListener {
    /**
     * Codes 0, 1 and 2 pick the sunlight, water and soil handlers; every other value goes to the
     * flower handler.
     */
    public final int action;
    public final boolean flagFirst;
    public final boolean flagSecond;
    public final IdentifyFragment fragment;

    /**
     * Parameter order differs from field order: the int action comes last here.
     */
    public IdentifyClickListener(boolean flagFirst, boolean flagSecond, IdentifyFragment fragment, int action) {
        this.action = action;
        this.flagFirst = flagFirst;
        this.flagSecond = flagSecond;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                boolean second = flagSecond;
                IdentifyFragment instance = fragment;
                IdentifyFragment.onSunlightGuideClick(flagFirst, second, instance, v);
                return;
            }
            case 1: {
                boolean second = flagSecond;
                IdentifyFragment instance = fragment;
                IdentifyFragment.onWaterGuideClick(flagFirst, second, instance, v);
                return;
            }
            case 2: {
                boolean second = flagSecond;
                IdentifyFragment instance = fragment;
                IdentifyFragment.onSoilGuideClick(flagFirst, second, instance, v);
                return;
            }
            // Covers all values outside 0 to 2, so action 3 or -1 both reach onFlowerGuideClick.
            default: {
                boolean second = flagSecond;
                IdentifyFragment instance = fragment;
                IdentifyFragment.onFlowerGuideClick(flagFirst, second, instance, v);
                return;
            }
        }
    }
}
