/*
 * Routes clicks from several views of one IdentifyFragment to one of five static handlers, chosen
 * by the kind fixed at construction. A single class thus serves several buttons, each instance
 * differing only in its kind.
 */
package unnamed;

import android.view.View;

import plant.master.ui.activity.detail.fragment.IdentifyFragment;

public final class IdentifyClickListener2 implements View.OnClickListener {
    public final int kind;
    public final IdentifyFragment fragment;

    public IdentifyClickListener2(IdentifyFragment identifyFragment, int kind) {
        this.kind = kind;
        this.fragment = identifyFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                IdentifyFragment.onDetailMaskClick(this.fragment, view);
                return;
            case 1:
                IdentifyFragment.onPhotoClick(this.fragment, view);
                return;
            case 2:
                IdentifyFragment.onCarePlanTabClick(this.fragment, view);
                return;
            case 3:
                IdentifyFragment.onFeedbackClick(this.fragment, view);
                return;
            // Any kind outside 0 to 3, such as 4 or -1, falls through to the care-plan button
            // handler.
            default:
                IdentifyFragment.onCarePlanButtonClick(this.fragment, view);
                return;
        }
    }
}
