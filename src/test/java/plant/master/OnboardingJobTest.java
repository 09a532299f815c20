/*
 * Checks the first-start onboarding under Robolectric. launch builds SplashActivity, advances the
 * main looper's clock three seconds so its delayed start runs, and returns the intent it started.
 * guide turns that intent into a running GuideActivity. One test walks the five pages with the
 * next button and then relaunches to see the guide skipped, and the other skips after one page;
 * leadsToMain checks that both end on MainActivity with the guide finishing.
 */
package plant.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import plant.master.ui.activity.main.MainActivity;
import plant.master.ui.activity.splash.GuideActivity;
import plant.master.ui.activity.splash.SplashActivity;
import unnamed.GuideLayoutBinding;

/** The onboarding guide from the launcher: at the first start the splash opens its five pages, next and skip lead to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobTest {

    /** Starts the launcher and returns the screen it leaves to. */
    private static Intent launch() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idleFor moves the looper's clock, so work delayed by up to 3 seconds runs without any
        // real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    private static GuideActivity guide() throws Exception {
        Intent next = launch();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(GuideActivity.class, next).setup().get();
    }

    private static void leadsToMain(Activity guide) {
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void nextStepsThroughTheFivePagesToTheMainScreenOnce() throws Exception {
        AppHost.createProviders();
        GuideActivity guide = guide();
        GuideLayoutBinding shown = guide.getBinding();
        assertEquals(5, shown.viewPager.getAdapter().getCount());
        for (int page = 0; page < 5; page++) {
            assertEquals(page, shown.viewPager.getCurrentItem());
            // Only the current page's indicator is checked, and it must be white; the indicator
            // layout's children are indexed by page.
            assertEquals(Color.WHITE, ((TextView) shown.indicatorLayout.getChildAt(page)).getCurrentTextColor());
            // Each click moves one page forward, and the fifth click, made on the last page,
            // leaves for the main screen.
            shown.nextButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        leadsToMain(guide);
        // the next start goes straight to the main screen
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void skipLeadsToTheMainScreen() throws Exception {
        AppHost.createProviders();
        GuideActivity guide = guide();
        // One next first, so skip is pressed from page 1 and not from the first page.
        guide.getBinding().nextButton.performClick();
        guide.getBinding().skipButton.performClick();
        leadsToMain(guide);
    }
}
