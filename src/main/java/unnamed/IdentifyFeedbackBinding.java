package unnamed;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.layout_bottom_sheet_feedback, IdentifyFeedbackFragment (the identify result's "wrong answer" sheet): cancel,
 * the reason options and "identify again".
 */
public final class IdentifyFeedbackBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView cancelBtn;
    public final RadioGroup radioGroup;
    public final TextView reIdentifyBtn;

    public IdentifyFeedbackBinding(ConstraintLayout root, TextView cancelBtn, RadioGroup radioGroup, TextView reIdentifyBtn) {
        this.root = root;
        this.cancelBtn = cancelBtn;
        this.radioGroup = radioGroup;
        this.reIdentifyBtn = reIdentifyBtn;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
