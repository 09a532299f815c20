package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import plant.master.ui.activity.main.MainActivity;
import plant.master.ui.activity.splash.GuideActivity;

/**
 * The onboarding buttons: kinds 0 and 1 are "next" (the next page; on the last page the guide
 * ends), kind 2 is "skip" (the guide ends at once). Ending the guide marks it shown, opens the
 * main screen and closes the guide.
 */
public final class OnboardingClickListener implements View.OnClickListener {
    public final GuideActivity activity;
    public final int kind;

    public OnboardingClickListener(GuideActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            case 1:
                ViewPager viewPager = this.activity.getBinding().viewPager;
                PagerAdapter adapter = viewPager.getAdapter();
                int next = viewPager.getCurrentItem() + 1;
                if (adapter != null && next < adapter.getCount()) {
                    viewPager.setCurrentItem(next);
                    return;
                }
                finishGuide();
                return;
            default:
                finishGuide();
        }
    }

    /** The guide shows at the first start, until it ends once (user_data "guide_shown"). */
    public static boolean guideShown(Context context) {
        return context.getSharedPreferences("user_data", 0).getBoolean("guide_shown", false);
    }

    private void finishGuide() {
        this.activity.getSharedPreferences("user_data", 0).edit().putBoolean("guide_shown", true).apply();
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        this.activity.finish();
    }
}
