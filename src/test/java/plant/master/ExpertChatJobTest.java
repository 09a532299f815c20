/*
 * Drives the expert chat screen against the stub server and checks what the message table and the
 * "chat_count" preference hold after each step. The first test opens the chat from a toxicity
 * result and sends two messages, the second with an album photo. It then empties the credits and
 * checks that sending and the credit dialog both lead to billing. The second test marks the user
 * paid, points the API at an unreachable address, and checks that the unanswered message is kept
 * and no credit is spent. Row counts are taken relative to rows already in the shared database.
 */
package plant.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.AppDatabase;
import plant.master.db.ChatMessage;
import plant.master.db.ToxicityInfo;
import plant.master.ui.activity.chat.CreditFragment;
import plant.master.ui.activity.chat.ExpertChatActivity;
import plant.master.ui.activity.identify.toxicity.PlantToxicityActivity;
import plant.master.ui.activity.main.MainActivity;
import plant.master.ui.activity.vip.BillingActivity;
import stubs.server.StubServer;
import unnamed.ActivityUtils;
import unnamed.ApiService;
import unnamed.ExpertChatBinding;
import unnamed.TabLayoutBinding;

/** The expert chat about a plant from the app's start (a toxicity result's chat button): two messages, one with a picked photo, answered by the stub server and kept; the credits run out. */
@RunWith(RobolectricTestRunner.class)
public class ExpertChatJobTest {
    @Rule
    public final AppHost.WithStubServer server = new AppHost.WithStubServer();

