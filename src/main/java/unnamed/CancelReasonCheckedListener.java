package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import plant.master.ui.activity.setting.subscription.CancelQuestionActivity;

/**
 * The cancel question's reasons (kind 0): the checked reason (its button's tag, e.g. "too_expensive")
 * becomes the screen's selectedReason, which continue hands on.
 */
public final class CancelReasonCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final CancelQuestionActivity activity;
    public final int kind;

    public CancelReasonCheckedListener(CancelQuestionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        View checked = group.findViewById(checkedId);
        if (checked != null && checked.getTag() != null) {
            this.activity.selectedReason = checked.getTag().toString();
        }
    }
}
