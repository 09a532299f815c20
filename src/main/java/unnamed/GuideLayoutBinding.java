package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * View binding of activity_guide (the onboarding screen). The dot row (dot_container) is the page
 * indicator and the left button (prebtn) skips the guide, so they are also held under those names.
 */
public final class GuideLayoutBinding implements ViewBinding {
    public final RelativeLayout root;
    public final LinearLayout dotContainer;
    public final LinearLayout indicatorLayout;
    public final RelativeLayout endPage;
    public final TextView nextButton;
    public final TextView previousButton;
    public final TextView skipButton;
    public final RelativeLayout bottomBar;
    public final RelativeLayout topLayout;
    public final TextView contentText;
    public final ViewPager viewPager;

    public GuideLayoutBinding(RelativeLayout root, LinearLayout dotContainer, RelativeLayout endPage, TextView nextButton, TextView previousButton, RelativeLayout bottomBar, RelativeLayout topLayout, TextView contentText, ViewPager viewPager) {
        this.root = root;
        this.dotContainer = dotContainer;
        this.indicatorLayout = dotContainer;
        this.endPage = endPage;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.skipButton = previousButton;
        this.bottomBar = bottomBar;
        this.topLayout = topLayout;
        this.contentText = contentText;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
