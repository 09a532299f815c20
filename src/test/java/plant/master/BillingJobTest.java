/*
 * Exercises the paywall screens and the subscription settings with no reachable store. Product
 * lists, purchases and restore answers are fed in by the test through the activities' own
 * callbacks, and paid state is written directly with ActivityUtils. The stub-server rule sets up
 * the app for each test, start clears the paywalls' shared preferences and stop resets both paid
 * markers, so every test begins unpaid. Navigation is checked by reading started intents off the
 * shadow rather than launching screens, and each next screen is built from that intent.
 */
package plant.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.main.MainActivity;
import plant.master.ui.activity.setting.SettingActivity;
import plant.master.ui.activity.setting.subscription.CancelQuestionActivity;
import plant.master.ui.activity.setting.subscription.SubscriptionCancelActivity;
import plant.master.ui.activity.setting.subscription.SubscriptionManagementActivity;
import plant.master.ui.activity.vip.BillingActivity;
import plant.master.ui.activity.vip.BillingImageActivity;
import plant.master.ui.activity.vip.BillingPromotionActivity;
import plant.master.ui.activity.vip.TrialReminderWorker;
import plant.master.ui.activity.vip.TrialTimelineActivity;
import stubs.server.StubServer;
import unnamed.ActivityUtils;
import unnamed.BillingBinding;
import unnamed.ContextHolder;
import unnamed.PlantLayoutBinding;

