package unnamed;

import android.view.View;

import plant.master.ui.activity.detail.RecognitionFailedActivity;

/**
 * RecognitionFailedActivity's two buttons. Kind 0 ("identify" again) and kind 1 (back) both close
 * the page: the identify camera it was opened from is still beneath, back on its live preview,
 * ready for another photo.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final RecognitionFailedActivity activity;
    public final int kind;

    public ActionClickListener(RecognitionFailedActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
