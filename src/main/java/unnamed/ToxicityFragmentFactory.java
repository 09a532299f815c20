/*
 * Builds a ToxicityFragment whose arguments Bundle carries the given detail as a Parcelable under
 * the key "arg_plant_detail".
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import plant.master.api.response.ToxicityDetail;
import plant.master.ui.activity.identify.toxicity.ToxicityFragment;

public final class ToxicityFragmentFactory {

    public static ToxicityFragment newInstance(ToxicityDetail toxicityDetail) {
        // A null detail is rejected here, before any fragment or Bundle is created.
        Intrinsics.checkNotNullParameter(toxicityDetail, "toxicityDetail");
        ToxicityFragment fragment = new ToxicityFragment();
        Bundle args = new Bundle();
        args.putParcelable("arg_plant_detail", toxicityDetail);
        fragment.setArguments(args);
        return fragment;
    }

}
