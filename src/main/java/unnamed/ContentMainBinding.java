package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of content_main (inside activity_main): the bottom bar navBar (bottom_action_layout) with the
 * four tabs home (tx_index), plant (my_plant), tools (diagnosisTextView) and tasks (tasksTextView). The
 * content root is both the binding's root and the view that takes the bottom inset.
 */
public final class ContentMainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout navBar;
    public final TextView tabTools;
    public final TextView tabPlant;
    public final LinearLayout root;
    public final TextView tabTasks;
    public final TextView tabHome;

    public ContentMainBinding(LinearLayout rootView, LinearLayout navBar, TextView tabTools, TextView tabPlant,
            LinearLayout root, TextView tabTasks, TextView tabHome) {
        this.rootView = rootView;
        this.navBar = navBar;
        this.tabTools = tabTools;
        this.tabPlant = tabPlant;
        this.root = root;
        this.tabTasks = tabTasks;
        this.tabHome = tabHome;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
