/*
 * Walks the settings screen reached from the home tab. Each row's tap is checked by what follows:
 * the intent it starts, the page its web view loads, a toast, or stored preferences. The helpers
 * chain the navigation. settings() builds MainActivity and follows its intents to SettingActivity.
 * opened() skips unrelated intents to build the wanted screen. chooseLanguage() continues to the
 * language grid and back to a restarted main screen. The language tests then run an identification
 * against the stub server held by the rule, to see which language the request named.
 */
package plant.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;

import java.time.Duration;

import kotlin.coroutines.Continuation;

import androidx.recyclerview.widget.RecyclerView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.AppDatabase;
import plant.master.db.PlantInfo;
import plant.master.ui.activity.language.LanguageSettingActivity;
import plant.master.ui.activity.main.MainActivity;
import plant.master.ui.activity.setting.PrivacyViewActivity;
import plant.master.ui.activity.setting.SettingActivity;
import plant.master.ui.activity.setting.subscription.SubscriptionManagementActivity;
import stubs.server.StubServer;
import unnamed.ActivityUtils;
import unnamed.RateDialog;

/** The settings screen from the home tab's settings icon: language, privacy, rate, feedback and subscription rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    /** German's place in language_options, LocaleUtils.locales and language_English. */
    private static final int GERMAN = 2;

    /**
     * Rule that gives every test here a stub server for the app's requests, including the
     * identification that nextAnswer relies on.
     */
    @Rule
    public final AppHost.WithStubServer server = new AppHost.WithStubServer();

    @After
    public void resetPaidState() {
        // eachSettingsRowOpensWhatItSays saves a weekly subscription. Saving an empty one
        // afterwards puts the app back in the unpaid state for the next test.
        ActivityUtils.saveSubscription(RuntimeEnvironment.getApplication(), "");
    }

    /** The screen the activity opened last (past MainActivity's first-start paywall), started. */
    private static <A extends android.app.Activity> A opened(android.app.Activity from, Class<A> screen) {
        Intent open = shadowOf(from).getNextStartedActivity();
        // Stops at the first intent naming the wanted class. If the queue runs out first, open is
        // null and the screen is built from that null.
        while (open != null && !screen.getName().equals(open.getComponent().getClassName())) {
            open = shadowOf(from).getNextStartedActivity();
        }
        return Robolectric.buildActivity(screen, open).setup().get();
    }

    /** From the app's start: the home tab's settings icon. */
    static SettingActivity settings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper lets work that MainActivity posted at start run before the icon
        // is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ivSetting).performClick();
        return opened(main, SettingActivity.class);
    }

    /** Opens the rate row's dialog, lets its hint animation end, gives stars and taps rate; returns what it started. */
    private static Intent rate(SettingActivity settings, int stars) {
        settings.findViewById(R.id.ll_rate).performClick();
        RateDialog dialog = (RateDialog) ShadowDialog.getLatestDialog();
        // Five seconds of looper time are allowed for the hint animation, so the rating is set
        // only after it has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ((MaterialRatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        // Empties the queue so the intent read after the tap is the one the rate button started.
        while (shadowOf(settings).getNextStartedActivity() != null) {
            // MainActivity's first-start paywall
        }
        dialog.findViewById(R.id.tv_rate).performClick();
        // With either 4 or 2 stars, as used here, tapping rate dismisses the dialog.
        assertTrue(!dialog.isShowing());
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void eachSettingsRowOpensWhatItSays() {
        SettingActivity settings = settings();
        assertEquals("2.4.8", ((android.widget.TextView) settings.findViewById(R.id.tv_version)).getText().toString());

        settings.findViewById(R.id.ll_privacy).performClick();
        PrivacyViewActivity privacy = opened(settings, PrivacyViewActivity.class);
        WebView page = privacy.findViewById(R.id.webView);
        assertEquals("https://privacy.example/PlantMasterPrivacy.html", shadowOf(page).getLastLoadedUrl());

        // With 4 stars, the tap opens this package's store details page and sets "rated" in
        // user_data. With 2 stars, it starts a send intent with the feedback subject instead.
        Intent store = rate(settings, 4);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + settings.getPackageName(), store.getDataString());
        assertTrue(settings.getSharedPreferences("user_data", 0).getBoolean("rated", false));
        Intent mail = rate(settings, 2);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("PlantMaster Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        settings.findViewById(R.id.ll_feedback).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The feedback row wraps a mailto: send-to intent in a chooser, so the inner intent is
        // read from EXTRA_INTENT.
        Intent feedback = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto:", feedback.getDataString());

        // the subscription row: a note for users with no subscription, its management screen for subscribers
        settings.findViewById(R.id.ll_subscription).performClick();
        // Without a subscription the row starts nothing and only shows a toast. After the weekly
        // product id is saved, the same row opens the management screen.
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertEquals("You have not subscribed yet", ShadowToast.getTextOfLatestToast());
        ActivityUtils.saveSubscription(settings, "plant_weekly"); // a subscriber, set by the test alone
        settings.findViewById(R.id.ll_subscription).performClick();
        assertEquals(SubscriptionManagementActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /** From the app's start: settings, language, the row at index, confirm; returns the restarted main screen. */
    private static MainActivity chooseLanguage(int index) {
        SettingActivity settings = settings();
        settings.findViewById(R.id.ll_language).performClick();
        LanguageSettingActivity languages = opened(settings, LanguageSettingActivity.class);
        RecyclerView grid = languages.findViewById(R.id.recyclerView);
        // The grid has one row per entry of language_options, so the index passed in is a position
        // in that array, such as GERMAN = 2.
        assertEquals(languages.getResources().getStringArray(R.array.language_options).length, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(index).itemView.performClick();
        languages.findViewById(R.id.language_confirm).performClick();
        // Confirming starts MainActivity again. The new instance is returned so its resources
        // carry the chosen locale.
        return opened(languages, MainActivity.class);
    }

    /** What the stub server wrote in the next identification's answer, which names the language the request carried. */
    private static String nextAnswer() throws Exception {
        // Runs an identification from the home tab. The resulting intent carries the saved plant's
        // row id under "plantId".
        Intent result = IdentifyJobTest.identifyFrom(R.id.tx_index, R.id.llIdentify);
        // The DAO lookup takes a Continuation, which IdentifyJobTest.await supplies. The server's
        // reply text is read back from the stored sourceData.
        PlantInfo saved = IdentifyJobTest.await((scope, c) -> AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).plantDao()
                .getPlantById(result.getLongExtra("plantId", -1), (Continuation) c));
        return saved.getSourceData();
    }

    @Test
    public void anotherLanguageIsSavedTheMainScreenRestartsInItAndRequestsCarryItsName() throws Exception {
        MainActivity restarted = chooseLanguage(GERMAN);
        SharedPreferences userData = restarted.getSharedPreferences("user_data", 0);
        // The stored index equals the chosen row, and language_selected_version is expected to
        // read 2.
        assertEquals(GERMAN, userData.getInt("language_selected", -1));
        assertEquals(2, userData.getInt("language_selected_version", -1));
        assertEquals("de", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The stub server's answer names the language the request carried, which ties the saved
        // choice to outgoing requests.
        assertTrue(nextAnswer().contains("written in German"));
    }

    @Test
    public void theFirstRowFollowsTheSystemLanguageAgain() throws Exception {
        // The system language is read before any choice is made, so it can be compared after going
        // back to row 0.
        String system = RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage();
        chooseLanguage(GERMAN);
        MainActivity restarted = chooseLanguage(0);
        // Row 0 stores index 0, the locale returns to the system's, and the request is then
        // expected to name English.
        assertEquals(0, restarted.getSharedPreferences("user_data", 0).getInt("language_selected", -1));
        assertEquals(system, restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(nextAnswer().contains("written in English"));
    }
}
