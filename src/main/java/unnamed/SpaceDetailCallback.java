/*
 * One ResultFunction whose behaviour is fixed by the type given at construction. invoke casts its
 * argument according to that type: a BarConfig that it colours from the activity's resources, or a
 * list of plants that it sets on the activity's item list as a new adapter. Both branches return
 * Unit. The caller must pass an argument that matches the type, because a mismatch fails at the
 * cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import java.util.List;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.space.SpaceDetailActivity;

public final class SpaceDetailCallback implements ResultFunction {
    public final int type;
    public final SpaceDetailActivity activity;

    public SpaceDetailCallback(SpaceDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // Type 0 styles the status bar; any other type binds the plant list.
    @Override
    public final Object invoke(Object arg) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        SpaceDetailActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    // A non-BarConfig argument throws ClassCastException here, before the null
                    // check on the next lines.
                    BarConfig config = (BarConfig) arg;
                    int mode = SpaceDetailActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(config, "$this$statusBar");
                    // The colour comes from the activity's resources, so the activity must be able
                    // to resolve resources when this runs.
                    config.setColor(activity.getColor(R.color.white));
                    config.setLight(true);
                    return unit;
                }
            default:
                {
                    List plants = (List) arg;
                    int mode = SpaceDetailActivity.DEFAULT_MODE;
                    // The activity's binding must be a ListScreenBinding. Otherwise the cast
                    // throws.
                    RecyclerView itemList = ((ListScreenBinding) activity.getBinding()).itemList;
                    // A null list throws NullPointerException here, so no adapter is ever built
                    // around a null list.
                    Intrinsics.checkNotNull(plants);
                    // The activity is passed twice, as both the first and the third constructor
                    // argument.
                    itemList.setAdapter(new PlantListAdapter(activity, plants, activity));
                    return unit;
                }
        }
    }
}
