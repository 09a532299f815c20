/*
 * Drives the app's history lists end to end under Robolectric. Each test first runs whole
 * identifications through IdentifyJobTest's helpers, so the stub server's answers are saved, and
 * then starts a fresh MainActivity and reaches a history page with page(). Rows are created and
 * bound by hand from the page's adapter, so clicks on their views run the app's own listeners.
 * waitFor polls the adapter's row count because the lists fill from background database work. The
 * first test checks order, opening, deleting and sharing on the plant page, and the second deletes
 * the single row on each of pages 1 to 4.
 */
package plant.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.AppDatabase;
import plant.master.db.PlantInfo;
import plant.master.ui.activity.detail.PlantDetailActivity;
import plant.master.ui.activity.main.MainActivity;
import plant.master.ui.activity.my.history.DiagnosePlantFragment;
import plant.master.ui.activity.my.history.HistoryFragment;
import plant.master.ui.activity.my.history.MyPlantFragment;
import stubs.server.StubServer;
import unnamed.HistoryItemViewHolder;

/** The plant tab's history from the app's start: after two identifications and a diagnosis its pages list them; one opens, one is deleted. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobTest {
    /**
     * The rule supplies the stub server that answers the identifications each test runs before it
     * looks at the history.
     */
    @Rule
    public final AppHost.WithStubServer server = new AppHost.WithStubServer();

    /** The plant tab's history page at index, shown. */
    static <F> F page(MainActivity main, int index) throws Exception {
        // The history is two pagers deep: the my_plant tab shows a pager whose page 1 is the
        // HistoryFragment, and that fragment holds its own pager of lists. Each setCurrentItem is
        // followed by idling the main looper, so the fragment and its view exist before the next
        // lookup.
        main.findViewById(R.id.my_plant).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager mine = main.findViewById(R.id.viewPager);
        mine.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Asking the adapter for position 1 is how the test reaches the fragment the pager shows;
        // the cast is unchecked against the layout, so a different page at that index fails with
        // ClassCastException.
        HistoryFragment history = (HistoryFragment) mine.getAdapter().instantiateItem(mine, 1);
        ViewPager pages = history.requireView().findViewById(R.id.viewPager);
        pages.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        @SuppressWarnings("unchecked")
        F list = (F) pages.getAdapter().instantiateItem(pages, index);
        return list;
    }

    private static void waitFor(RecyclerView.Adapter<?> adapter, int count) throws InterruptedException {
        // Polls for up to 10 seconds for exactly count rows. The result of within is not checked,
        // so the assertion below is what reports the actual count when the wait runs out.
        AppHost.within(10_000, Duration.ZERO, () -> adapter.getItemCount() == count);
        assertEquals(count, adapter.getItemCount());
    }

    @Test
    public void theHistoryListsOpensAndDeletesWhatWasIdentified() throws Exception {
        // Three complete runs, each from its own MainActivity: two plant identifications and one
        // diagnosis. The returned intents carry the saved rows' ids that are compared below.
        Intent first = IdentifyJobTest.identifyFrom(R.id.tx_index, R.id.llIdentify);
        Intent second = IdentifyJobTest.identifyFrom(R.id.tx_index, R.id.llIdentify);
        Intent diagnosis = IdentifyJobTest.identifyFrom(R.id.tx_index, R.id.llDiagnosis);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Draining the queue first means the getNextStartedActivity after the row click returns
        // that click's intent and not a leftover.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the earlier screens' intents and the first-start paywall
        }
        // Index 0 is the plant list, and the two identifications give it two rows.
        MyPlantFragment plants = page(main, 0);
        waitFor(plants.adapter, 2);
        // The holder gets the fragment's view as its parent and is bound to row 0 directly, so its
        // views have working listeners without a laid-out RecyclerView.
        HistoryItemViewHolder newest = plants.adapter.onCreateViewHolder((ViewGroup) plants.requireView(), 0);
        plants.adapter.onBindViewHolder(newest, 0);
        // Row 0 is the second, later identification, so the list puts the newest first.
        assertEquals(second.getLongExtra("plantId", -1), ((PlantInfo) plants.adapter.items.get(0)).getId());

        // the row opens its result screen, not as a fresh identification
        newest.imageLayout.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PlantDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(second.getLongExtra("plantId", -1), open.getLongExtra("plantId", -1));
        // Because the default is true, this passes only if the extra is present and set to false.
        assertFalse(open.getBooleanExtra("fromIdentify", true));
        AppDatabase db = AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication());
        // Loads the saved row on a blocking coroutine to get the name the stub server gave it;
        // showsTheAnswer then looks for that name on screen.
        PlantInfo shown = IdentifyJobTest.await((scope, c) -> db.plantDao().getPlantById(open.getLongExtra("plantId", -1), (Continuation) c));
        IdentifyJobTest.showsTheAnswer(PlantDetailActivity.class, open, shown.getName());

        // its menu deletes it
        newest.root.performClick();
        // The click on the row's root opens a popup. Robolectric's shadow application keeps the
        // latest popup window, and its content view holds the delete and share entries.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.fl_delete).performClick();
        waitFor(plants.adapter, 1);
        // After the newest row is deleted, the first identification moves up to row 0. The DAO
        // query below confirms the delete reached the database and not just the adapter.
        assertEquals(first.getLongExtra("plantId", -1), ((PlantInfo) plants.adapter.items.get(0)).getId());
        List<PlantInfo> left = IdentifyJobTest.await((scope, c) -> FlowKt.first(db.plantDao().getAllPlants(), (Continuation) c));
        assertEquals(1, left.size());

        // and shares the one left's picture through the app's FileProvider
        HistoryItemViewHolder last = plants.adapter.onCreateViewHolder((ViewGroup) plants.requireView(), 0);
        plants.adapter.onBindViewHolder(last, 0);
        last.root.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.fl_share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The share action starts a chooser; the ACTION_SEND intent itself rides inside the
        // chooser's EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The stream URI's authority must be plant.master.provider, so the picture goes out as a
        // content URI and not as a file URI, which has no authority.
        assertEquals("plant.master.provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        DiagnosePlantFragment diagnoses = page(main, 1);
        // The diagnosis page at index 1 lists the one diagnosis made at the start.
        waitFor(diagnoses.adapter, 1);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void theOtherPagesDeleteThroughTheirItemMenus() throws Exception {
        // One diagnosis and three tool identifications (toxicity, mushroom and insect), so each of
        // pages 1 to 4 should hold exactly one row.
        IdentifyJobTest.identifyFrom(R.id.tx_index, R.id.llDiagnosis);
        IdentifyJobTest.identifyFrom(R.id.diagnosisTextView, R.id.tool_toxicity);
        IdentifyJobTest.identifyFrom(R.id.diagnosisTextView, R.id.tool_mushroom);
        IdentifyJobTest.identifyFrom(R.id.diagnosisTextView, R.id.tool_insect);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int index = 1; index <= 4; index++) {
            Fragment list = page(main, index);
            // The pages are treated as plain Fragments and their list is looked up by
            // R.id.recyclerView. This lets one loop serve every page's own fragment and adapter
            // class.
            RecyclerView.Adapter adapter = ((RecyclerView) list.requireView().findViewById(R.id.recyclerView)).getAdapter();
            waitFor(adapter, 1);
            RecyclerView.ViewHolder row = adapter.onCreateViewHolder((ViewGroup) list.requireView(), 0);
            adapter.onBindViewHolder(row, 0);
            // On these rows the menu opens from the share_memu view, not from the row's root as on
            // the plant page.
            row.itemView.findViewById(R.id.share_memu).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.fl_delete).performClick();
            // Each page must drop to zero rows after its delete.
            waitFor(adapter, 0);
        }
    }
}
