/*
 * Runs the app's identify and diagnose flows end to end under Robolectric against the stub server.
 * identifyScreen builds MainActivity, clicks a tab and then a tile, and starts the
 * IdentifyActivity this opens. identifyFrom answers that screen's gallery picker with a generated
 * PNG, and resultScreen polls for the next screen, skipping implicit and paywall intents. Tests
 * read the saved row from the Room database with await, a blocking coroutine, and showsTheAnswer
 * starts the result screen and polls its view tree's text for the saved name. The helpers are
 * package-private and static so HistoryJobTest and ReminderJobTest can reuse them.
 */
package plant.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.AppDatabase;
import plant.master.db.DiagnosisInfo;
import plant.master.db.InsectInfo;
import plant.master.db.garden.GardenPlant;
import plant.master.db.garden.RecordWithDiagnosis;
import plant.master.db.MushroomInfo;
import plant.master.db.PlantInfo;
import plant.master.db.ToxicityInfo;
import plant.master.ui.activity.detail.PlantDetailActivity;
import plant.master.ui.activity.detail.RecognitionFailedActivity;
import plant.master.ui.activity.vip.BillingActivity;
import plant.master.ui.activity.identify.IdentifyActivity;
import plant.master.ui.activity.identify.diagnosis.PlantDiagnosisActivity;
import plant.master.ui.activity.identify.insect.InsectActivity;
import plant.master.ui.activity.identify.mushroom.MushroomActivity;
import plant.master.ui.activity.identify.toxicity.PlantToxicityActivity;
import plant.master.ui.activity.main.MainActivity;
import plant.master.ui.activity.my.history.DiagnosePlantFragment;
import unnamed.ActivityUtils;
import unnamed.ScrollableFilterBinding;
import unnamed.HistoryItemViewHolder;
import stubs.server.StubServer;

