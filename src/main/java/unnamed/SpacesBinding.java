/*
 * Holds the spaces list layout's views as fields: the LinearLayout root, which getRoot returns,
 * with the list and the add button inside it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_spaces: SpacesFragment's list of spaces (recyclerView) and its add button.
 */
public final class SpacesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView addButton;

    /**
     * Stores the given views; callers pass views that were already found.
     */
    public SpacesBinding(LinearLayout rootView, RecyclerView recyclerView, TextView addButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.addButton = addButton;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
