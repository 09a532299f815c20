/*
 * Binds a bottom bar of three buttons. inflate builds the view tree and can add it to a parent. It
 * then looks up closeButton, carePlanButton and feedbackButton in that order and wraps them with
 * the LinearLayout root in one holder of final fields. The first lookup that returns null ends the
 * chain with an exception.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * View binding of R.layout.layout_bottom_result_retention (ResultRetentionDialogFragment): the
 * close, care plan and feedback buttons.
 */
public final class LayoutBottomResultRetentionBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button closeButton;
    public final Button carePlanButton;
    public final Button feedbackButton;

    public LayoutBottomResultRetentionBinding(LinearLayout root, Button closeButton, Button carePlanButton, Button feedbackButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.carePlanButton = carePlanButton;
        this.feedbackButton = feedbackButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LayoutBottomResultRetentionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
        // without attaching the view, and the addView below does the attaching. parent must
        // therefore be non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.layout_bottom_result_retention, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id always holds the lookup in progress, so the exception below names the first button
        // that is missing.
        int id = R.id.closeButton;
        Button closeButton = ViewBindings.findChildViewById(view, id);
        if (closeButton != null) {
            id = R.id.carePlanButton;
            Button carePlanButton = ViewBindings.findChildViewById(view, id);
            if (carePlanButton != null) {
                id = R.id.feedbackButton;
                Button feedbackButton = ViewBindings.findChildViewById(view, id);
                if (feedbackButton != null) {
                    // The root is cast, so the layout's top element must be a LinearLayout or this
                    // throws ClassCastException.
                    return new LayoutBottomResultRetentionBinding((LinearLayout) view, closeButton, carePlanButton, feedbackButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
