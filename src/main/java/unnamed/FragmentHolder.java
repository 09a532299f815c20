/*
 * Holds one TemperatureStepFragment reference, fixed at construction, for later use.
 */
package unnamed;

import plant.master.ui.activity.water.TemperatureStepFragment;

public final class FragmentHolder {
    public final TemperatureStepFragment fragment;

    public FragmentHolder(TemperatureStepFragment fragment) {
        this.fragment = fragment;
    }
}
