/*
 * Turns a LayoutInflater into a ready EditReminderBinding through the Kotlin one-argument function
 * interface. invoke inflates the edit-reminder layout without a parent, looks up each required
 * child by id, and throws as soon as one is absent. INSTANCE is the single shared object, and the
 * private constructor describes it to the Kotlin runtime as a reference to an inflate method.
 * Nothing is kept between calls, so each invoke returns a fresh view tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * Inflates activity_edit_reminder into an EditReminderBinding, as the one-argument function EditReminderActivity returns from getBindingInflater.
 */
public final class EditReminderBindingInflater extends FunctionReferenceImpl implements ResultFunction {
    /**
     * One shared instance is enough because invoke keeps no state of its own.
     */
    public static final EditReminderBindingInflater INSTANCE = new EditReminderBindingInflater();

    /**
     * The arguments are arity 1, owner class, method name, JVM signature and flags. They only feed
     * the reference's reflective description (equality, toString); invoke itself never reads them.
     */
    private EditReminderBindingInflater() {
        super(1, EditReminderBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/ActivityEditReminderBinding;", 0);
    }

    /**
     * Builds the failure message from the full resource name of the missing id, in Android's
     * package:type/entry form ending in e.g. id/toolbar, so a broken layout reports exactly which
     * view is absent.
     */
    private static NullPointerException missing(View root, int missingId) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a LayoutInflater fails here with ClassCastException, before the
        // null check below.
        LayoutInflater layoutInflater = (LayoutInflater) o;
        // A null inflater throws at this point, reported under the parameter name "p0".
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With a null parent and attachToRoot false, root is the layout's own top view, detached,
        // and ready to be set as the screen's content.
        View root = layoutInflater.inflate(R.layout.activity_edit_reminder, null, false);
        // Each block below sets missingId before its lookup, so a thrown error names the id that
        // failed and not a previous one.
        int missingId;
        missingId = R.id.toolbar;
        // findChildViewById searches root's subtree. A view with this id but a different class
        // fails at the cast with ClassCastException, not with the missing-view error.
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbar == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.plantSelectorView;
        LinearLayout plantSelectorView = (LinearLayout) ViewBindings.findChildViewById(root, R.id.plantSelectorView);
        if (plantSelectorView == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.plantNameTextView;
        TextView plantNameTextView = (TextView) ViewBindings.findChildViewById(root, R.id.plantNameTextView);
        if (plantNameTextView == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.typeSelectorView;
        LinearLayout typeSelectorView = (LinearLayout) ViewBindings.findChildViewById(root, R.id.typeSelectorView);
        if (typeSelectorView == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.typeIconView;
        ImageView typeIconView = (ImageView) ViewBindings.findChildViewById(root, R.id.typeIconView);
        if (typeIconView == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.typeTextView;
        TextView typeTextView = (TextView) ViewBindings.findChildViewById(root, R.id.typeTextView);
        if (typeTextView == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.plantCardView;
        LinearLayout plantCardView = (LinearLayout) ViewBindings.findChildViewById(root, R.id.plantCardView);
        if (plantCardView == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.repeatTextView;
        TextView repeatTextView = (TextView) ViewBindings.findChildViewById(root, R.id.repeatTextView);
        if (repeatTextView == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.timeView;
        LinearLayout timeView = (LinearLayout) ViewBindings.findChildViewById(root, R.id.timeView);
        if (timeView == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.dateTextView;
        TextView dateTextView = (TextView) ViewBindings.findChildViewById(root, R.id.dateTextView);
        if (dateTextView == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.intervalView;
        LinearLayout intervalView = (LinearLayout) ViewBindings.findChildViewById(root, R.id.intervalView);
        if (intervalView == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.timeTextView;
        TextView timeTextView = (TextView) ViewBindings.findChildViewById(root, R.id.timeTextView);
        if (timeTextView == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.notesInput;
        EditText notesInput = (EditText) ViewBindings.findChildViewById(root, R.id.notesInput);
        if (notesInput == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.deleteButton;
        TextView deleteButton = (TextView) ViewBindings.findChildViewById(root, R.id.deleteButton);
        if (deleteButton == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.saveButton;
        // This is the fifteenth and last lookup; getting past this check means every required view
        // was found.
        TextView saveButton = (TextView) ViewBindings.findChildViewById(root, R.id.saveButton);
        if (saveButton == null) {
            throw missing(root, missingId);
        }
        // The root cast assumes the layout's top element is a ConstraintLayout. The argument order
        // mirrors EditReminderBinding's constructor.
        return new EditReminderBinding((ConstraintLayout) root, toolbar, plantSelectorView, plantNameTextView, typeSelectorView, typeIconView, typeTextView, plantCardView, repeatTextView, timeView, dateTextView, intervalView, timeTextView, notesInput, deleteButton, saveButton);
    }
}
