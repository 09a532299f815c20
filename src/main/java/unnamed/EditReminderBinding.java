/*
 * Holds the views of one inflated edit-reminder layout as fields, so the screen reaches each one
 * directly instead of looking it up by id. EditReminderBindingInflater finds every view and passes
 * them to the constructor in the declared order. The constructor only stores them, so all null
 * checks happen before it runs. getRoot returns the top ConstraintLayout, which is the view
 * callers attach.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of activity_edit_reminder (EditReminderActivity): the rows that open the pickers with
 * the values chosen in them, the notes, and the save and delete buttons.
 */
public final class EditReminderBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; every other field is a view found inside it.
     */
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
    public final LinearLayout plantSelectorView;
    public final TextView plantNameTextView;
    public final LinearLayout typeSelectorView;
    public final ImageView typeIconView;
    public final TextView typeTextView;
    public final LinearLayout plantCardView;
    public final TextView repeatTextView;
    public final LinearLayout timeView;
    public final TextView dateTextView;
    public final LinearLayout intervalView;
    public final TextView timeTextView;
    public final EditText notesInput;
    public final TextView deleteButton;
    public final TextView saveButton;

    /**
     * Argument order must match the call in EditReminderBindingInflater exactly. Several
     * neighbouring parameters share a type (LinearLayout or TextView), so a swapped pair still
     * compiles and quietly binds the wrong view.
     */
    public EditReminderBinding(ConstraintLayout rootLayout,
            Toolbar toolbar,
            LinearLayout plantSelectorView,
            TextView plantNameTextView,
            LinearLayout typeSelectorView,
            ImageView typeIconView,
            TextView typeTextView,
            LinearLayout plantCardView,
            TextView repeatTextView,
            LinearLayout timeView,
            TextView dateTextView,
            LinearLayout intervalView,
            TextView timeTextView,
            EditText notesInput,
            TextView deleteButton,
            TextView saveButton) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.plantSelectorView = plantSelectorView;
        this.plantNameTextView = plantNameTextView;
        this.typeSelectorView = typeSelectorView;
        this.typeIconView = typeIconView;
        this.typeTextView = typeTextView;
        this.plantCardView = plantCardView;
        this.repeatTextView = repeatTextView;
        this.timeView = timeView;
        this.dateTextView = dateTextView;
        this.intervalView = intervalView;
        this.timeTextView = timeTextView;
        this.notesInput = notesInput;
        this.deleteButton = deleteButton;
        this.saveButton = saveButton;
    }

    /**
     * The return type is View, so callers that need ConstraintLayout methods use rootLayout
     * directly.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
