/*
 * Holds the create-space screen's inflated views, filled in by CreateSpaceBindingInflater, so the
 * activity reads its toolbar and preset room buttons as fields instead of looking each one up by
 * ID.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * The views of activity_create_space: CreateSpaceActivity's toolbar and its room buttons
 * (presetButton1 opens the name dialog empty, the others prefilled with a room).
 */
public final class CreateSpaceBinding implements ViewBinding {
    /**
     * The layout's top view, which getRoot returns as the view to show.
     */
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final TextView presetButton0;
    public final TextView presetButton1;
    public final TextView presetButton3;
    public final TextView presetButton4;
    public final TextView presetButton5;
    public final TextView presetButton6;
    public final TextView presetButton7;
    public final TextView presetButton8;

    /**
     * Takes every view ready-made; the inflater has already checked each one for null, so no field
     * is null when the binding is built through it.
     */
    public CreateSpaceBinding(LinearLayout rootView, Toolbar toolbar, TextView presetButton0, TextView presetButton1, TextView presetButton3, TextView presetButton4, TextView presetButton5, TextView presetButton6, TextView presetButton7, TextView presetButton8) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.presetButton0 = presetButton0;
        this.presetButton1 = presetButton1;
        this.presetButton3 = presetButton3;
        this.presetButton4 = presetButton4;
        this.presetButton5 = presetButton5;
        this.presetButton6 = presetButton6;
        this.presetButton7 = presetButton7;
        this.presetButton8 = presetButton8;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
