/*
 * Holds fragment_tasks' views as fields: the root ConstraintLayout that getRoot returns, the add
 * button and the task list.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_tasks (the tasks tab): the add-reminder button and the task list.
 */
public final class TasksBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView addButton;
    public final RecyclerView recyclerView;

    /**
     * The views are stored as given, already found by whoever inflated the layout, with no lookup
     * or check here.
     */
    public TasksBinding(ConstraintLayout rootView, ImageView addButton, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
