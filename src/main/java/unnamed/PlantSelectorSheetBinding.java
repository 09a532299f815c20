/*
 * Wraps the sheet's root and three child views. bind looks each child up by id under the given
 * view, in the order ivClose, createLayout, then locationsRecyclerView, and builds the binding
 * only if all three are found.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The views of bottom_sheet_plant_selector (AddPlantSelectorFragment): the close button, the
 * identify-a-new-plant row (createLayout) and the list of saved plants not yet in the garden.
 */
public final class PlantSelectorSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivClose;
    public final LinearLayout createLayout;
    public final RecyclerView locationsRecyclerView;

    public PlantSelectorSheetBinding(ConstraintLayout rootView, ImageView ivClose, LinearLayout createLayout, RecyclerView locationsRecyclerView) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.createLayout = createLayout;
        this.locationsRecyclerView = locationsRecyclerView;
    }

    /** Binds an inflated bottom_sheet_plant_selector; throws naming the first view it lacks. */
    public static PlantSelectorSheetBinding bind(View view) {
        // missingId is set before each lookup, so when one returns null it already holds the
        // failing id; if createLayout is absent, for example, the message names createLayout and
        // the list is never looked up.
        int missingId = plant.identifier.identify.flower.diagnosis.R.id.ivClose;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (ivClose != null) {
            missingId = plant.identifier.identify.flower.diagnosis.R.id.createLayout;
            LinearLayout createLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (createLayout != null) {
                missingId = plant.identifier.identify.flower.diagnosis.R.id.locationsRecyclerView;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                if (list != null) {
                    // The root is cast to ConstraintLayout; a root of another type throws
                    // ClassCastException instead of the missing-view error.
                    return new PlantSelectorSheetBinding((ConstraintLayout) view, ivClose, createLayout, list);
                }
            }
        }
        // getResourceName gives the id in package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
