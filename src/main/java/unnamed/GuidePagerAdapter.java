/*
 * Pager adapter for the guide screen that shows one inflated page for each image resource in the
 * activity's guide image array. Each page view is added to the container when it is created and
 * removed when it is destroyed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.splash.GuideActivity;

public final class GuidePagerAdapter extends PagerAdapter {
    public final GuideActivity activity;

    public GuidePagerAdapter(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        // The page count follows the array length and is read on each call.
        return this.activity.guideImages.length;
    }

    @Override
    public final boolean isViewFromObject(View p0, Object p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        // The page view itself serves as the page key, so a page matches only its own view.
        return p0.equals(p1);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false so the container supplies layout params; the view is
        // then added explicitly.
        View v = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_guide_page, container, false);
        // The page layout must hold an ImageView with id pageIcon; position indexes the image
        // array.
        View findViewById = v.findViewById(R.id.pageIcon);
        ((ImageView) findViewById).setImageResource(this.activity.guideImages[position]);
        container.addView(v);
        return v;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object v) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(v, "v");
        container.removeView((View) v);
    }
}
