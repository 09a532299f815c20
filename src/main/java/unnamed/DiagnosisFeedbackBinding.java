package unnamed;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.layout_bottom_diagnosis_feedback, DiagnosisFeedbackFragment (the diagnosis result's "wrong answer" sheet): cancel,
 * the reason options and "identify again".
 */
public final class DiagnosisFeedbackBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView cancelBtn;
    public final RadioGroup radioGroup;
    public final TextView reIdentifyBtn;

    public DiagnosisFeedbackBinding(ConstraintLayout root, TextView cancelBtn, RadioGroup radioGroup, TextView reIdentifyBtn) {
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
