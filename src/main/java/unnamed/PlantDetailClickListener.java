package unnamed;

import android.view.View;

import plant.master.db.PlantInfo;
import plant.master.ui.activity.detail.ImageFragment;
import plant.master.ui.activity.detail.PlantDetailActivity;

/**
 * PlantDetailActivity's clicks. Kind 0: the toolbar's back arrow, which leaves as back does but
 * never offers the rate prompt. Kind 1: the header image, which opens the user's photo full size.
 */
public final class PlantDetailClickListener implements View.OnClickListener {
    public final PlantDetailActivity activity;
    public final int kind;

    public PlantDetailClickListener(PlantDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.onExitRequested(false);
            return;
        }
        PlantInfo plant = activity.plantInfo;
        if (plant != null) {
            String image = plant.getOriginalImage();
            ImageFragment.show(activity, null, image != null ? image : "");
        }
    }
}
