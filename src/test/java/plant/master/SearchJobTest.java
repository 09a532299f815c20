/*
 * Drives a name search end to end under Robolectric. The home screen's search bar opens the search
 * screen. Each query is typed and submitted with the keyboard's done action, and the test waits
 * until the answer's text shows. The app's base URL is pointed at a stub server through a system
 * property for the whole test and cleared in the finally block. Three searches in a row check the
 * stored "search_count" going 1, then 0, then staying 0. After the free ones, the lock layout is
 * shown, and tapping the name opens the billing screen tagged with source "search".
 */
package plant.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.main.MainActivity;
import plant.master.ui.activity.search.SearchActivity;
import plant.master.ui.activity.vip.BillingActivity;
import stubs.server.StubServer;
import unnamed.ApiService;
import unnamed.SubscriptionSettingsBinding;

/** Search by name from the app's start (home's search bar): the stub server's answer is shown and the free searches run out. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    /**
     * Submits a query and then polls for its answer instead of checking once, because the reply
     * arrives from a server call. Each pass sleeps 50 ms and drains the main looper so posted UI
     * updates run. The match is a space plus the lowercased name, so "Monstera" waits for "
     * monstera". After 10 s the loop just stops, and the caller's assertions report the failure.
     */
    private static void search(SearchActivity screen, String name) throws InterruptedException {
        EditText edit = screen.findViewById(R.id.promoEdit);
        edit.setText(name);
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        long end = System.currentTimeMillis() + 10_000;
        while (!IdentifyJobTest.text(screen.getWindow().getDecorView()).contains(" " + name.toLowerCase()) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void twoNamesAreFoundAndThenTheFreeSearchesRunOut() throws Exception {
        // Port 0 lets the stub server pick a free port. Its base URL is set before any activity is
        // built, so it is in place before the app can make a request.
        StubServer stub = StubServer.start(0);
        System.setProperty(ApiService.BASE_URL_PROPERTY, stub.baseUrl());
        try {
            AppHost.createProviders();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.llSearch).performClick();
            Intent open = shadowOf(main).getNextStartedActivity();
            // Skips every started intent until the one naming SearchActivity, which is then built
            // as a real activity so its own lifecycle runs.
            while (!SearchActivity.class.getName().equals(open.getComponent().getClassName())) {
                open = shadowOf(main).getNextStartedActivity(); // the paywall MainActivity opens at its first start
            }
            SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
            // Mode 0 is MODE_PRIVATE. The free-search count is read from this file after each
            // search.
            SharedPreferences prefs = screen.getSharedPreferences("my_preferences", 0);

            SubscriptionSettingsBinding shown = (SubscriptionSettingsBinding) screen.getBinding();

            search(screen, "Monstera");
            assertTrue(IdentifyJobTest.text(shown.scrollView).contains(" monstera"));
            // The first search leaves 1 free search and the second leaves 0.
            assertEquals(1, prefs.getInt("search_count", -1));
            search(screen, "Ficus");
            assertTrue(IdentifyJobTest.text(shown.scrollView).contains(" ficus"));
            assertEquals(0, prefs.getInt("search_count", -1));
            // With the free searches used up but the answer still shown, the lock layout stays
            // GONE until the next search.
            assertEquals(View.GONE, shown.contentLayout.getVisibility());

            // none left and unpaid: the next answer comes under the lock, which opens the paywall
            search(screen, "Aloe");
            // The count stays at 0 rather than going negative, and this time the lock layout is
            // made VISIBLE over the answer.
            assertEquals(0, prefs.getInt("search_count", -1));
            assertEquals(View.VISIBLE, shown.contentLayout.getVisibility());
            // Empties the queue of started intents so the next one read is the one the tap on the
            // name starts.
            while (shadowOf(screen).getNextStartedActivity() != null) {
                // MainActivity's paywall at its first start
            }
            shown.nameText.performClick();
            Intent paywall = shadowOf(screen).getNextStartedActivity();
            assertEquals(BillingActivity.class.getName(), paywall.getComponent().getClassName());
            assertEquals("search", paywall.getStringExtra("source"));
        } finally {
            stub.stop();
            System.clearProperty(ApiService.BASE_URL_PROPERTY);
        }
    }
}
