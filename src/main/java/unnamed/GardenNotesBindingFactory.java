/*
 * Inflates the garden notes fragment layout and returns a GardenNoteBinding over its root
 * ConstraintLayout and the notes RecyclerView. It is packaged as a one-argument function reference
 * to the binding's inflate. If the RecyclerView is absent, invoke throws a NullPointerException
 * naming its resource id rather than returning a partial binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import plant.identifier.identify.flower.diagnosis.R;

public final class GardenNotesBindingFactory extends FunctionReferenceImpl implements ResultFunction {
    public static final GardenNotesBindingFactory INFLATER = new GardenNotesBindingFactory(1, GardenNoteBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/FragmentGardenNotesBinding;", 0);
    /** The same instance, under the name GardenNoteFragment reads it by. */
    public static final GardenNotesBindingFactory INSTANCE = INFLATER;

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with no parent and not attached; the root cast below requires it to be a
        // ConstraintLayout.
        View view = inflater.inflate(R.layout.fragment_garden_notes, null, false);
        RecyclerView notesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.notesRecyclerView);
        if (notesRecyclerView == null) {
            // The message ends with the full resource name of the missing id.
            String resourceName = view.getResources().getResourceName(R.id.notesRecyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new GardenNoteBinding((ConstraintLayout) view, notesRecyclerView);
    }

    public GardenNotesBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
