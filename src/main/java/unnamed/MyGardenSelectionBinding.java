/*
 * Holds the root layout and the garden plant list of fragment_my_garden_selection as fields, so
 * callers reach them without lookups; getRoot returns the root as the binding's view.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_my_garden_selection (MyGardenSelectionFragment: the garden plants to pick from).
 */
public final class MyGardenSelectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView rvMyGardenPlants;

    public MyGardenSelectionBinding(ConstraintLayout root, RecyclerView rvMyGardenPlants) {
        this.root = root;
        this.rvMyGardenPlants = rvMyGardenPlants;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
