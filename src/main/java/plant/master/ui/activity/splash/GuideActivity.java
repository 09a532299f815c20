/*
 * Runs the onboarding guide. Setup logs an onboarding_start analytics event and attaches a
 * GuidePagerAdapter to the view pager. It then wires the next and skip buttons to
 * OnboardingClickListener instances and page changes to an OnboardingPageListener, and shows the
 * first page. updateIndicator redraws the row of five dots below the pager and is called once
 * during setup with page 0.
 */
package plant.master.ui.activity.splash;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.ViewUtils;
import unnamed.Analytics2;
import unnamed.GuidePagerAdapter;
import unnamed.OnboardingPageListener;
import unnamed.OnboardingClickListener;
import unnamed.ResultFunction;
import unnamed.BaseBindingActivity;
import unnamed.GuideLayoutBinding;
import unnamed.ActivityGuideBindingFactory;

public final class GuideActivity extends BaseBindingActivity<GuideLayoutBinding> {
    public static final int START_PAGE = 0;
    public final int[] emptyIntArray = new int[0];
    // The pages' pictures, one a page; the indicator draws five dots.
    public final int[] guideImages = {R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3, R.drawable.guide_page_4, R.drawable.guide_page_5};

    @Override
    public final ResultFunction<LayoutInflater, GuideLayoutBinding> getBindingInflater() {
        return ActivityGuideBindingFactory.INSTANCE;
    }

    @Override
    public final void initViews() {
        Bundle bundle = new Bundle();
        bundle.putLong("step", 0);
        FirebaseAnalytics analytics = Analytics2.firebaseAnalytics;
        // Logging is skipped when the shared analytics instance has not been set.
        if (analytics != null) {
            analytics.logEvent("onboarding_start", bundle);
        }

        GuidePagerAdapter adapter = new GuidePagerAdapter(this);
        getBinding().viewPager.setAdapter(adapter);

        getBinding().nextButton.setOnClickListener(new OnboardingClickListener(this, 0));
        updateIndicator(0);

        getBinding().viewPager.addOnPageChangeListener(new OnboardingPageListener(this, 1));

        getBinding().viewPager.setCurrentItem(START_PAGE);

        // setOnClickListener replaces the listener set earlier, so next-button taps reach only the
        // mode 1 listener.
        getBinding().nextButton.setOnClickListener(new OnboardingClickListener(this, 1));
        getBinding().skipButton.setOnClickListener(new OnboardingClickListener(this, 2));

        ViewUtils.applyClickFeedback(getBinding().skipButton);
        ViewUtils.applyClickFeedback(getBinding().nextButton);
    }

    // Rebuilds the five dot indicators and highlights the one at the given position.
    public final void updateIndicator(int position) {
        TextView[] dots = new TextView[5];
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
        }

        // Clearing first keeps the row at five dots instead of adding five more on every call.
        getBinding().indicatorLayout.removeAllViews();
        for (TextView dot : dots) {
            dot.setText(".");
            dot.setTextSize(30f);
            dot.getPaint().setFakeBoldText(true);
            dot.setTextColor(Color.BLACK);
            getBinding().indicatorLayout.addView(dot);
        }
        // Position must lie in 0 to 4, or this throws ArrayIndexOutOfBoundsException. For position
        // 2, the third dot turns white and the other four stay black.
        dots[position].setTextColor(Color.WHITE);
    }
}
