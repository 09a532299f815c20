/*
 * Holds the four views of the one-wheel age sheet, each stored under two field names. inflate
 * builds the layout, then looks up close, confirm, title and wheel in that order inside nested
 * checks. Before each lookup it sets id to the view being sought, so the single throw at the end
 * names the first view not found. getRoot hands back the inflated ConstraintLayout for the
 * fragment to display.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * The views of fragment_plant_age, the one-wheel sheet PlantAgeFragment and PlantPlacementFragment
 * show: close, confirm and the wheel. The placement sheet reads them as close, setAge, pagerSpinner
 * and root; both names hold the same views.
 */
public final class PlantAgeCallback implements ViewBinding {
    /**
     * The inflated root; getRoot returns this field, and root holds the same reference.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView closeView;
    public final TextView confirmView;
    public final WheelView agePicker;
    /**
     * The second group of fields is set from the same four constructor arguments, so each pair
     * always refers to one view; a change to the constructor has to keep both groups matching.
     */
    public final ConstraintLayout root;
    public final ImageView close;
    public final TextView setAge;
    public final WheelView pagerSpinner;

    /**
     * No null checks here: inflate only calls this after every lookup has returned a view.
     */
    public PlantAgeCallback(ConstraintLayout rootLayout, ImageView closeView, TextView confirmView, WheelView agePicker) {
        this.rootLayout = rootLayout;
        this.closeView = closeView;
        this.confirmView = confirmView;
        this.agePicker = agePicker;
        this.root = rootLayout;
        this.close = closeView;
        this.setAge = confirmView;
        this.pagerSpinner = agePicker;
    }

    /** Inflates fragment_plant_age; throws naming the first view it lacks (the title must exist too). */
    public static PlantAgeCallback inflate(LayoutInflater inflater) {
        // The layout's root must be a ConstraintLayout, or the cast in the return fails with a
        // ClassCastException.
        View view = inflater.inflate(R.layout.fragment_plant_age, null, false);
        // id is overwritten before each lookup, so at the throw it holds the failing id: with
        // close found but confirm absent, id is R.id.confirmTextView.
        int id = R.id.closeView;
        ImageView closeView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (closeView != null) {
            id = R.id.confirmTextView;
            TextView confirmView = (TextView) ViewBindings.findChildViewById(view, id);
            if (confirmView != null) {
                id = R.id.titleTextView;
                // The title is only checked for presence; it is not kept in the binding.
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.type_wheel_view;
                    WheelView wheel = (WheelView) ViewBindings.findChildViewById(view, id);
                    if (wheel != null) {
                        return new PlantAgeCallback((ConstraintLayout) view, closeView, confirmView, wheel);
                    }
                }
            }
        }
        // Reached only when one of the nested checks fails, since a full match returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
