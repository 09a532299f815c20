/*
 * Keeps direct references to the cancel-reason screen's views so the screen never looks them up
 * again. CancelQuestionBindingInflater builds it, and getRoot hands the whole layout to the
 * activity.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of activity_cancel_question (CancelQuestionActivity): the cancel reasons and the
 * continue button.
 */
public final class CancelQuestionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final RadioGroup radioGroup;
    /**
     * confirmButton holds the layout's cancel_reason_continue view and radioGroup holds
     * cancel_reasons, which are the ids the inflater looks up.
     */
    public final TextView confirmButton;

    public CancelQuestionBinding(ConstraintLayout rootView, MaterialToolbar toolbar, RadioGroup radioGroup, TextView confirmButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.radioGroup = radioGroup;
        this.confirmButton = confirmButton;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