    /**
     * Reads every stored chat row through the await bridge; the list includes rows from earlier
     * tests, so callers compare against a count taken first.
     */
    private static List<ChatMessage> messages() throws InterruptedException {
        return IdentifyJobTest.await((scope, c) ->
                AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).messageDao().getMessages((Continuation) c));
    }

    private static void waitFor(ExpertChatActivity chat, int rows) throws InterruptedException {
        // The boolean from AppHost.within is dropped, so a timeout here only shows up in the
        // assertions that follow; the enabled send button marks that the previous send has
        // finished.
        AppHost.within(15_000, Duration.ZERO, () -> messages().size() >= rows && chat.getBinding().sendButton.isEnabled());
    }

    /** Whether the chat's list comes to show [text] within 15 s: the list follows the database from another thread, then scrolls to its end. */
    private static boolean shows(ExpertChatActivity chat, String text) throws InterruptedException {
        // Polls the whole window's text with a 50 ms Duration, up to 15_000.
        return AppHost.within(15_000, Duration.ofMillis(50), () -> IdentifyJobTest.text(chat.getWindow().getDecorView()).contains(text));
    }

    private static void send(ExpertChatActivity chat, String text, int rows) throws InterruptedException {
        ExpertChatBinding binding = chat.getBinding();
        binding.inputEdit.setText(text);
        binding.sendButton.performClick();
        // Each answered send adds two rows, the user's message and the reply, so callers pass the
        // expected total.
        waitFor(chat, rows);
    }

    @Test
    public void aChatAboutAPlantGetsTheServersRepliesToTwoMessagesOneWithAPhoto() throws Exception {
        Intent result = IdentifyJobTest.identifyFrom(R.id.diagnosisTextView, R.id.tool_toxicity);
        ToxicityInfo saved = IdentifyJobTest.await((scope, c) -> AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).toxicityDao()
                .getToxicityInfoById(result.getLongExtra("toxicityId", -1), (Continuation) c));
        PlantToxicityActivity page = (PlantToxicityActivity) IdentifyJobTest.showsTheAnswer(PlantToxicityActivity.class, result, saved.getSourceData());
        ((TabLayoutBinding) page.getBinding()).image1.performClick(); // the page's chat button
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(ExpertChatActivity.class.getName(), open.getComponent().getClassName());
        int before = messages().size(); // rows an earlier test left in the app's database
        ExpertChatActivity chat = Robolectric.buildActivity(ExpertChatActivity.class, open).setup().get();
        // Opening the chat adds one assistant row introducing the plant before anything is sent.
        waitFor(chat, before + 1); // the intro message about the plant
        SharedPreferences prefs = chat.getSharedPreferences("my_preferences", 0);

        // Intro plus question plus reply gives before + 3 rows.
        send(chat, "Why are the leaves yellow?", before + 3);
        // The count reads 2 after the first answered message and 1 after the second, so each
        // answered send lowers it by one.
        assertEquals(2, prefs.getInt("chat_count", -1));
        assertTrue(shows(chat, "You asked: \"Why are the leaves yellow?\""));

        // the second one with a photo from the album
        chat.getBinding().attachButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.chatAlbumText).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(IdentifyJobTest.photo()));
        // The picked photo waits in pendingImageUri until the next send attaches it.
        assertEquals(IdentifyJobTest.photo(), chat.pendingImageUri);
        send(chat, "And this spot?", before + 5);
        assertEquals(1, prefs.getInt("chat_count", -1));

        List<ChatMessage> rows = messages();
        assertEquals(before + 5, rows.size());
        // Only the rows this test added are checked: intro, question, reply, photo message, reply.
        rows = rows.subList(before, rows.size());
        assertEquals("assistant", rows.get(0).getRole());
        assertEquals("user", rows.get(1).getRole());
        assertTrue(rows.get(2).getContent().startsWith("You asked: \"Why are the leaves yellow?\""));
        // The photo row's image is an address under the stub server's files/ path rather than the
        // local photo uri.
        assertTrue(rows.get(3).getImage().startsWith(server.stub.baseUrl() + "files/"));
        assertTrue(rows.get(4).getContent().startsWith("You asked: \"And this spot?\""));
        assertTrue(shows(chat, rows.get(4).getContent()));

        // no credits left and unpaid: nothing is sent, the paywall opens; the credit label opens the credit dialog
        prefs.edit().putInt("chat_count", 0).apply();
        while (shadowOf(chat).getNextStartedActivity() != null) {
            // MainActivity's paywall at its first start
        }
        chat.getBinding().inputEdit.setText("One more?");
        chat.getBinding().sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The blocked send adds no row.
        assertEquals(before + 5, messages().size());
        assertEquals("ExpertChat", shadowOf(chat).getNextStartedActivity().getStringExtra("source"));
        chat.getBinding().creditText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The credit dialog is found among the fragment manager's fragments by type, not by tag.
        CreditFragment credit = (CreditFragment) chat.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CreditFragment).findFirst().orElse(null);
        credit.requireView().findViewById(R.id.getCreditView).performClick();
        // Tapping the get-credit view starts billing with "credit" as its source, separate from
        // the "ExpertChat" source of the blocked send.
        Intent paywall = shadowOf(chat).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals("credit", paywall.getStringExtra("source"));
    }

    @Test
    public void aPaidUserSpendsNoCreditAndAnUnansweredMessageIsKept() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.diagnosisTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the paywall MainActivity opens at its first start
        }
        SharedPreferences prefs = main.getSharedPreferences("my_preferences", 0);
        // With zero credits, any message that is still stored shows that paid state alone lets it
        // through.
        prefs.edit().putInt("chat_count", 0).apply();
        ActivityUtils.saveLifetime(main, "lifetime"); // paid, set by the test alone
        // A server started and stopped at once leaves a base URL with nothing listening, so the
        // request fails.
        StubServer gone = StubServer.start(0);
        gone.stop();
        System.setProperty(ApiService.BASE_URL_PROPERTY, gone.baseUrl()); // the server cannot be reached
        try {
            main.findViewById(R.id.tool_chat).performClick();
            // Taken before the chat screen is built, so the count excludes anything the new screen
            // adds.
            int before = messages().size(); // rows an earlier test left in the app's database
            ExpertChatActivity chat = Robolectric.buildActivity(ExpertChatActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            // Only the user's row is expected, since no reply can arrive.
            send(chat, "Is anyone there?", before + 1);
            List<ChatMessage> rows = messages();
            assertEquals(before + 1, rows.size());
            assertEquals("Is anyone there?", rows.get(before).getContent());
            assertTrue(chat.getBinding().sendButton.isEnabled());
            // The credit count stays 0 after the failed send, and no billing screen is started.
            assertEquals(0, prefs.getInt("chat_count", -1));
            assertNull(shadowOf(chat).getNextStartedActivity());
        } finally {
            // Clearing the lifetime value in finally keeps later tests unpaid even if an assertion
            // above fails.
            ActivityUtils.saveLifetime(main, "");
        }
    }
}
