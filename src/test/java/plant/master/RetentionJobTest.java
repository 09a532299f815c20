/*
 * Robolectric tests of three prompts: the main screen's exit guide on back, the result screen's
 * retention sheet, and the rate dialog. Their rules are kept in shared preferences, which @Before
 * clears, and in the remote config profile, which @After resets to an empty ArmConfig so that a
 * config written by one test is not read by the next. Instead of waiting out real time, the tests
 * move stored markers (lastShowRateTime, last_shown_day) into the past, then press back and check
 * whether a prompt appeared or the activity began finishing.
 */
package plant.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.detail.PlantDetailActivity;
import plant.master.ui.activity.exitguide.ExitDemoGuideDialogFragment;
import plant.master.ui.activity.identify.IdentifyActivity;
import plant.master.ui.activity.main.MainActivity;
import plant.master.ui.activity.result.ResultRetentionDialogFragment;
import plant.master.ui.activity.vip.BillingActivity;
import plant.master.ui.activity.vip.BillingImageActivity;
import stubs.server.StubServer;
import unnamed.ArmConfig;
import unnamed.AsyncTaskCache;
import unnamed.BillingBinding;
import unnamed.ContextHolder;
import unnamed.PlantLayoutBinding;
import unnamed.RateDialog;
import unnamed.RemoteConfigManager;

