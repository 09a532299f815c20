/*
 * Inflates the spaces layout and binds its list and add button. The lookups are nested, and
 * missingId always holds the id being searched, so a failure reports the first absent view by
 * resource name. The root must be a LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * Inflates fragment_spaces into a SpacesBinding, as the one-argument function SpacesFragment returns from getInflater.
 */
public final class SpacesBindingInflater extends FunctionReferenceImpl implements ResultFunction {
    public static final SpacesBindingInflater INSTANCE = new SpacesBindingInflater();

    private SpacesBindingInflater() {
        // Arity 1, with the owner, name and JVM signature describing this function reference.
        super(1, SpacesBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/FragmentSpacesBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        // Throws, naming p0, if the inflater is null.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View root = layoutInflater.inflate(R.layout.fragment_spaces, null, false);
        int missingId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
        if (recyclerView != null) {
            // Reached only once recyclerView is found; from here a missing addButton is the one
            // reported.
            missingId = R.id.addButton;
            TextView addButton = (TextView) ViewBindings.findChildViewById(root, R.id.addButton);
            if (addButton != null) {
                return new SpacesBinding((LinearLayout) root, recyclerView, addButton);
            }
        }
        // For example, with no recyclerView in the layout, the message ends in id/recyclerView and
        // addButton is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
