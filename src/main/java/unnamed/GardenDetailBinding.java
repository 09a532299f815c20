/*
 * Holds the garden detail screen's views as final fields, with the CoordinatorLayout as root.
 * GardenDetailBindingInflater finds and checks every view and then passes them to the public
 * constructor. The binding does no lookup of its own.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The views of activity_garden_detail (GardenDetailActivity): photo and title in the collapsing
 * toolbar, the tabs over their pages, and the add-note button of the notes tab.
 */
public final class GardenDetailBinding implements ViewBinding {
    /**
     * Root of activity_garden_detail; getRoot returns it.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ImageView plantImage;
    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final FrameLayout tabContainer;
    public final TextView addButton;
    public final FloatingActionButton fab;

    /**
     * Stores arguments as given. Its non-null guarantee comes from GardenDetailBindingInflater,
     * which throws before calling it if any view is absent.
     */
    public GardenDetailBinding(CoordinatorLayout coordinatorLayout,
            CollapsingToolbarLayout collapsingToolbar,
            ImageView plantImage,
            Toolbar toolbar,
            TabLayout tabLayout,
            ViewPager viewPager,
            FrameLayout tabContainer,
            TextView addButton,
            FloatingActionButton fab) {
        // The parameter order here must match the argument order in
        // GardenDetailBindingInflater.invoke, since several parameters share a type and a swap
        // would not be caught by the compiler.
        this.coordinatorLayout = coordinatorLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.plantImage = plantImage;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.tabContainer = tabContainer;
        this.addButton = addButton;
        this.fab = fab;
    }

    @Override
    public View getRoot() {
        return this.coordinatorLayout;
    }
}
