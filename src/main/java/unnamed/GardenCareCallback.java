/*
 * Routes one callback result to one of two static GardenCareFragment handlers, chosen by the kind
 * fixed at construction. Kind 0 casts the result to a GardenCarePlan and any other kind casts it
 * to a List of loaded plans. The handler's return value becomes the callback's result.
 */
package unnamed;

import java.util.List;

import plant.master.db.care.GardenCarePlan;
import plant.master.ui.activity.garden.fragment.GardenCareFragment;

public final class GardenCareCallback implements ResultFunction {
    public final int kind;
    public final GardenCareFragment fragment;

    public GardenCareCallback(GardenCareFragment gardenCareFragment, int kind) {
        this.kind = kind;
        this.fragment = gardenCareFragment;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        switch (n) {
            case 0: {
                return GardenCareFragment.onCarePlanChanged(this.fragment, (GardenCarePlan)object);
            }
            default: {
                return GardenCareFragment.onCarePlansLoaded(this.fragment, (List)object);
            }
        }
    }
}
