/*
 * View binding for a RelativeLayout root holding three images, two text views, a TabLayout and a
 * ViewPager, all stored in final fields.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final TextView text1;
    public final TextView text2;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * The TabLayout argument sits between the two text views, so text1 is the fifth argument and
     * text2 the seventh; callers must keep this order.
     */
    public TabLayoutBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, TabLayout tabLayout, TextView textView2, ViewPager viewPager) {
        this.rootLayout = relativeLayout;
        this.image1 = imageView;
        this.image2 = imageView2;
        this.image3 = imageView3;
        this.text1 = textView;
        this.tabLayout = tabLayout;
        this.text2 = textView2;
        this.viewPager = viewPager;
    }

    /**
     * Returns the RelativeLayout passed first.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