/** The paywalls from their gates, with a store that answers unpaid; the subscription screens with paid state set by the test. */
@RunWith(RobolectricTestRunner.class)
public class BillingJobTest {
    /**
     * Must take effect before any screen is built: it points the app at the stub server and
     * recreates the providers.
     */
    @Rule
    public final AppHost.WithStubServer server = new AppHost.WithStubServer();
    private Application app;

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the paywalls' own store keeps its preferences between tests
        ContextHolder.pool.getPreferences().edit().clear().commit();
    }

    @After
    public void stop() {
        // Writes an empty product id to both the lifetime and the subscription markers, so paid
        // state set by one test is not seen by the next.
        ActivityUtils.saveLifetime(app, "");
        ActivityUtils.saveSubscription(app, "");
    }

    /** The next started screen of that class (past the others, e.g. the first-start paywall); null if none. */
    static Intent opened(Activity from, Class<?> screen) {
        // Pops started intents in order, skipping those with no component and those for other
        // screens. Popped intents are gone, so a later call sees only what was started after the
        // match.
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && (next.getComponent() == null || !screen.getName().equals(next.getComponent().getClassName()))) {
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Moves the main looper's clock forward, so delayed posts due within that span run.
     */
    private static void idleFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private MainActivity home() {
        // Builds MainActivity through resume and drains the looper, so its first-start work has
        // already queued its intents when the caller reads them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** A plan as the store would describe it (test code: the store here offers none). */
    private static ProductDetails plan(String json) throws Exception {
        // setAccessible opens the String constructor, which takes the plan's JSON, so the test
        // builds a plan the store would otherwise return.
        Constructor<ProductDetails> make = ProductDetails.class.getDeclaredConstructor(String.class);
        make.setAccessible(true);
        return make.newInstance(json);
    }

    private static ProductDetails yearlyPlan() throws Exception {
        // Carries only the id, type and titles, with no offer details, so any screen that looks
        // for pricing phases finds none.
        return plan("{\"productId\":\"premium_yearly\",\"type\":\"subs\",\"title\":\"Yearly\",\"name\":\"Yearly\"}");
    }

    @Test
    public void theFirstStartsPaywallShowsItsPlansABuyEndsUnpaidAndItsCloseOpensTheImagePaywall() throws Exception {
        MainActivity main = home();
        // On the first visit the video paywall opens by itself, tagged showSelf; opened skips
        // anything started before it.
        Intent first = opened(main, BillingActivity.class);
        assertEquals("showSelf", first.getStringExtra("source"));
        BillingActivity video = Robolectric.buildActivity(BillingActivity.class, first).setup().get();
        BillingBinding paywall = (BillingBinding) video.getBinding();
        assertEquals(View.VISIBLE, paywall.preConversionBanner.getVisibility());
        assertEquals(app.getString(R.string.pre_conversion_title), paywall.preConversionHighlight.getText().toString());
        // The video source is a raw resource of the app's own package, so the paywall plays
        // bundled media.
        assertTrue(shadowOf(paywall.videoView).getVideoURIString().startsWith("android.resource://" + app.getPackageName() + "/raw/"));
        assertEquals(View.VISIBLE, paywall.yearlyPlanButton.getVisibility());

        // every plan and the continue button: the store offers nothing, nothing is bought
        paywall.weeklyPlanButton.performClick();
        paywall.lifetimePlanButton.performClick();
        paywall.yearlyPlanButton.performClick();
        paywall.closeButton.performClick();
        paywall.restoreButton.performClick();
        // Three seconds of looper time pass the two-second delay, so the later checks can see the
        // close icon.
        idleFor(3);
        assertFalse(ActivityUtils.isVip(app));
        assertFalse(video.isFinishing());
        // Nothing was started: with no plans loaded, none of these taps opens a purchase flow or
        // any other screen.
        assertNull(shadowOf(video).getNextStartedActivity());

        // the close icon shows after two seconds; with no plan loaded it opens the image paywall
        assertEquals(View.VISIBLE, paywall.contentView.getVisibility());
        paywall.contentView.performClick();
        // The video paywall finishes and hands its showSelf source on to the image paywall it
        // opens.
        assertTrue(video.isFinishing());
        Intent fallback = opened(video, BillingImageActivity.class);
        assertEquals("showSelf", fallback.getStringExtra("source"));

        BillingImageActivity image = Robolectric.buildActivity(BillingImageActivity.class, fallback).setup().get();
        PlantLayoutBinding shown = (PlantLayoutBinding) image.getBinding();
        // Checks that the yearly membership label is among the screen's texts.
        assertTrue(IdentifyJobTest.text(shown.getRoot()).contains(app.getString(R.string.yearly_membership)));
        // Each plan row and the caption are tapped; as on the video paywall, none of them buys
        // anything.
        shown.layoutBottom.performClick();
        shown.layoutMiddle.performClick();
        shown.layoutTop.performClick();
        shown.captionText.performClick();
        idleFor(3);
        assertFalse(ActivityUtils.isVip(app));
        assertFalse(image.isFinishing());
        assertEquals(View.VISIBLE, shown.leftIcon.getVisibility());
        shown.leftIcon.performClick();
        assertTrue(image.isFinishing());
        // Closing the image paywall records the exit-guide eligibility flag in that guide's own
        // preferences file.
        assertTrue(app.getSharedPreferences("exit_demo_guide", 0).getBoolean("eligible_after_paywall_close", false));
    }

    @Test
    public void theHomeVipIconOpensThePaywallForUnpaidUsersOnly() throws Exception {
        MainActivity main = home();
        // The first-start paywall is consumed first, so the intent read after the tap is the one
        // the icon started.
        opened(main, BillingActivity.class);
        main.findViewById(R.id.ivVip).performClick();
        Intent paywall = opened(main, BillingActivity.class);
        assertEquals("homeIcon", paywall.getStringExtra("source"));

        ActivityUtils.saveSubscription(app, "premium_yearly"); // paid, set by the test alone
        main.findViewById(R.id.ivVip).performClick();
        // Once paid, the icon starts nothing and only shows the member toast.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(app.getString(R.string.you_are_a_vip_membership), ShadowToast.getTextOfLatestToast());
    }

    /** The store's answer to a plan query (test code: the store here answers none). */
    private static QueryProductDetailsResult answer(ProductDetails... plans) {
        // Wraps the given plans as a query result, with the second list left empty.
        return QueryProductDetailsResult.create(Arrays.asList(plans), new ArrayList<>());
    }

    /**
     * Response code 0 is the billing library's OK code, so the callbacks take their success path.
     */
    private static final BillingResult OK = BillingResult.newBuilder().setResponseCode(0).build();

    /**
     * Builds one pricing-phase JSON object in USD from the price text, the amount in micros, an
     * ISO-8601 period, a recurrence mode and a cycle count.
     */
    private static String phase(String price, long micros, String period, int mode, int cycles) {
        return "{\"priceAmountMicros\":" + micros + ",\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"" + price
                + "\",\"billingPeriod\":\"" + period + "\",\"recurrenceMode\":" + mode + ",\"billingCycleCount\":" + cycles + "}";
    }

    /**
     * Wraps the phases in one offer on one base plan, so each subscription has exactly one offer
     * with its phases in the given order.
     */
    private static ProductDetails subscription(String id, String... phases) throws Exception {
        return plan("{\"productId\":\"" + id + "\",\"type\":\"subs\",\"subscriptionOfferDetails\":[{"
                + "\"basePlanId\":\"base\",\"offerIdToken\":\"t\",\"offerTags\":[],\"pricingPhases\":["
                + String.join(",", phases) + "]}]}");
    }

    private static ProductDetails trialPlan() throws Exception {
        // A three-day free phase followed by the yearly price; the timeline reads its trial days
        // and its price from these two phases.
        return subscription("premium_yearly", phase("Free", 0, "P3D", 2, 1), phase("$39.99", 39_990_000, "P1Y", 1, 0));
    }

    @Test
    public void closingAPaywallWithAPlanGoesToTheTimelineFirstThenToThePromotionWhileOneRuns() throws Exception {
        MainActivity main = home();
        opened(main, BillingActivity.class);
        main.findViewById(R.id.ivVip).performClick();
        Intent fromHome = opened(main, BillingActivity.class);
        BillingActivity first = Robolectric.buildActivity(BillingActivity.class, fromHome).setup().get();
        // Feeds in the store's answer directly: yearly with a one-week free phase, and weekly at
        // $4.99. The price texts must show the recurring prices, not the free phase.
        first.onProductDetailsResponse(OK, answer(subscription("premium_yearly", phase("Free", 0, "P1W", 2, 1),
                phase("$39.99", 39_990_000, "P1Y", 1, 0)), subscription("premium_weekly", phase("$4.99", 4_990_000, "P1W", 1, 0))));
        // Drains the looper, so any UI update queued by the response runs before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        BillingBinding prices = (BillingBinding) first.getBinding();
        assertEquals(app.getString(R.string.year_price_desc, "$39.99"), prices.yearPriceText.getText().toString());
        assertTrue(prices.descText.getText().toString().contains(app.getString(R.string.billing_year_desc, "$39.99")));
        assertEquals("$4.99", prices.weeklyPriceView.getText().toString());
        // a plan tab's tap shows that plan's price
        prices.weeklyPlanButton.performClick();
        assertTrue(prices.descriptionText.getText().toString().contains(app.getString(R.string.billing_week_desc, "$4.99")));
        prices.yearlyPlanButton.performClick();
        assertTrue(prices.descriptionText.getText().toString().contains(app.getString(R.string.billing_year_desc, "$39.99")));
        prices.closeButton.performClick(); // buy the yearly plan: the store can't be reached, nothing is bought
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ActivityUtils.isVip(app));
        assertFalse(first.isFinishing());
        // handleClose is called directly, as the close icon would call it. With a yearly plan
        // loaded it goes to the timeline and passes on the paywall's source.
        first.handleClose();
        Intent timeline = opened(first, TrialTimelineActivity.class);
        assertEquals("homeIcon", timeline.getStringExtra("paywall_origin_source"));

        // the timeline with the store's three-day trial: its days and price; start-trial can't reach the store, restore finds nothing
        TrialTimelineActivity trial = Robolectric.buildActivity(TrialTimelineActivity.class, timeline).setup().get();
        // Before any plan arrives, no raw format placeholder may be left in the visible text.
        assertFalse(IdentifyJobTest.text(trial.getWindow().getDecorView()).contains("%"));
        trial.onProductDetailsResponse(OK, answer(trialPlan()));
        shadowOf(Looper.getMainLooper()).idle();
        String shown = IdentifyJobTest.text(trial.getWindow().getDecorView());
        // With the three-day trial the title shows 3, and the second step shows day 2, which
        // matches the two-day reminder delay checked in the last test.
        assertTrue(shown.contains(app.getString(R.string.timeline_trial_title, 3)));
        assertTrue(shown.contains(app.getString(R.string.timeline_step2_title, 2)));
        assertTrue(shown.contains(app.getString(R.string.timeline_price, "$39.99")));
        trial.findViewById(R.id.continueLayout).performClick();
        trial.findViewById(R.id.tv_restore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ActivityUtils.isVip(app));
        assertFalse(trial.isFinishing());
        trial.findViewById(R.id.iv_close).performClick();
        assertTrue(trial.isFinishing());

        // the second close, while a promotion runs: the promotion
        ContextHolder.pool.getStore().putLongValue("promotion_end_time", System.currentTimeMillis() + 3_600_000L);
        // Built from the same home intent. The plan is set directly, so handleClose takes its
        // plan-loaded path without a store query.
        BillingActivity second = Robolectric.buildActivity(BillingActivity.class, fromHome).setup().get();
        second.setYearlyProduct(yearlyPlan());
        // An end time one hour (3,600,000 ms) ahead is what makes this close pick the promotion
        // paywall.
        second.handleClose();
        Intent promotion = opened(second, BillingPromotionActivity.class);
        assertEquals("billing_close", promotion.getStringExtra("source"));

        // with no promotion running, the timeline again
        ContextHolder.pool.getStore().putLongValue("promotion_end_time", 0L);
        BillingActivity third = Robolectric.buildActivity(BillingActivity.class, fromHome).setup().get();
        third.setYearlyProduct(yearlyPlan());
        third.handleClose();
        assertEquals("homeIcon", opened(third, TrialTimelineActivity.class).getStringExtra("paywall_origin_source"));

        // the image paywall with the plan and no promotion running: its quit offer, whose close returns
        BillingImageActivity image = Robolectric.buildActivity(BillingImageActivity.class, fromHome).setup().get();
        // The field is set directly. The image paywall then shows a quit-offer dialog instead of
        // finishing, and only that dialog's close ends it.
        image.yearlyProduct = yearlyPlan();
        image.handleClose();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue(quit.isShowing());
        assertFalse(image.isFinishing());
        quit.findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(image.isFinishing());
    }

    @Test
    public void aRestoreThatFindsNoPurchasesLeavesTheAppUnpaid() throws Exception {
        // Both paid markers are set first, so the test shows that empty restore answers clear
        // them.
        ActivityUtils.saveSubscription(app, "premium_weekly"); // paid, set by the test alone
        ActivityUtils.saveLifetime(app, "lifetime");
        MainActivity main = home();
        // the store's answers at the start (no store is reachable here, so test code gives them): no purchases
        main.onNamesLoaded("subs", new ArrayList<Purchase>());
        // The answers for subscriptions and for one-time products both come back empty; after both
        // have arrived, the app is no longer paid.
        main.onNamesLoaded("inapp", new ArrayList<Purchase>());
        assertFalse(ActivityUtils.isVip(app));

        // The source extra mimics a start from a closed timeline.
        TrialTimelineActivity trial = Robolectric.buildActivity(TrialTimelineActivity.class,
                new Intent(app, TrialTimelineActivity.class).putExtra("source", "timeline_close")).setup().get();
        trial.onNamesLoaded("subs", new ArrayList<Purchase>());
        shadowOf(Looper.getMainLooper()).idle();
        // The empty-restore toast shows, the screen stays open and the user stays unpaid.
        assertEquals(app.getString(R.string.timeline_restore_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(trial.isFinishing());
        assertFalse(ActivityUtils.isVip(app));
    }

    @Test
    public void afterThreePaywallsTheHomePromotionBannerOpensTheCountdownPaywall() throws Exception {
        MainActivity main = home();
        // Three paywall visits: the first can come from the first-start paywall and the rest from
        // tapping the VIP icon. Each one goes through its whole lifecycle, so it counts as shown.
        for (int i = 0; i < 3; i++) {
            Intent paywall = opened(main, BillingActivity.class);
            if (paywall == null) {
                main.findViewById(R.id.ivVip).performClick();
                paywall = opened(main, BillingActivity.class);
            }
            Robolectric.buildActivity(BillingActivity.class, paywall).setup().pause().stop().destroy();
        }
        Robolectric.buildActivity(MainActivity.class).setup(); // the next visit of the main screen starts the promotion
        // A fresh main screen then picks up the started promotion and shows its banner after one
        // second of looper time.
        MainActivity again = home();
        idleFor(1);
        View banner = again.findViewById(R.id.llPromotion);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        Intent promotion = opened(again, BillingPromotionActivity.class);
        assertEquals("PromotionBanner", promotion.getStringExtra("source"));

        BillingPromotionActivity countdown = Robolectric.buildActivity(BillingPromotionActivity.class, promotion).setup().get();
        assertEquals(View.VISIBLE, countdown.findViewById(R.id.timerLayout).getVisibility());
        idleFor(2);
        // After two more seconds the remaining time is still in the forties, so the minutes' tens
        // digit is 4.
        assertEquals("4", countdown.minTensView.getText().toString()); // 45 minutes from the promotion's start
        countdown.findViewById(R.id.continueLayout).performClick();
        countdown.findViewById(R.id.yearlyLayout).performClick();
        assertFalse(ActivityUtils.isVip(app));
        // Closing the countdown shows a quit dialog first, and only that dialog's close finishes
        // the screen.
        countdown.findViewById(R.id.iv_close).performClick();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue(quit.isShowing());
        quit.findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(countdown.isFinishing());

        // once it has run out, the next promotion begins six hours after the last one began
        SharedPreferences store = ContextHolder.pool.getPreferences();
        // An end time of 1 is long past, so the promotion has run out. A start one hour ago is
        // still within six hours, so no new one begins and the banner stays hidden.
        store.edit().putLong("promotion_end_time", 1L).putLong("set_promotion_time", System.currentTimeMillis() - 3_600_000L).commit();
        MainActivity soon = home();
        idleFor(1);
        assertEquals(View.GONE, soon.findViewById(R.id.llPromotion).getVisibility());
        // Seven hours ago is past the six-hour gap, so the next visit starts a new promotion and
        // shows the banner.
        store.edit().putLong("set_promotion_time", System.currentTimeMillis() - 7 * 3_600_000L).commit();
        MainActivity later = home();
        idleFor(1);
        assertEquals(View.VISIBLE, later.findViewById(R.id.llPromotion).getVisibility());
    }

    @Test
    public void theSettingsSubscriptionRowWalksToTheCancelPage() throws Exception {
        ActivityUtils.saveSubscription(app, "premium_yearly"); // paid, set by the test alone
        MainActivity main = home();
        // Walks through settings, subscription management, the cancel question and the cancel
        // page, each built from the intent the previous screen started.
        main.findViewById(R.id.ivSetting).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, opened(main, SettingActivity.class)).setup().get();
        settings.findViewById(R.id.ll_subscription).performClick();
        SubscriptionManagementActivity manage = Robolectric.buildActivity(SubscriptionManagementActivity.class,
                opened(settings, SubscriptionManagementActivity.class)).setup().get();
        assertTrue(IdentifyJobTest.text(manage.getWindow().getDecorView()).contains(app.getString(R.string.yearly_membership)));
        manage.getBinding().messageText.performClick();
        CancelQuestionActivity question = Robolectric.buildActivity(CancelQuestionActivity.class,
                opened(manage, CancelQuestionActivity.class)).setup().get();
        // Picks the second radio option; its tag is what the cancel page receives as the reason.
        android.widget.RadioButton reason = (android.widget.RadioButton) question.getBinding().radioGroup.getChildAt(1);
        reason.performClick();
        question.getBinding().confirmButton.performClick();
        Intent cancelPage = opened(question, SubscriptionCancelActivity.class);
        assertEquals(String.valueOf(reason.getTag()), cancelPage.getStringExtra("cancel_reason"));
        SubscriptionCancelActivity cancel = Robolectric.buildActivity(SubscriptionCancelActivity.class, cancelPage).setup().get();
        cancel.getBinding().confirmButton.performClick();
        // Confirming opens the store's subscriptions page for this package and then finishes the
        // cancel page.
        Intent store = shadowOf(cancel).getNextStartedActivity();
        assertEquals("https://play.google.com/store/account/subscriptions?package=" + app.getPackageName(), store.getDataString());
        assertTrue(cancel.isFinishing());
    }

    @Test
    public void theSettingsSubscriptionRowTellsAnUnpaidUserNoAndShowsALifetimeOwnerTheirPlan() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.ivSetting).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, opened(main, SettingActivity.class)).setup().get();
        settings.findViewById(R.id.ll_subscription).performClick();
        // An unpaid user gets no management screen, only a toast.
        assertNull(opened(settings, SubscriptionManagementActivity.class));
        assertEquals("You have not subscribed yet", ShadowToast.getTextOfLatestToast());

        ActivityUtils.saveLifetime(app, "lifetime"); // paid, set by the test alone
        settings.findViewById(R.id.ll_subscription).performClick();
        SubscriptionManagementActivity manage = Robolectric.buildActivity(SubscriptionManagementActivity.class,
                opened(settings, SubscriptionManagementActivity.class)).setup().get();
        // A lifetime owner sees the lifetime plan and no cancel message.
        assertEquals(app.getString(R.string.lifetime), manage.getBinding().subtitleText.getText().toString());
        assertEquals(View.GONE, manage.getBinding().messageText.getVisibility());
    }

    @Test
    public void aTrialBoughtOnTheTimelineSchedulesItsReminderForTheTrialsLastDay() throws Exception {
        // A synchronous executor makes WorkManager run work inline, so the test driver can release
        // the delayed worker.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        Intent closed = new Intent(app, TrialTimelineActivity.class).putExtra("source", "timeline_close");
        TrialTimelineActivity trial = Robolectric.buildActivity(TrialTimelineActivity.class, closed).setup().get();
        // test code: the store's plan with a three-day trial, and the store's answer to the purchase
        trial.yearlyProductDetails = trialPlan();
        ArrayList<Purchase> bought = new ArrayList<>();
        // A purchase of the yearly product, built from JSON with an empty signature.
        bought.add(new Purchase("{\"orderId\":\"GPA.1\",\"productIds\":[\"premium_yearly\"],\"purchaseState\":0,\"purchaseToken\":\"p\",\"acknowledged\":true}", ""));
        // Handing the purchase to the screen's callback finishes the screen and schedules the
        // trial reminder.
        trial.onItemsLoaded(bought);
        assertTrue(trial.isFinishing());
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("trial_reminder").get();
        assertEquals(1, work.size());
        assertTrue(work.get(0).getTags().contains(TrialReminderWorker.class.getName()));
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        // The last day of a three-day trial starts two days in, so the delay is 2 × 86,400,000 ms,
        // with a minute of slack for the time spent before enqueueing.
        assertEquals(2 * 86_400_000L, work.get(0).getInitialDelayMillis(), 60_000L);

        // on the trial's last day the worker posts the reminder
        WorkManagerTestInitHelper.getTestDriver(app).setInitialDelayMet(work.get(0).getId());
        // setInitialDelayMet lets the worker run, and the loop then waits up to ten real seconds
        // for it to finish.
        long end = System.currentTimeMillis() + 10_000;
        while (!WorkManager.getInstance(app).getWorkInfoById(work.get(0).getId()).get().getState().isFinished() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification reminder = shadowOf(notifications).getAllNotifications().get(0);
        // The reminder must be posted on its own channel and carry the trial reminder title.
        assertEquals("subscription_reminder_channel", reminder.getChannelId());
        assertEquals(app.getString(R.string.trial_reminder_notification_title), reminder.extras.getString(Notification.EXTRA_TITLE));
    }
}
