/*
 * Holds references to a list layout's views: a ConstraintLayout root, a toolbar, a RecyclerView, a
 * second ConstraintLayout (emptyLayout) and a MaterialButton. getRoot returns the root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ListScreenBinding implements ViewBinding {

    public final MaterialButton actionButton;
    public final RecyclerView itemList;
    public final ConstraintLayout emptyLayout;
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;

    /**
     * Each argument is stored as given with no null checks, so each field is only as valid as the
     * caller's lookup of that view.
     */
    public ListScreenBinding(ConstraintLayout rootView, MaterialButton actionButton, RecyclerView itemList,
                             ConstraintLayout emptyLayout, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.emptyLayout = emptyLayout;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
