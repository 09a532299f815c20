package plant.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.AppDatabase;
import plant.master.db.ChatMessage;
import plant.master.ui.activity.chat.ExpertChatActivity;
import plant.master.ui.activity.main.MainActivity;
import stubs.server.StubServer;
import unnamed.ApiService;
import unnamed.ExpertChatBinding;

/**
 * The expert chat from the app's start (tools tab): two messages, one with a photo, each answered by the stub server and kept.
 * Pending (src/test/pending is not built): after the first send the test JVM exits with code 10 (a background
 * failure that an uncaught-exception handler turns into an exit, not traced yet).
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertChatJobTest {

    @SuppressWarnings("unchecked")
    private static List<ChatMessage> messages() throws InterruptedException {
        return (List<ChatMessage>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).messageDao().getMessages((Continuation) c));
    }

    private static void send(ExpertChatActivity chat, String text, int rows) throws InterruptedException {
        ExpertChatBinding binding = (ExpertChatBinding) chat.getBinding();
        binding.inputEdit.setText(text);
        binding.sendButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (messages().size() < rows && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void twoMessagesOneWithAPhotoAreAnsweredAndKept() throws Exception {
        StubServer stub = StubServer.start(0);
        System.setProperty(ApiService.BASE_URL_PROPERTY, stub.baseUrl());
        try {
            AppHost.createProviders();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.diagnosisTextView).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            main.findViewById(R.id.tool_chat).performClick();
            Intent open = shadowOf(main).getNextStartedActivity();
            while (!ExpertChatActivity.class.getName().equals(open.getComponent().getClassName())) {
                open = shadowOf(main).getNextStartedActivity(); // the paywall MainActivity opens at its first start
            }
            ExpertChatActivity chat = Robolectric.buildActivity(ExpertChatActivity.class, open).setup().get();

            send(chat, "Why are the leaves yellow?", 2);
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "leaf.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            chat.pendingImageUri = Uri.fromFile(file);
            send(chat, "And this spot?", 4);

            List<ChatMessage> rows = messages();
            System.out.println("rows: " + rows);
            assertEquals(4, rows.size());
            assertEquals("user", rows.get(0).getRole());
            assertTrue(rows.get(1).getContent().contains("Why are the leaves yellow?"));
            assertTrue(rows.get(2).getImage().startsWith(stub.baseUrl() + "files/"));
            assertTrue(rows.get(3).getContent().contains("And this spot?"));
        } finally {
            stub.stop();
            System.clearProperty(ApiService.BASE_URL_PROPERTY);
        }
    }
}
