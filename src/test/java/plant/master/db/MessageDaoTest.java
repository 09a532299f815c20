/*
 * Inserts two chat messages and sets the second one's image URL after insertion. It then checks
 * both the one-shot list and the LiveData list against the same expected values.
 */
package plant.master.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Expert chat: messages kept in order, an uploaded image's URL set later, and the list the chat screen observes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageDaoTest extends DbTestBase {

    @Test
    public void messagesComeBackInTimeOrderWithTheUploadedImageUrl() throws Exception {
        MessageDao dao = db.messageDao();
        await(cont -> dao.insert(new ChatMessage(0, "Hi, ask me about your Rose", 1000L, "assistant", null, null), cont));
        // The user message keeps a local file path in its last value and has no image URL yet.
        long question = await(cont -> dao.insert(new ChatMessage(0, "Why are its leaves yellow?", 2000L, "user", null, "/files/chat_images/1.webp"), cont));

        await(cont -> dao.updateImageUrl(question, "http://127.0.0.1/img/1.webp", cont));

        List<ChatMessage> messages = await(cont -> dao.getMessages(cont));
        assertEquals(2, messages.size());
        assertEquals("assistant", messages.get(0).getRole());
        assertNull(messages.get(0).getImage());
        // The URL set by updateImageUrl lands in the fifth value, while the local path stays in
        // the sixth.
        assertEquals(new ChatMessage(question, "Why are its leaves yellow?", 2000L, "user",
                "http://127.0.0.1/img/1.webp", "/files/chat_images/1.webp"), messages.get(1));

        LiveData<List<ChatMessage>> observed = dao.getMessagesAsync();
        Observer<List<ChatMessage>> observer = value -> { };
        // Observing forever makes the LiveData active, which is what starts its query.
        observed.observeForever(observer);
        // Polls up to 200 times, about two seconds in all, until a value arrives.
        for (int i = 0; i < 200 && observed.getValue() == null; i++) {
            Thread.sleep(10); // the query runs on Room's executor, the value is posted to the main looper
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(messages, observed.getValue());
        observed.removeObserver(observer);
    }
}
