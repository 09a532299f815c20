/*
 * Binds fragment_plant. inflate inflates the layout detached, requires the recyclerView child, and
 * wraps it together with the root, which it casts to SwipeRefreshLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * View binding of fragment_plant, the page of each history list (plants, diagnoses, toxicity,
 * mushrooms, insects): a list inside a pull-to-refresh layout, which is the root.
 */
public final class FragmentPlantBinding implements ViewBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    public FragmentPlantBinding(SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    public static FragmentPlantBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_plant, null, false);
        // Only the list needs a lookup, because the refresh layout is the root view itself.
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView);
        if (recyclerView == null) {
            // An absent list fails here with its resource name, instead of leaving a null field to
            // fail later.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.recyclerView)));
        }
        // The cast assumes the layout's top element is the SwipeRefreshLayout.
        return new FragmentPlantBinding((SwipeRefreshLayout) root, recyclerView);
    }

    @Override
    public View getRoot() {
        // Returns the same view that inflate produced as the root.
        return this.swipeRefresh;
    }
}
