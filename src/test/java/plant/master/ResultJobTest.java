/*
 * Robolectric tests that identify a plant against the stub server, load the saved PlantInfo and
 * check what PlantDetailActivity then shows and opens. Each test runs the same three steps, which
 * aFreshResult also wraps: IdentifyJobTest.identifyFrom gives the result intent, await reads the
 * row named by its "plantId" extra, and showsTheAnswer builds the detail screen. Tabs are reached
 * through the ViewPager adapter's instantiateItem, and the main looper is idled after page changes
 * and clicks so that posted work runs before anything is asserted. Started activities come from
 * the shadow's queue, which is drained first so that a click's intent is the next one read.
 */
package plant.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import kotlin.coroutines.Continuation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.AppDatabase;
import plant.master.db.PlantInfo;
import plant.master.ui.activity.detail.GuideActivity;
import plant.master.ui.activity.detail.PlantDetailActivity;
import plant.master.ui.activity.detail.dialog.CommonQuestionDialog;
import plant.master.ui.activity.detail.fragment.CareGuideFragment;
import plant.master.ui.activity.detail.fragment.DiagnosisFragment;
import plant.master.ui.activity.detail.fragment.IdentifyFragment;
import plant.master.ui.activity.vip.BillingActivity;
import stubs.server.StubServer;
import unnamed.CareGuideBinding;
import unnamed.GuideBinding;
import unnamed.LayoutDiagnosisBinding;
import unnamed.LayoutIdentifyBinding;
import unnamed.RateDialog;
import unnamed.TabbedPagerBinding;

/** An identified plant's result from the app's start: its three tabs show the answer, a topic opens its guide, a common issue its dialog. */
@RunWith(RobolectricTestRunner.class)
public class ResultJobTest {
    /**
     * The rule runs the stub server for each test; the fixed strings asserted below, such as
     * "Bright indirect light" and "Moderate", are expected from it.
     */
    @Rule
    public final AppHost.WithStubServer server = new AppHost.WithStubServer();

    @Test
    public void theTabsShowTheAnswerAndATopicOpensItsGuide() throws Exception {
        Intent result = IdentifyJobTest.identifyFrom(R.id.tx_index, R.id.llIdentify);
        // getPlantById is a suspend call, so the lambda passes await's continuation through as a
        // raw Continuation; a missing "plantId" extra would look up -1.
        PlantInfo saved = IdentifyJobTest.await((scope, c) -> AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).plantDao()
                .getPlantById(result.getLongExtra("plantId", -1), (Continuation) c));
        PlantDetailActivity shown = (PlantDetailActivity) IdentifyJobTest.showsTheAnswer(PlantDetailActivity.class, result, saved.getName());
        TabbedPagerBinding screen = (TabbedPagerBinding) shown.getBinding();
        // The pattern accepts only a two-digit score from 90 to 99: "Similarity 94%" passes, while
        // "Similarity 89%" or "Similarity 100%" fails.
        assertTrue(screen.text3.getText().toString().matches("Similarity 9[0-9]%"));
        assertEquals(3, screen.tabLayout.getTabCount());
        // Tab index 2 is the third and last of the three tabs counted above.
        assertEquals(shown.getString(R.string.maintenanc_guide), screen.tabLayout.getTabAt(2).getText().toString());
        ViewPager pager = screen.viewPager;

        // instantiateItem returns the fragment at position 0 without moving the pager, so the
        // identify tab is read while it is still the current page.
        IdentifyFragment identify = (IdentifyFragment) pager.getAdapter().instantiateItem(pager, 0);
        LayoutIdentifyBinding identifyTab = identify.getViewBinding();
        assertTrue(identifyTab.warningText.getText().toString().startsWith("Morphology of " + saved.getName()));
        assertEquals("Bright indirect light", identifyTab.infoText.getText().toString());

        pager.setCurrentItem(1);
        // Idling lets the page change's posted work run, so the diagnosis fragment's binding
        // exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        DiagnosisFragment diagnosis = (DiagnosisFragment) pager.getAdapter().instantiateItem(pager, 1);
        LayoutDiagnosisBinding diagnosisTab = diagnosis.getViewBinding();
        assertEquals(View.VISIBLE, diagnosisTab.healthLayout.getVisibility());

        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        CareGuideFragment care = (CareGuideFragment) pager.getAdapter().instantiateItem(pager, 2);
        CareGuideBinding careTab = care.getViewBinding();
        assertEquals("Moderate", careTab.tvGrowthRate.getText().toString());
        assertEquals("Easy to keep indoors", careTab.careGuideInfo.getText().toString());

