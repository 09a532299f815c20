/*
 * One click listener class serves three buttons of the plant toxicity screen, chosen by the action
 * code given at construction. Action 0 handles leaving the screen, action 1 opens the expert chat
 * with the plant's names, and any other code shows the original photo. Each branch reads state
 * held by the activity, so a click before that state is loaded throws.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import plant.master.api.response.ToxicityBean;
import plant.master.db.ToxicityInfo;
import plant.master.ui.activity.chat.ExpertChatActivity;
import plant.master.ui.activity.detail.ImageFragment;
import plant.master.ui.activity.identify.toxicity.PlantToxicityActivity;

public final class ToxicityClickListener implements View.OnClickListener {
    public final int action;
    public final PlantToxicityActivity activity;

    public ToxicityClickListener(PlantToxicityActivity plantToxicityActivity, int action) {
        this.action = action;
        this.activity = plantToxicityActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PlantToxicityActivity plantToxicityActivity = this.activity;
        switch (i) {
            case 0:
                // Leave only when no rating dialog was shown; if one was, the screen stays open
                // behind it.
                if (!plantToxicityActivity.showRateDialogIfNeeded()) {
                    plantToxicityActivity.finish();
                    return;
                }
                return;
            case 1:
                ToxicityBean toxicityBean = plantToxicityActivity.toxicityBean;
                if (toxicityBean == null) {
                    // An unset toxicityBean throws the uninitialized-property exception instead of
                    // returning null.
                    Intrinsics.throwUninitializedPropertyAccessException("toxicityBean");
                    throw null;
                }
                String commonName = toxicityBean.getPlantInfo().getCommonName();
                ToxicityBean toxicityBean2 = plantToxicityActivity.toxicityBean;
                if (toxicityBean2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toxicityBean");
                    throw null;
                }
                String scientificName = toxicityBean2.getPlantInfo().getScientificName();
                Intent intent = new Intent(plantToxicityActivity, ExpertChatActivity.class);
                // ExpertChatActivity receives the plant under the extras commonName and
                // scientificName.
                intent.putExtra("commonName", commonName);
                intent.putExtra("scientificName", scientificName);
                plantToxicityActivity.startActivity(intent);
                return;
            default:
                ToxicityInfo toxicityInfo = plantToxicityActivity.toxicityInfo;
                if (toxicityInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toxicityInfo");
                    throw null;
                }
                String originalImage = toxicityInfo.getOriginalImage();
                if (originalImage == null) {
                    // A missing image becomes an empty path rather than null when handed to
                    // ImageFragment.
                    originalImage = "";
                }
                ImageFragment.show(plantToxicityActivity, null, originalImage);
                return;
        }
    }
}