/** The prompts that keep a user: the exit guide on back, the result's retention sheet and the rate dialog, each as its rule says. */
@RunWith(RobolectricTestRunner.class)
public class RetentionJobTest {
    @Rule
    public final AppHost.WithStubServer server = new AppHost.WithStubServer();
    private Application app;

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Only the ContextHolder.pool preferences store is cleared here; the named stores used
        // below are written explicitly where a test needs them.
        ContextHolder.pool.getPreferences().edit().clear().commit();
    }

    @After
    public void stop() throws Exception {
        // awaitTask blocks until the empty config is stored, so the next test starts with default
        // remote values.
        AsyncTaskCache.awaitTask(RemoteConfigManager.getInstance().profileCache.put(ArmConfig.newBuilder().build()));
    }

    private static MainActivity home() {
        // Idling after setup runs work posted from creation before the caller presses back.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static boolean guideShown(MainActivity main) {
        // Idles first so that a dialog fragment shown during back handling is committed before the
        // tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("ExitDemoGuideDialogFragment") != null;
    }

    @Test
    public void theExitGuideShowsOnBackOnceAfterThePaywallsWereClosed() throws Exception {
        MainActivity first = home();
        // BillingJobTest.opened yields the intent the main screen started for BillingActivity, the
        // first start's paywall.
        Intent paywall = BillingJobTest.opened(first, BillingActivity.class);
        first.onBackPressed(); // no paywall closed yet: back leaves
        assertFalse(guideShown(first));
        assertTrue(first.isFinishing());

        // the first start's paywall, then its fallback, closed by their close icons
        BillingActivity video = Robolectric.buildActivity(BillingActivity.class, paywall).setup().get();
        // The looper clock is moved three seconds ahead so delayed paywall work has run before the
        // close click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ((BillingBinding) video.getBinding()).contentView.performClick();
        // The fallback paywall is built from the intent the video paywall started when it was
        // closed.
        BillingImageActivity image = Robolectric.buildActivity(BillingImageActivity.class, BillingJobTest.opened(video, BillingImageActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ((PlantLayoutBinding) image.getBinding()).leftIcon.performClick();

        // With both paywalls closed, a new main screen now shows the guide on back.
        MainActivity second = home();
        second.onBackPressed();
        assertTrue(guideShown(second));
        assertFalse(second.isFinishing());
        second.onBackPressed(); // while it shows, back stays
        assertFalse(second.isFinishing());
        ExitDemoGuideDialogFragment guide = (ExitDemoGuideDialogFragment) second.getSupportFragmentManager().findFragmentByTag("ExitDemoGuideDialogFragment");
        // The demo button starts IdentifyActivity in exit demo mode and removes the guide, as the
        // next two assertions check.
        guide.requireView().findViewById(R.id.identifyDemoButton).performClick();
        Intent demo = BillingJobTest.opened(second, IdentifyActivity.class);
        assertTrue(demo.getBooleanExtra("exit_demo_mode", false));
        assertFalse(guideShown(second));

        MainActivity third = home(); // shown once: back leaves
        third.onBackPressed();
        assertFalse(guideShown(third));
        assertTrue(third.isFinishing());
    }

    @Test
    public void theExitGuideStaysAwayAfterACoreActionOrWhenTheRemoteConfigTurnsItOff() throws Exception {
        SharedPreferences guide = app.getSharedPreferences("exit_demo_guide", 0);
        // Marking eligibility directly stands in for closing the paywalls, so only the core action
        // can block the guide here.
        guide.edit().putBoolean("eligible_after_paywall_close", true).commit();
        IdentifyJobTest.identifyFrom(R.id.tx_index, R.id.llIdentify); // a plant identified: the core action
        MainActivity done = home();
        done.onBackPressed();
        assertFalse(guideShown(done));
        assertTrue(done.isFinishing());

        // The core-action marker is reset, so only the remote flag below can keep the guide away.
        guide.edit().putBoolean("core_action_completed", false).commit();
        ArmConfig.Builder off = ArmConfig.newBuilder();
        // The flag is given as the string "true" in the config defaults.
        off.defaults = new JSONObject().put("exit_demo_guide_off", "true");
        AsyncTaskCache.awaitTask(RemoteConfigManager.getInstance().profileCache.put(off.build()));
        MainActivity turnedOff = home();
        turnedOff.onBackPressed();
        assertFalse(guideShown(turnedOff));
        assertTrue(turnedOff.isFinishing());
        // Switching the guide off remotely skips it without recording it as shown.
        assertFalse(guide.getBoolean("exit_demo_guide_shown", false));
    }

    @Test
    public void leavingAFreshResultPromptsOnceADayThenTheRateDialogAtMostFiveTimesEightHoursApart() throws Exception {
        Intent result = IdentifyJobTest.identifyFrom(R.id.tx_index, R.id.llIdentify);
        assertTrue(result.getBooleanExtra("fromIdentify", false));
        PlantDetailActivity first = shown(result);
        first.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ResultRetentionDialogFragment sheet = (ResultRetentionDialogFragment) first.getSupportFragmentManager().findFragmentByTag("ResultRetentionDialogFragment");
        assertNotNull(sheet);
        assertFalse(first.isFinishing());
        // Closing the sheet lets the screen finish, so the sheet replaces the back press instead
        // of only delaying it.
        sheet.requireView().findViewById(R.id.closeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isFinishing());

        // the same day: no sheet; the rate dialog, at most five times and eight hours apart
        SharedPreferences user = app.getSharedPreferences("user_data", 0);
        PlantDetailActivity again = shown(result);
        for (int shows = 1; shows <= 5; shows++) {
            again.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(again.getSupportFragmentManager().findFragmentByTag("ResultRetentionDialogFragment"));
            Dialog rate = ShadowDialog.getLatestDialog();
            assertTrue(rate instanceof RateDialog && rate.isShowing());
            // rate_show_count rises by one with each show: 1 on the first pass and 5 on the fifth.
            assertEquals(shows, user.getInt("rate_show_count", 0));
            rate.findViewById(R.id.iv_close).performClick();
            if (shows == 1) {
                // The dialog was closed moments earlier, which is inside the eight-hour gap, so no
                // second dialog appears and back finishes; a new screen is then built.
                again.onBackPressed(); // within eight hours: back leaves
                assertTrue(again.isFinishing());
                again = shown(result);
            }
            // Moving the last show nine hours back clears the eight-hour gap, so the next back
            // press shows the dialog again.
            user.edit().putLong("lastShowRateTime", System.currentTimeMillis() - 9 * 3_600_000L).commit();
        }
        // After five shows, even with the gap cleared, back finishes and the latest dialog is
        // still the fifth one, so the cap is five.
        Dialog fifth = ShadowDialog.getLatestDialog();
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertTrue(fifth == ShadowDialog.getLatestDialog());

        // the next day the sheet comes back
        app.getSharedPreferences("result_retention_prompt", 0).edit().putString("last_shown_day", "20000101").commit();
        PlantDetailActivity nextDay = shown(result);
        nextDay.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(nextDay.getSupportFragmentManager().findFragmentByTag("ResultRetentionDialogFragment"));
    }

    /**
     * Waits up to ten seconds, sleeping and idling, until the screen has loaded both its plant
     * info and its detail bean; the assertion fails if the detail bean never arrives.
     */
    private static PlantDetailActivity shown(Intent result) throws Exception {
        PlantDetailActivity detail = Robolectric.buildActivity(PlantDetailActivity.class, result).setup().get();
        long end = System.currentTimeMillis() + 10_000;
        while ((detail.plantInfo == null || detail.plantDetailBean == null) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(detail.plantDetailBean);
        return detail;
    }
}