        // the sun topic opens the detail guide for the scientific name, with the stub server's text
        while (shadowOf(shown).getNextStartedActivity() != null) {
            // what started before (the first-start paywall)
        }
        // The queue was drained just above, so the next started activity can only come from this
        // click.
        identifyTab.tabOneLayout.performClick();
        Intent open = shadowOf(shown).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), open.getComponent().getClassName());
        // Type 0 marks the sunlight topic, the one tabOneLayout opens.
        assertEquals(0, open.getIntExtra("type", -1));
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, open).setup().get();
        GuideBinding page = (GuideBinding) guide.getBinding();
        String latin = open.getStringExtra("name");
        // The guide text loads asynchronously, so the loop sleeps and idles until the loading view
        // hides, for at most ten seconds; on timeout the assertion below fails instead of the test
        // hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (page.loadingView.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The guide text must name the scientific name that was passed in the intent's "name"
        // extra.
        assertTrue(page.contentText.getText().toString().contains("Sunlight guide for " + latin));
    }

    @Test
    public void aCommonIssueOpensItsDialog() throws Exception {
        Intent result = IdentifyJobTest.identifyFrom(R.id.tx_index, R.id.llIdentify);
        PlantInfo saved = IdentifyJobTest.await((scope, c) -> AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).plantDao()
                .getPlantById(result.getLongExtra("plantId", -1), (Continuation) c));
        PlantDetailActivity shown = (PlantDetailActivity) IdentifyJobTest.showsTheAnswer(PlantDetailActivity.class, result, saved.getName());
        ViewPager pager = ((TabbedPagerBinding) shown.getBinding()).viewPager;
        // Position 1 is instantiated without paging to it, which is enough to reach its
        // common-question views.
        DiagnosisFragment diagnosis = (DiagnosisFragment) pager.getAdapter().instantiateItem(pager, 1);
        LayoutDiagnosisBinding tab = diagnosis.getViewBinding();
        // The container's first child is the first common issue; idling afterwards commits the
        // dialog fragment so the tag lookup can find it.
        tab.commonQuestionContainer.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommonQuestionDialog dialog = (CommonQuestionDialog) shown.getSupportFragmentManager().findFragmentByTag("CommonQuestionDialog");
        assertEquals("Yellow leaves", ((android.widget.TextView) dialog.requireView().findViewById(R.id.tx_title)).getText().toString());
    }

    /**
     * Wraps the same identify, load and show steps as the tests above and returns the detail
     * screen.
     */
    private static PlantDetailActivity aFreshResult() throws Exception {
        Intent result = IdentifyJobTest.identifyFrom(R.id.tx_index, R.id.llIdentify);
        PlantInfo saved = IdentifyJobTest.await((scope, c) -> AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).plantDao()
                .getPlantById(result.getLongExtra("plantId", -1), (Continuation) c));
        return (PlantDetailActivity) IdentifyJobTest.showsTheAnswer(PlantDetailActivity.class, result, saved.getName());
    }

    @Test
    public void leavingAFreshResultAsksToStayOnceADayThenToRate() throws Exception {
        PlantDetailActivity shown = aFreshResult();
        // The back-press sequence below is only asserted for a result opened with this flag set.
        assertTrue(shown.getIntent().getBooleanExtra("fromIdentify", false));
        // The first back shows the retention sheet instead of finishing the screen.
        shown.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown.getSupportFragmentManager().findFragmentByTag("ResultRetentionDialogFragment"));
        assertFalse(shown.isFinishing());

        // the same day the retention prompt is not shown again: the rate prompt comes, then leaving finishes
        ((DialogFragment) shown.getSupportFragmentManager().findFragmentByTag("ResultRetentionDialogFragment")).dismissAllowingStateLoss();
        // With the sheet dismissed the same day, back shows the rate dialog, and only the next
        // back finishes.
        shown.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateDialog);
        assertFalse(shown.isFinishing());
        shown.onBackPressed();
        assertTrue(shown.isFinishing());
    }

    @Test
    public void anUnpaidUserWithFewIdentificationsLeftSeesProAndTheTopicOpensThePaywall() throws Exception {
        // The count of 7 is written to the preferences file "my_preferences" (mode 0 is private)
        // with commit, so it is stored before the result screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("my_preferences", 0).edit().putInt("identify_count", 7).commit();
        PlantDetailActivity shown = aFreshResult();
        ViewPager pager = ((TabbedPagerBinding) shown.getBinding()).viewPager;
        LayoutIdentifyBinding tab = ((IdentifyFragment) pager.getAdapter().instantiateItem(pager, 0)).getViewBinding();
        // With that count, the identify tab's info text reads "PRO" instead of the plant's light
        // text.
        assertEquals("PRO", tab.infoText.getText().toString());
        while (shadowOf(shown).getNextStartedActivity() != null) {
            // what started before (the first-start paywall)
        }
        tab.tabOneLayout.performClick();
        Intent paywall = shadowOf(shown).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), paywall.getComponent().getClassName());
        // The "source" extra tells the paywall that it was opened from the sunlight guide entry.
        assertEquals("DetailSunlightGuide", paywall.getStringExtra("source"));
    }
}
