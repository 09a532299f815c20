/*
 * Holds the location name screen's views, as given to the constructor, in final fields. getRoot
 * returns the constraint layout as the binding's root.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_input_location_name (InputLocationNameFragment): back, confirm, the name
 * field and the title.
 */
public final class LocationNameResult implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView backView;
    public final TextView confirmTextView;
    public final EditText plantNameEditText;
    public final TextView titleTextView;

    /**
     * No argument is checked for null, so each field keeps exactly the view it was given.
     */
    public LocationNameResult(ConstraintLayout rootLayout, ImageView backView, TextView confirmTextView, EditText plantNameEditText, TextView titleTextView) {
        this.rootLayout = rootLayout;
        this.backView = backView;
        this.confirmTextView = confirmTextView;
        this.plantNameEditText = plantNameEditText;
        this.titleTextView = titleTextView;
    }

    /**
     * Returns the layout stored at construction; nothing is inflated or looked up here.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
