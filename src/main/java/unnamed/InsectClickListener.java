package unnamed;

import android.view.View;

import plant.master.db.InsectInfo;
import plant.master.ui.activity.detail.ImageFragment;
import plant.master.ui.activity.identify.insect.InsectActivity;

/**
 * InsectActivity's clicks. Kind 0: back, which first offers the rate prompt (the screen stays while
 * it shows). Kind 1: the photo, opened full size. Kind 2: the locked details, which open the
 * paywall.
 */
public final class InsectClickListener implements View.OnClickListener {
    public final InsectActivity activity;
    public final int kind;

    public InsectClickListener(InsectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                if (!activity.showRateDialogIfNeeded()) {
                    activity.finish();
                }
                return;
            case 1: {
                InsectInfo info = activity.insectInfo;
                String image = info != null ? info.getOriginalImage() : null;
                ImageFragment.show(activity, null, image != null ? image : "");
                return;
            }
            default:
                BillingLauncher.start(activity, "InsectLimit");
                return;
        }
    }
}
