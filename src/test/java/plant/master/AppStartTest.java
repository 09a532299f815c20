/*
 * Drives the app under Robolectric from a cold start to the main screen, then checks the bottom
 * tabs. Each test first calls AppHost.createProviders, because Robolectric skips the manifest's
 * providers and the database singleton must be cleared. The main looper is idled after each step,
 * so posted work, fragment transactions and delayed navigation run before the assertions read any
 * state.
 */
package plant.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.home.HomeFragment;
import plant.master.ui.activity.main.DiagnosisFragment;
import plant.master.ui.activity.main.MainActivity;
import plant.master.ui.activity.my.MineFragment;
import plant.master.ui.activity.my.tasks.TasksFragment;
import plant.master.ui.activity.splash.GuideActivity;
import plant.master.ui.activity.splash.SplashActivity;
import unnamed.ContentMainBinding;
import unnamed.DrawerLayoutBinding;

/** The app starts as Android starts it (the manifest's PlantApp, the launcher SplashActivity) and reaches the main screen, past the first start's onboarding. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theLauncherReachesTheHomeTabAndTheReminderCheckIsEnqueued() throws Exception {
        // Confirms the manifest's application class is the one in use, since the rest of the test
        // relies on its startup work.
        assertTrue(RuntimeEnvironment.getApplication() instanceof PlantApp);
        AppHost.createProviders();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // offline the remote config fetch fails; the splash then leaves after its 850 ms minimum (3 s at the latest)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The shadow records started intents instead of launching them, so each next screen is
        // built by hand from the intent it gives back.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName()); // the first start's onboarding
        assertTrue(splash.isFinishing());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        guide.getBinding().skipButton.performClick();
        next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The intent from the guide is reused, so MainActivity gets the same extras a real launch
        // would give it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof HomeFragment);

        // The reminder check is unique work under this name. Exactly one entry in ENQUEUED state
        // shows it was scheduled once and has not run yet.
        List<WorkInfo> work = WorkManager.getInstance(main).getWorkInfosForUniqueWork("plantReminderCheck").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }

    @Test
    public void eachBottomTabShowsItsFragment() throws Exception {
        AppHost.createProviders();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab views live in the included content layout, which is reached through the drawer
        // binding's listener field.
        ContentMainBinding tabs = ((DrawerLayoutBinding) main.getBinding()).listener;

        tabs.tabPlant.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof MineFragment);
        tabs.tabTools.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof DiagnosisFragment);
        tabs.tabTasks.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof TasksFragment);
        tabs.tabHome.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof HomeFragment);
    }

    /**
     * Reads whichever fragment currently sits in the container, so each check sees the result of
     * the last committed transaction.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
