/*
 * Each test writes a small PNG into the cache directory and points ApiService at a StubServer
 * through a system property. It then starts an identify request through IdentifyRepository.execute
 * and waits on the returned job. The run helper drains the main looper so the record posted to
 * resultLiveData is visible, and the test reads its state. On success, the inserted plant is read
 * back by the published id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import plant.master.db.PlantInfo;
import plant.master.ui.activity.identify.IdentifyActivity;

import stubs.server.StubServer;

/**
 * An identify request through the identify screen's view model (IdentifyRepository.execute with
 * the entry class IdentifyActivity.identifyImage starts) against the stub server: the answer is
 * saved and the record ends in state 3 with the row's id; with no server it ends in state 4.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdentifyRequestTest {

    private Uri photo;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Code that takes its context from AppContextHolder gets the test application.
        AppContextHolder.setContext(app);
        File file = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 60 by 80 bitmap compressed as PNG at quality 100; its file URI is the photo
            // the request sends.
            android.graphics.Bitmap.createBitmap(60, 80, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        photo = Uri.fromFile(file);
    }

    /**
     * Waits for the job for at most 30 seconds, checking every 20 ms. After a timeout it returns
     * whatever record was last posted, which may be null.
     */
    private static IdentifyRecord run(IdentifyRepository repo, Job job) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (job.isActive() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // Values posted to the main thread are delivered only when the Robolectric main looper
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        return repo.resultLiveData.getValue();
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(Function2 block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void anIdentifiedPlantIsSavedAndItsIdPublished() throws Exception {
        // Port 0 asks for any free port.
        StubServer stub = StubServer.start(0);
        // Set before the repository issues any call, so requests go to the stub.
        System.setProperty(ApiService.BASE_URL_PROPERTY, stub.baseUrl());
        try {
            IdentifyActivity activity = Robolectric.buildActivity(IdentifyActivity.class).get();
            IdentifyRepository repo = new IdentifyRepository();
            IdentifyRecord record = run(repo, repo.execute(new IdentifyPlantContinuation(false, repo, activity, photo, null)));

            assertEquals(3, record.getState());
            // The record's inserted id is the key of the saved PlantInfo row.
            PlantInfo saved = await((s, c) -> repo.getPlantDao().getPlantById(record.getInsertedId(), (kotlin.coroutines.Continuation) c));
            assertNotNull(saved);
            assertTrue(saved.getName().startsWith("Specimen "));
            // The saved row keeps the photo's URI string as its original image.
            assertEquals(photo.toString(), saved.getOriginalImage());
        } finally {
            stub.stop();
            // Cleared so that later tests do not reach this stopped server.
            System.clearProperty(ApiService.BASE_URL_PROPERTY);
        }
    }

    @Test
    public void noAnswerEndsInStateFour() throws Exception {
        StubServer stub = StubServer.start(0);
        System.setProperty(ApiService.BASE_URL_PROPERTY, stub.baseUrl());
        // Stopping right after setting the URL leaves it pointing at a port where nothing listens,
        // so the request fails.
        stub.stop();
        try {
            IdentifyActivity activity = Robolectric.buildActivity(IdentifyActivity.class).get();
            IdentifyRepository repo = new IdentifyRepository();
            IdentifyRecord record = run(repo, repo.execute(new IdentifyPlantContinuation(false, repo, activity, photo, null)));

            assertEquals(4, record.getState());
        } finally {
            System.clearProperty(ApiService.BASE_URL_PROPERTY);
        }
    }
}
