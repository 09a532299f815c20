/*
 * Binds one care-plan row. It inflates the item layout, appends it to the given LinearLayout, then
 * looks up its two TextViews and keeps them with the ConstraintLayout root, so callers can fill in
 * the phase and actions text without repeated id lookups.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import plant.identifier.identify.flower.diagnosis.R;

public final class CarePlanItemBinding implements ViewBinding {
    public final TextView actionsTextView;
    public final ConstraintLayout root;
    public final TextView phaseTextView;

    public CarePlanItemBinding(ConstraintLayout rootView, TextView actionsTextView2, TextView phaseTextView2) {
        this.root = rootView;
        this.actionsTextView = actionsTextView2;
        this.phaseTextView = phaseTextView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static CarePlanItemBinding inflate(LayoutInflater inflater, LinearLayout parent) {
        View root2 = inflater.inflate(R.layout.item_care_plan, parent, false);
        // The row is added before the lookups, so a row whose layout lacks a child is already
        // attached when the method throws.
        parent.addView(root2);
        // i holds the id currently being looked up, so the exception names the first view found
        // missing.
        int i = R.id.actionsTextView;
        TextView actionsTextView2 = (TextView) ViewBindings.findChildViewById(root2, R.id.actionsTextView);
        if (actionsTextView2 != null) {
            i = R.id.phaseTextView;
            TextView phaseTextView2 = (TextView) ViewBindings.findChildViewById(root2, R.id.phaseTextView);
            if (phaseTextView2 != null) {
                return new CarePlanItemBinding((ConstraintLayout) root2, actionsTextView2, phaseTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root2.getResources().getResourceName(i)));
    }
}
