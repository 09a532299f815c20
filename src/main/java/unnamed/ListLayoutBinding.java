/*
 * View binding that holds a constraint-layout root plus its container, add-reminder image and
 * recycler view, with getRoot returning the root. The constructor takes the container before the
 * image view, which differs from the field order, so callers must pass arguments in the
 * constructor's order.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView addReminderView;

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public ListLayoutBinding(ConstraintLayout rootView, LinearLayout container,
                             ImageView addReminderView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.container = container;
        this.addReminderView = addReminderView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
