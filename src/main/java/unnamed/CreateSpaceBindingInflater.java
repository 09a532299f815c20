/*
 * Builds the create-space screen's binding: it inflates the layout, looks up the toolbar and eight
 * preset buttons under the root, and packs them into a CreateSpaceBinding. The shared INSTANCE
 * serves as a Kotlin function reference that takes a LayoutInflater. The lookups run in a fixed
 * order, so the first absent view in that order is the one reported.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * Inflates activity_create_space into a CreateSpaceBinding, as the one-argument function CreateSpaceActivity returns from getBindingInflater.
 */
public final class CreateSpaceBindingInflater extends FunctionReferenceImpl implements ResultFunction {
    /**
     * One shared instance; the class keeps no state, so every caller can reuse it.
     */
    public static final CreateSpaceBindingInflater INSTANCE = new CreateSpaceBindingInflater();

    /**
     * Describes the reference to Kotlin: arity 1, owner class CreateSpaceBinding, name inflate and
     * its JVM signature, with flag 0.
     */
    private CreateSpaceBindingInflater() {
        super(1, CreateSpaceBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/ActivityCreateSpaceBinding;", 0);
    }

    /**
     * Builds the error instead of throwing it, so each caller writes throw itself; the message
     * ends with the ID's full resource name in the package:type/entry form, such as one ending in
     * id/toolbar.
     */
    private static NullPointerException missing(View root, int missingId) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflates with no parent and without attaching, so the layout's own top view comes back
        // as root, which is later cast to LinearLayout.
        View root = layoutInflater.inflate(R.layout.activity_create_space, null, false);
        int missingId;
        // missingId is set just before each lookup so the exception names the view that was
        // absent; a failed lookup ends the method, and the views after it are never checked.
        missingId = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbar == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.presetButton0;
        TextView presetButton0 = (TextView) ViewBindings.findChildViewById(root, R.id.presetButton0);
        if (presetButton0 == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.presetButton1;
        TextView presetButton1 = (TextView) ViewBindings.findChildViewById(root, R.id.presetButton1);
        if (presetButton1 == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.presetButton3;
        TextView presetButton3 = (TextView) ViewBindings.findChildViewById(root, R.id.presetButton3);
        if (presetButton3 == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.presetButton4;
        TextView presetButton4 = (TextView) ViewBindings.findChildViewById(root, R.id.presetButton4);
        if (presetButton4 == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.presetButton5;
        TextView presetButton5 = (TextView) ViewBindings.findChildViewById(root, R.id.presetButton5);
        if (presetButton5 == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.presetButton6;
        TextView presetButton6 = (TextView) ViewBindings.findChildViewById(root, R.id.presetButton6);
        if (presetButton6 == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.presetButton7;
        TextView presetButton7 = (TextView) ViewBindings.findChildViewById(root, R.id.presetButton7);
        if (presetButton7 == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.presetButton8;
        TextView presetButton8 = (TextView) ViewBindings.findChildViewById(root, R.id.presetButton8);
        if (presetButton8 == null) {
            throw missing(root, missingId);
        }
        // Reached only when all nine views were found.
        return new CreateSpaceBinding((LinearLayout) root, toolbar, presetButton0, presetButton1, presetButton3, presetButton4, presetButton5, presetButton6, presetButton7, presetButton8);
    }
}
