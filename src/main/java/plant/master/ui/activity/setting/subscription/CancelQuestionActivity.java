/*
 * Asks the user why they are cancelling, using the radio buttons inside radioGroup. initViews
 * first makes sure every direct radio child has an id, logs a "reason" view event, then attaches
 * the back, checked-change and confirm listeners. selectedReason starts as "unknown" and is
 * public, so the listeners, which all receive this activity, can read or replace it.
 */
package plant.master.ui.activity.setting.subscription;

import android.view.View;
import android.widget.RadioButton;

import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import unnamed.ActionDispatcher;
import unnamed.Analytics2;
import unnamed.BaseBindingActivity;
import unnamed.CancelQuestionBinding;
import unnamed.CancelQuestionBindingInflater;
import unnamed.CancelQuestionClickListener;
import unnamed.CancelReasonCheckedListener;
import unnamed.ResultFunction;

public final class CancelQuestionActivity extends BaseBindingActivity<CancelQuestionBinding> {
    public static final int DEFAULT_MODE = 0;
    public static final int Companion = 0;

    public String selectedReason = "unknown";

    @Override
    public final ResultFunction getBindingInflater() {
        return CancelQuestionBindingInflater.INSTANCE;
    }

    @Override
    public final void initViews() {
        UltimateBarXKt.statusBar(this, new ActionDispatcher(this, 1));

        // A RadioGroup reports the checked button by id, and a button without one (-1, View.NO_ID)
        // cannot be reported, so each such button gets a generated id. This happens before the
        // checked listener is attached below. Only direct children are visited; radio buttons
        // nested in other layouts are left as they are.
        int childCount = getBinding().radioGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getBinding().radioGroup.getChildAt(i);
            if (childAt instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) childAt;
                if (radioButton.getId() == -1) {
                    radioButton.setId(View.generateViewId());
                }
            }
        }

        // The empty third argument is where the next screen passes the cancel reason; none exists
        // yet at this step.
        Analytics2.logCancelFlowEvent("reason", "view", "");

        getBinding().toolbar.setNavigationOnClickListener(new CancelQuestionClickListener(this, 0));
        getBinding().radioGroup.setOnCheckedChangeListener(new CancelReasonCheckedListener(this, 0));
        getBinding().confirmButton.setOnClickListener(new CancelQuestionClickListener(this, 1));
    }
}
