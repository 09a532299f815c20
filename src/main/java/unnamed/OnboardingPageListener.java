package unnamed;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import plant.master.ui.activity.splash.GuideActivity;

/**
 * Page-change listener of the app's pagers, on both pager kinds (ViewPager and ViewPager2 take the
 * same three callbacks). Kind 1: the onboarding guide, whose dot indicator follows the selected
 * page. Kind 0 is GardenDetailActivity's pager.
 */
public final class OnboardingPageListener extends ViewPager2.OnPageChangeCallback implements ViewPager.OnPageChangeListener {
    public final Object host;
    public final int kind;

    public OnboardingPageListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        if (this.kind == 1) {
            ((GuideActivity) this.host).updateIndicator(position);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
