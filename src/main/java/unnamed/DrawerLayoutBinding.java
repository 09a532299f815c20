package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The root view is the drawer layout itself; listener is stored as given.
 */
public final class DrawerLayoutBinding implements ViewBinding {
    public final DrawerLayout drawerLayout;
    public final ItemBindingHolder listener;

    public DrawerLayoutBinding(DrawerLayout drawerLayout, ItemBindingHolder listener) {
        this.drawerLayout = drawerLayout;
        this.listener = listener;
    }

    @Override
    public final View getRoot() {
        return this.drawerLayout;
    }
}
