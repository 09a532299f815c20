/*
 * Inflates the space detail layout and binds its action button, item list, empty-state layout and
 * toolbar. The lookups run one after another in nested checks, and missingId is set to each id
 * just before it is searched. If any lookup fails, the exception therefore names exactly the first
 * view not found. On success, all four views go to the binding along with the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * Inflates activity_space_detail into a ListScreenBinding, as the one-argument function SpaceDetailActivity returns from getBindingInflater.
 */
public final class SpaceDetailBindingInflater extends FunctionReferenceImpl implements ResultFunction {
    public static final SpaceDetailBindingInflater INSTANCE = new SpaceDetailBindingInflater();

    private SpaceDetailBindingInflater() {
        // Arity 1, with the owner, name and JVM signature describing this function reference.
        super(1, ListScreenBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/ActivitySpaceDetailBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        // A null inflater throws here, naming p0.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View root = layoutInflater.inflate(R.layout.activity_space_detail, null, false);
        // Starts at the first id, so a missing action button is the one reported.
        int missingId = R.id.actionButton;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.actionButton);
        if (actionButton != null) {
            // Example: if actionButton is found but itemList is absent, missingId stays at
            // R.id.itemList and the throw below names it.
            missingId = R.id.itemList;
            RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.itemList);
            if (itemList != null) {
                missingId = R.id.emptyLayout;
                ConstraintLayout emptyLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.emptyLayout);
                if (emptyLayout != null) {
                    missingId = R.id.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                    if (toolbar != null) {
                        // Reached only when all four lookups succeed; the root must be a
                        // ConstraintLayout for the cast.
                        return new ListScreenBinding((ConstraintLayout) root, actionButton, itemList, emptyLayout, toolbar);
                    }
                }
            }
        }
        // Every failed lookup falls through to here.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
