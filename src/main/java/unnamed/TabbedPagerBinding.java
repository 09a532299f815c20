/*
 * View binding for a CoordinatorLayout screen with a toolbar, tabs, a ViewPager, an image, a
 * nested MosaicItemBinding header and several text views, each stored once in a final field.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabbedPagerBinding implements ViewBinding {
    /**
     * A second CoordinatorLayout, taken from the sixth argument; it is distinct from rootLayout,
     * which getRoot returns.
     */
    public final CoordinatorLayout layout;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    /**
     * Holds a nested binding rather than a View, so its views are reached through it.
     */
    public final MosaicItemBinding headerBinding;
    public final CoordinatorLayout rootLayout;
    public final ImageView image;
    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final TextView title;
    public final ViewPager viewPager;

    /**
     * The first TextView argument becomes title, and the next four become text1 to text4 in
     * parameter order.
     */
    public TabbedPagerBinding(CoordinatorLayout coordinatorLayout, ImageView imageView, TextView textView, MosaicItemBinding mosaicBinding, TextView textView2, CoordinatorLayout coordinatorLayout2, TextView textView3, TextView textView4, TabLayout tabLayout, TextView textView5, Toolbar toolbar, ViewPager viewPager) {
        this.rootLayout = coordinatorLayout;
        this.image = imageView;
        this.title = textView;
        this.headerBinding = mosaicBinding;
        this.text1 = textView2;
        this.layout = coordinatorLayout2;
        this.text2 = textView3;
        this.text3 = textView4;
        this.tabLayout = tabLayout;
        this.text4 = textView5;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
