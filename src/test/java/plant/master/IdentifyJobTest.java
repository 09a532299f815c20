package plant.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.AppDatabase;
import plant.master.db.PlantInfo;
import plant.master.ui.activity.detail.PlantDetailActivity;
import plant.master.ui.activity.identify.IdentifyActivity;
import plant.master.ui.activity.main.MainActivity;
import stubs.server.StubServer;
import unnamed.ApiService;

/** Identify from the app's start: home's identify tile, a photo picked from the gallery, the stub server's answer on the result screen. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyJobTest {
    private StubServer stub;

    @Before
    public void startServer() throws Exception {
        stub = StubServer.start(0);
        System.setProperty(ApiService.BASE_URL_PROPERTY, stub.baseUrl());
        AppHost.createProviders();
    }

    @After
    public void stopServer() {
        stub.stop();
        System.clearProperty(ApiService.BASE_URL_PROPERTY);
    }

    private static Uri photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "leaf.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Waits for the request's background work, then returns the activity the screen opened. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return next;
    }

    @Test
    public void aPickedPhotoIsIdentifiedSavedAndShown() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.llIdentify).performClick();
        Intent open = nextStarted(main);
        while (open != null && !IdentifyActivity.class.getName().equals(open.getComponent().getClassName())) {
            open = nextStarted(main); // the paywall MainActivity opens at its first start comes first
        }
        IdentifyActivity identify = Robolectric.buildActivity(IdentifyActivity.class, open).setup().get();
        identify.findViewById(R.id.galleryButton).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(identify).getNextStartedActivityForResult();
        shadowOf(identify).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo()));

        Intent result = nextStarted(identify);
        while (result != null && (result.getComponent() == null || !result.getComponent().getClassName().contains("Detail"))) {
            result = nextStarted(identify);
        }
        assertEquals(PlantDetailActivity.class.getName(), result.getComponent().getClassName());
        long plantId = result.getLongExtra("plantId", -1);
        assertTrue(plantId > 0);
        PlantInfo saved = (PlantInfo) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> AppDatabase.Companion.getDatabase(main).plantDao().getPlantById(plantId, (Continuation) c));
        PlantDetailActivity detail = Robolectric.buildActivity(PlantDetailActivity.class, result).setup().get();
        long end = System.currentTimeMillis() + 10_000;
        while (!text(detail.getWindow().getDecorView()).contains(saved.getName()) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(text(detail.getWindow().getDecorView()).contains(saved.getName()));
    }

    static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