/** Identify and diagnose from the app's start: a tile, a photo picked from the gallery, the stub server's answer saved and on the result screen. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyJobTest {
    /** A photo the stub server finds sick (it calls a third of its images healthy). */
    private static final int PHOTO_OF_A_SICK_PLANT = 90;
    /**
     * The rule's stub server answers the app's requests;
     * noAnswerOpensRecognitionFailedWithItsAction stops it through server.stub.
     */
    @Rule
    public final AppHost.WithStubServer server = new AppHost.WithStubServer();

    static Uri photo() throws Exception {
        // photo() and photo(60) write and return the same file, leaf60.png.
        return photo(60);
    }

    static Uri photo(int width) throws Exception {
        // The width sets both the file name and the image size, so different widths give different
        // files. For example, photo(70) writes an unpainted 70 by 80 ARGB_8888 bitmap as PNG to
        // leaf70.png in the cache dir.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "leaf" + width + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file URI is the form the picker's result hands to IdentifyActivity through setData.
        return Uri.fromFile(file);
    }

    /** Waits for the request's background work, then returns the activity the screen opened. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        // Waits up to 30 seconds. Every 50 ms the test thread sleeps so the app's background
        // threads can run, then the main looper is idled so posted callbacks such as startActivity
        // execute. Each call takes one intent off the shadow's queue and returns null if none came
        // in time.
        long end = System.currentTimeMillis() + 30_000;
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return next;
    }

    /** The screen the identify screen opens next, past the photo picker's intent and MainActivity's first-start paywall. */
    static Intent resultScreen(IdentifyActivity identify) throws InterruptedException {
        Intent result = nextStarted(identify);
        // Skips implicit intents, such as the picker's, and any BillingActivity start, fetching
        // the next intent each time; a null ends the loop.
        while (result != null && (result.getComponent() == null || result.getComponent().getClassName().endsWith("BillingActivity"))) {
            result = nextStarted(identify);
        }
        return result;
    }

    /** From the app's start: opens the tab, taps the tile, picks the photo in IdentifyActivity; returns the screen it opens. */
    static Intent identifyFrom(int tab, int tile) throws Exception {
        IdentifyActivity identify = identifyScreen(tab, tile);
        identify.findViewById(R.id.galleryButton).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(identify).getNextStartedActivityForResult();
        // The gallery click starts an activity for result. Answering that request through the
        // shadow with RESULT_OK and the photo URI delivers it to IdentifyActivity's result
        // handling.
        shadowOf(identify).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo()));
        return resultScreen(identify);
    }

    /** From the app's start: opens the tab and taps the tile; returns the identify screen it opens. */
    static IdentifyActivity identifyScreen(int tab, int tile) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling after setup lets work posted during MainActivity's start run before the tab is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(tile).performClick();
        Intent open = nextStarted(main);
        // Keeps taking started intents until one targets IdentifyActivity; that intent, with its
        // extras, is what builds the identify screen.
        while (open != null && !IdentifyActivity.class.getName().equals(open.getComponent().getClassName())) {
            open = nextStarted(main); // the paywall MainActivity opens at its first start comes first
        }
        return Robolectric.buildActivity(IdentifyActivity.class, open).setup().get();
    }

    /** Starts the result screen and waits until it shows the name the stub server gave in the saved answer. */
    static Activity showsTheAnswer(Class<? extends Activity> screen, Intent result, String answer) throws Exception {
        assertEquals(screen.getName(), result.getComponent().getClassName());
        // The saved answer must contain a name made of Specimen and eight lowercase hex digits.
        // Only that name, and not the whole answer text, is then looked for on screen.
        Matcher name = Pattern.compile("Specimen [0-9a-f]{8}").matcher(answer);
        assertTrue(name.find());
        Activity shown = Robolectric.buildActivity(screen, result).setup().get();
        // The screen may fill in after background work, so the text of its whole view tree is
        // polled for up to 10 seconds.
        assertTrue(AppHost.within(10_000, Duration.ZERO, () -> text(shown.getWindow().getDecorView()).contains(name.group())));
        return shown;
    }

    @SuppressWarnings("unchecked")
    static <T> T await(Function2 block) throws InterruptedException {
        // Calls a suspend function from Java. block is a Kotlin lambda of scope and continuation,
        // and runBlocking holds the test thread until it returns. Callers cast the continuation
        // raw so a Java lambda can pass it to a DAO suspend method, and the result is cast
        // unchecked to whatever type the caller assigns.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void aPickedPhotoIsIdentifiedSavedAndShown() throws Exception {
        Intent result = identifyFrom(R.id.tx_index, R.id.llIdentify);
        PlantInfo saved = await((scope, c) -> AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).plantDao()
                .getPlantById(result.getLongExtra("plantId", -1), (Continuation) c));
        showsTheAnswer(PlantDetailActivity.class, result, saved.getName());
    }

    @Test
    public void aToxicPlantIsIdentifiedSavedAndShown() throws Exception {
        // The tools tab's toxicity tile; for this screen the answer checked is the saved row's
        // source data.
        Intent result = identifyFrom(R.id.diagnosisTextView, R.id.tool_toxicity);
        ToxicityInfo saved = await((scope, c) -> AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).toxicityDao()
                .getToxicityInfoById(result.getLongExtra("toxicityId", -1), (Continuation) c));
        showsTheAnswer(PlantToxicityActivity.class, result, saved.getSourceData());
    }

    @Test
    public void aMushroomIsIdentifiedSavedAndShown() throws Exception {
        Intent result = identifyFrom(R.id.diagnosisTextView, R.id.tool_mushroom);
        MushroomInfo saved = await((scope, c) -> AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).mushroomDao()
                .getMushroomInfoById(result.getLongExtra("mushroomId", -1), (Continuation) c));
        showsTheAnswer(MushroomActivity.class, result, saved.getSourceData());
    }

    @Test
    public void anInsectIsIdentifiedSavedAndShown() throws Exception {
        Intent result = identifyFrom(R.id.diagnosisTextView, R.id.tool_insect);
        // The extra key here is InsectId with a capital I, and DiagnosisId below is capitalised
        // the same way, unlike plantId, toxicityId and mushroomId.
        InsectInfo saved = await((scope, c) -> AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).insectDao()
                .getInsectInfoById(result.getLongExtra("InsectId", -1), (Continuation) c));
        showsTheAnswer(InsectActivity.class, result, saved.getSourceData());
    }

    @Test
    public void aPickedPhotoIsDiagnosedSavedAndShown() throws Exception {
        Intent result = identifyFrom(R.id.tx_index, R.id.llDiagnosis);
        DiagnosisInfo saved = await((scope, c) -> AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).diagnosisDao()
                .getDiagnosisInfoById(result.getLongExtra("DiagnosisId", -1), (Continuation) c));
        showsTheAnswer(PlantDiagnosisActivity.class, result, saved.getSourceData());

        // opened again from the plant tab's history (its diagnosis page), it is the same row
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh MainActivity reaches the diagnosis page through HistoryJobTest.page; the list
        // only has to show at least one row.
        DiagnosePlantFragment list = HistoryJobTest.page(main, 1);
        AppHost.within(10_000, Duration.ZERO, () -> list.adapter.getItemCount() > 0);
        HistoryItemViewHolder row = list.adapter.onCreateViewHolder((ViewGroup) list.requireView(), 0);
        list.adapter.onBindViewHolder(row, 0);
        row.imageLayout.performClick();
        Intent again = shadowOf(main).getNextStartedActivity();
        // Skips other started intents until the diagnosis screen's intent, which must carry the
        // same saved id.
        while (again != null && !PlantDiagnosisActivity.class.getName().equals(again.getComponent().getClassName())) {
            again = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(saved.getId(), again.getLongExtra("DiagnosisId", -1));
        showsTheAnswer(PlantDiagnosisActivity.class, again, saved.getSourceData());
    }

    @Test
    public void diagnosingAGardenPlantLeavesItsGardenRecord() throws Exception {
        AppDatabase db = AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication());
        GardenPlant rose = new GardenPlant(0, "Rose", "Rosa canina", "Rose", null, null, null, null, "{\"commonName\":\"Rose\"}",
                "orig/rose", null, null, null, null, null, null, java.time.Instant.now(), null, null);
        // The plant's id starts at 0 and is set from the id the insert returns; the record query
        // below filters on that id.
        rose.setId(await((scope, c) -> db.gardenPlantDao().insertGardenPlant(rose, (Continuation) c)));
        // what the garden plant's "diagnose" button (GardenCareFragment) starts
        Intent open = new Intent(RuntimeEnvironment.getApplication(), IdentifyActivity.class).putExtra("action", 210).putExtra("gardenPlant", rose);
        IdentifyActivity identify = Robolectric.buildActivity(IdentifyActivity.class, open).setup().get();
        identify.findViewById(R.id.galleryButton).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(identify).getNextStartedActivityForResult();
        shadowOf(identify).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo()));
        Intent result = resultScreen(identify);
        assertEquals(PlantDiagnosisActivity.class.getName(), result.getComponent().getClassName());
        // FlowKt.first takes the flow's first emission; exactly one record with a diagnosis must
        // exist for the rose.
        List<RecordWithDiagnosis> records = await((scope, c) -> FlowKt.first(db.gardenRecordDao().getRecordsWithDiagnosisForPlant(rose.getId()), (Continuation) c));
        assertEquals(1, records.size());
    }

    @Test
    public void anUnpaidDiagnosisKeepsItsTreatmentLockedAndTheLockOpensThePaywall() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), IdentifyActivity.class).putExtra("action", 200);
        IdentifyActivity identify = Robolectric.buildActivity(IdentifyActivity.class, open).setup().get();
        identify.findViewById(R.id.galleryButton).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(identify).getNextStartedActivityForResult();
        shadowOf(identify).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo(PHOTO_OF_A_SICK_PLANT)));
        Intent result = resultScreen(identify);
        Intent shown = result;
        DiagnosisInfo saved = await((scope, c) -> AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).diagnosisDao()
                .getDiagnosisInfoById(shown.getLongExtra("DiagnosisId", -1), (Continuation) c));
        PlantDiagnosisActivity unpaid = (PlantDiagnosisActivity) showsTheAnswer(PlantDiagnosisActivity.class, shown, saved.getSourceData());
        // Unpaid, the binding shows layout4 and severityMask. A click on appText2 must start
        // BillingActivity with source DiagnosisLimit.
        ScrollableFilterBinding locked = (ScrollableFilterBinding) unpaid.getBinding();
        assertEquals(View.VISIBLE, locked.layout4.getVisibility());
        assertEquals(View.VISIBLE, locked.severityMask.getVisibility());
        locked.appText2.performClick();
        Intent paywall = shadowOf(unpaid).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals("DiagnosisLimit", paywall.getStringExtra("source"));

        ActivityUtils.saveLifetime(RuntimeEnvironment.getApplication(), "lifetime"); // paid, set by the test alone
        // After saveLifetime, a second screen built from the same intent hides layout4. The saved
        // value is reset to an empty string afterwards.
        PlantDiagnosisActivity paid = Robolectric.buildActivity(PlantDiagnosisActivity.class, shown).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, ((ScrollableFilterBinding) paid.getBinding()).layout4.getVisibility());
        ActivityUtils.saveLifetime(RuntimeEnvironment.getApplication(), "");
    }

    @Test
    public void threePhotosInMultiModeGoAsOneBatch() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), IdentifyActivity.class).putExtra("action", 100);
        IdentifyActivity identify = Robolectric.buildActivity(IdentifyActivity.class, open).setup().get();
        // Multi mode is switched on before the gallery click. The picker's answer then carries
        // three URIs in ClipData: the first from newRawUri with an empty label, and two added as
        // items. images must hold all three before confirm.
        identify.findViewById(R.id.multiModeButton).performClick();
        identify.findViewById(R.id.galleryButton).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(identify).getNextStartedActivityForResult();
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("", photo(60)));
        picked.getClipData().addItem(new ClipData.Item(photo(70)));
        picked.getClipData().addItem(new ClipData.Item(photo(80)));
        shadowOf(identify).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        assertEquals(3, identify.images.size());
        identify.findViewById(R.id.confirmButton).performClick();

        Intent result = resultScreen(identify);
        Intent shown = result;
        PlantInfo saved = await((scope, c) -> AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).plantDao()
                .getPlantById(shown.getLongExtra("plantId", -1), (Continuation) c));
        // the batch request sends the three uploaded images' URLs (one photo goes as base64)
        assertEquals(PlantDetailActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(saved.getImageUrl().startsWith(server.stub.baseUrl() + "files/"));
    }

    @Test
    public void theExitGuidesDemoIdentifiesItsOwnImage() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), IdentifyActivity.class)
                .putExtra("action", 100).putExtra("exit_demo_mode", true);
        IdentifyActivity identify = Robolectric.buildActivity(IdentifyActivity.class, open).setup().get();
        // In exit_demo_mode the screen needs no picker answer: nextStarted alone yields the detail
        // screen, with a positive plantId.
        Intent result = nextStarted(identify);
        assertEquals(PlantDetailActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getLongExtra("plantId", -1) > 0);
    }

    @Test
    public void noAnswerOpensRecognitionFailedWithItsAction() throws Exception {
        // With the stub stopped, requests get no answer. The result must be
        // RecognitionFailedActivity, carrying action 100 and showing the no_plant string.
        server.stub.stop();
        Intent result = identifyFrom(R.id.tx_index, R.id.llIdentify);
        assertEquals(RecognitionFailedActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(100, result.getIntExtra("action", -1));
        RecognitionFailedActivity failed = Robolectric.buildActivity(RecognitionFailedActivity.class, result).setup().get();
        assertEquals(failed.getString(R.string.no_plant), ((TextView) failed.findViewById(R.id.noTextView)).getText().toString());
    }

    @Test
    public void eachUnpaidIdentificationSpendsOneAndWithNoneLeftTheGalleryOpensThePaywall() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("my_preferences", 0);
        // The quota is stored in the my_preferences file under identify_count, and commit writes
        // it before the runs. Starting from 2, a plant identification leaves 1 and a mushroom
        // identification leaves 0, so the tools draw on the same count.
        prefs.edit().putInt("identify_count", 2).commit(); // near the end, set by the test
        identifyFrom(R.id.tx_index, R.id.llIdentify);
        assertEquals(1, prefs.getInt("identify_count", -1));
        identifyFrom(R.id.diagnosisTextView, R.id.tool_mushroom);
        assertEquals(0, prefs.getInt("identify_count", -1));

        IdentifyActivity identify = identifyScreen(R.id.tx_index, R.id.llIdentify);
        // With 0 left, the quota text is identify_left_count formatted with the string 0, and the
        // gallery click starts BillingActivity with source limit instead of the picker.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.identify_left_count, "0"),
                ((TextView) identify.findViewById(R.id.quotaText)).getText().toString());
        identify.findViewById(R.id.galleryButton).performClick();
        Intent next = shadowOf(identify).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("limit", next.getStringExtra("source"));

        // a paid user (set by the test alone) identifies on and spends nothing
        ActivityUtils.saveSubscription(RuntimeEnvironment.getApplication(), "premium_yearly");
        try {
            assertEquals(PlantDetailActivity.class.getName(), identifyFrom(R.id.tx_index, R.id.llIdentify).getComponent().getClassName());
            assertEquals(0, prefs.getInt("identify_count", -1));
        } finally {
            ActivityUtils.saveSubscription(RuntimeEnvironment.getApplication(), "");
        }
    }

    /**
     * Walks the tree depth-first in child order. Each TextView adds its text followed by a
     * newline, and other views add only their children's text.
     */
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
