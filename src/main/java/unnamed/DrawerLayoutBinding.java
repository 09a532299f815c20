/*
 * Pairs a drawer layout with the binding of its main content. getRoot returns the drawer layout,
 * so the drawer, not the content, is this binding's root view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerLayoutBinding implements ViewBinding {
    public final DrawerLayout drawerLayout;
    public final ContentMainBinding listener;

    public DrawerLayoutBinding(DrawerLayout drawerLayout, ContentMainBinding listener) {
        this.drawerLayout = drawerLayout;
        this.listener = listener;
    }

    @Override
    public final View getRoot() {
        return this.drawerLayout;
    }
}
