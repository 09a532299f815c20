package unnamed;

import kotlin.Unit;

import plant.master.ui.activity.water.WaterResponse;
import plant.master.ui.activity.water.WaterResultFragment;

/**
 * WaterResultFragment's observer of the computed answer (kind 0): a null (not computed yet) shows
 * nothing; an answer replaces the waiting animation.
 */
public final class FallbackCallback implements ResultFunction {
    public final int kind;
    public final WaterResultFragment fragment;

    public FallbackCallback(WaterResultFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object response) {
        if (response == null) {
            return Unit.INSTANCE;
        }
        return WaterResultFragment.onResultChanged(this.fragment, (WaterResponse) response);
    }
}
