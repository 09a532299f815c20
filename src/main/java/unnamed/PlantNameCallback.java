/*
 * Holds the plant-name screen's views, already found elsewhere; the constructor stores its four
 * arguments as given, with no null checks.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_plant_name (PlantNameFragment): close, confirm and the name field.
 */
public final class PlantNameCallback implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView closeView;
    public final TextView confirmTextView;
    public final EditText plantNameEditText;

    public PlantNameCallback(ConstraintLayout rootView, ImageView closeView, TextView confirmTextView, EditText plantNameEditText) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.confirmTextView = confirmTextView;
        this.plantNameEditText = plantNameEditText;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout passed to the constructor, unchanged.
        return this.rootView;
    }
}
