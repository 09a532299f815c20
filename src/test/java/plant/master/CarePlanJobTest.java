/*
 * Follows one identified plant's care plan end to end against the stub server, then checks that an
 * unpaid diagnosis plan cannot be saved. The first test seeds a space, identifies a plant, and
 * opens the care plan from the result's button. It then saves the plan into the seeded space
 * through the selector sheet and checks the stored garden plant, plan and reminder through the
 * DAOs. Last, it opens the garden detail's care tab and reopens the plan from its card. Suspend
 * DAO calls are bridged through IdentifyJobTest.await, and UI that appears asynchronously is
 * polled with waitFor.
 */
package plant.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.time.Instant;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.api.response.care.PlantCarePlan;
import plant.master.db.AppDatabase;
import plant.master.db.DiagnosisInfo;
import plant.master.db.PlantInfo;
import plant.master.db.care.GardenCarePlan;
import plant.master.db.care.GardenCarePlanSourceType;
import plant.master.db.garden.GardenPlant;
import plant.master.db.garden.PlantSpace;
import plant.master.db.reminder.GardenReminder;
import plant.master.ui.activity.care.PlantCarePlanActivity;
import plant.master.ui.activity.detail.GardenSelectorFragment;
import plant.master.ui.activity.detail.PlantDetailActivity;
import plant.master.ui.activity.detail.fragment.IdentifyFragment;
import plant.master.ui.activity.garden.GardenDetailActivity;
import plant.master.ui.activity.identify.IdentifyActivity;
import plant.master.ui.activity.identify.diagnosis.PlantDiagnosisActivity;
import plant.master.ui.activity.vip.BillingActivity;
import stubs.server.StubServer;
import unnamed.ScrollableFilterBinding;
import unnamed.TabbedPagerBinding;

/** From an identified plant's result: the care plan is generated, shown, saved into a space, and the garden plant's care tab shows it. */
@RunWith(RobolectricTestRunner.class)
public class CarePlanJobTest {
    @Rule
    public final AppHost.WithStubServer server = new AppHost.WithStubServer();

    /**
     * Polls [done] through AppHost.within with a 10_000 limit and a zero Duration, and returns
     * whether it became true; callers wrap it in assertTrue so a timeout fails the test.
     */
    private static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        return AppHost.within(10_000, Duration.ZERO, done::getAsBoolean);
    }

    @Test
    public void aCarePlanIsGeneratedShownAndSavedIntoASpace() throws Exception {
        // The test writes the seed space through this database and later reads back what the save
        // step stored.
        AppDatabase db = AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication());
        // The space is seeded before identifying because the save step taps position 0 of the
        // selector sheet, and the final spaceId check expects that row to be this space.
        PlantSpace room = new PlantSpace(0, "Living room", null, Instant.now());
        // The raw Continuation cast lets Java call the suspend insert through the await bridge;
        // the value returned is the new space's id, which is compared with the garden plant's
        // spaceId later.
        long roomId = IdentifyJobTest.<Long>await((scope, c) -> db.plantSpaceDao().insertSpace(room, (Continuation) c));

        Intent result = IdentifyJobTest.identifyFrom(R.id.tx_index, R.id.llIdentify);
        // The result intent carries the saved plant's id as "plantId"; -1 is only the default if
        // the extra is absent.
        PlantInfo saved = IdentifyJobTest.await((scope, c) -> db.plantDao().getPlantById(result.getLongExtra("plantId", -1), (Continuation) c));
        PlantDetailActivity shown = (PlantDetailActivity) IdentifyJobTest.showsTheAnswer(PlantDetailActivity.class, result, saved.getName());
        ViewPager pager = ((TabbedPagerBinding) shown.getBinding()).viewPager;
        // instantiateItem on the pager's adapter yields the fragment at tab 0, whose binding holds
        // the care plan button.
        IdentifyFragment identify = (IdentifyFragment) pager.getAdapter().instantiateItem(pager, 0);
        // Draining every launch recorded so far makes the next nextStarted call return the launch
        // caused by the button click.
        while (shadowOf(shown).getNextStartedActivity() != null) {
            // what started before (the first-start paywall)
        }
        identify.getViewBinding().button.performClick();
        Intent open = IdentifyJobTest.nextStarted(shown);
        assertEquals(PlantCarePlanActivity.class.getName(), open.getComponent().getClassName());

        PlantCarePlanActivity plan = Robolectric.buildActivity(PlantCarePlanActivity.class, open).setup().get();
        // Idling the main looper runs work the activity posted during setup before its text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The generated plan travels in the intent as a parcelable; its current focus and goal
        // reason are kept to match text on later screens.
        PlantCarePlan generated = open.getParcelableExtra("extra_care_plan");
        String focus = generated.getCurrentFocus();
        assertTrue(focus.startsWith("Keep "));
        assertTrue(IdentifyJobTest.text(plan.getWindow().getDecorView()).contains(generated.getGoalReason()));

        // save: no garden plant yet, so the space sheet opens; the space tapped takes the plan
        plan.getBinding().button.performClick();
        // The sheet is added to the fragment manager asynchronously, so the test waits for its tag
        // before looking it up.
        assertTrue(waitFor(() -> plan.getSupportFragmentManager().findFragmentByTag("GardenSelectorFragment") != null));
        GardenSelectorFragment sheet = (GardenSelectorFragment) plan.getSupportFragmentManager().findFragmentByTag("GardenSelectorFragment");
        RecyclerView spaces = sheet.requireView().findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> spaces.getAdapter() != null && spaces.getAdapter().getItemCount() > 0));
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition(0) would return null; 1080 wide exactly and up to 1920
        // tall is enough room for the first row.
        spaces.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        spaces.layout(0, 0, 1080, 1920);
        spaces.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent garden = IdentifyJobTest.nextStarted(plan);
        assertEquals(GardenDetailActivity.class.getName(), garden.getComponent().getClassName());
        // Tab 1 is the care tab the garden detail should open on; -1 would mean the extra was
        // missing.
        assertEquals(1, garden.getIntExtra("extra_initial_tab", -1));
        GardenPlant plant = garden.getParcelableExtra("GardenPlant");
        GardenPlant stored = IdentifyJobTest.await((scope, c) -> db.gardenPlantDao().getGardenPlantByIdOnce(plant.getId(), (Continuation) c));
        // The stored spaceId is a boxed Long, so roomId is boxed to compare by value.
        assertEquals(Long.valueOf(roomId), stored.getSpaceId());
        // FlowKt.first takes the first value the active-plan flow emits for this plant; its source
        // id must be the identified plant's id.
        GardenCarePlan active = IdentifyJobTest.await((scope, c) -> FlowKt.first(db.gardenCarePlanDao().getActivePlanForPlant(plant.getId()), (Continuation) c));
        assertNotNull(active);
        assertEquals(saved.getId(), active.getSourceId());
        List<GardenReminder> reminders = IdentifyJobTest.await((scope, c) -> db.gardenReminderDao().getRemindersForPlantOnce(plant.getId(), (Continuation) c));
        // Saving this plan produced exactly one reminder for the garden plant.
        assertEquals(1, reminders.size());

        GardenDetailActivity detail = Robolectric.buildActivity(GardenDetailActivity.class, garden).setup().get();
        ViewPager tabs = detail.findViewById(R.id.viewPager);
        // The pager may get its adapter and initial tab after setup, so the test waits until tab 1
        // is current.
        assertTrue(waitFor(() -> tabs.getAdapter() != null && tabs.getCurrentItem() == 1));
        View careTab = ((androidx.fragment.app.Fragment) tabs.getAdapter().instantiateItem(tabs, 1)).requireView();
        // The care tab prints the plan's focus after "Current focus: ", tying the saved plan back
        // to the generated one.
        assertTrue(waitFor(() -> IdentifyJobTest.text(careTab).contains("Current focus: " + focus)));

        // the care card opens the saved plan again, by its id
        careTab.findViewById(R.id.carePlanCard).performClick();
        Intent again = shadowOf(detail).getNextStartedActivity();
        // The card passes the saved plan's database id rather than the parcelable plan, so the
        // reopened screen must load it by id.
        assertEquals(active.getId(), again.getLongExtra("extra_saved_plan_id", -1));
        PlantCarePlanActivity reopened = Robolectric.buildActivity(PlantCarePlanActivity.class, again).setup().get();
        // The reopened screen loads the plan asynchronously, so its goal reason is polled for
        // instead of read once.
        assertTrue(waitFor(() -> IdentifyJobTest.text(reopened.getWindow().getDecorView()).contains(generated.getGoalReason())));
    }

    @Test
    public void anUnpaidDiagnosisCarePlanIsShownButSavingItOpensThePaywall() throws Exception {
        // home's diagnose tile (IdentifyJobTest), with a photo the stub server finds sick: a sick plant's result offers the plan
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IdentifyActivity.class).putExtra("action", 200);
        IdentifyActivity identify = Robolectric.buildActivity(IdentifyActivity.class, start).setup().get();
        identify.findViewById(R.id.galleryButton).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(identify).getNextStartedActivityForResult();
        shadowOf(identify).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(IdentifyJobTest.photo(90)));
        Intent result = IdentifyJobTest.resultScreen(identify);
        AppDatabase db = AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication());
        DiagnosisInfo saved = IdentifyJobTest.await((scope, c) -> db.diagnosisDao().getDiagnosisInfoById(result.getLongExtra("DiagnosisId", -1), (Continuation) c));
        PlantDiagnosisActivity diagnosis = (PlantDiagnosisActivity) IdentifyJobTest.showsTheAnswer(PlantDiagnosisActivity.class, result, saved.getSourceData());
        // Each pattern captures the first quoted value of "phase" or "days" in the saved source
        // JSON; find() stops at the first match.
        Matcher phase = Pattern.compile("\"phase\"\\s*:\\s*\"([^\"]+)\"").matcher(saved.getSourceData());
        Matcher days = Pattern.compile("\"days\"\\s*:\\s*\"([^\"]+)\"").matcher(saved.getSourceData());
        assertTrue(phase.find() && days.find()); // the schedule's first row shows its phase and days
        // The expected line is R.string.care_phase_days formatted with that phase, those days and
        // the localized "days" word.
        assertTrue(IdentifyJobTest.text(diagnosis.getWindow().getDecorView())
                .contains(diagnosis.getString(R.string.care_phase_days, phase.group(1), days.group(1), diagnosis.getString(R.string.days))));
        while (shadowOf(diagnosis).getNextStartedActivity() != null) {
            // what started before (the first-start paywall)
        }
        ((ScrollableFilterBinding) diagnosis.getBinding()).button.performClick();
        Intent open = IdentifyJobTest.nextStarted(diagnosis);
        assertEquals(PlantCarePlanActivity.class.getName(), open.getComponent().getClassName());
        // The care plan screen is told its plan came from a diagnosis, which decides the paywall
        // source later.
        assertEquals("DIAGNOSIS", open.getStringExtra("extra_source_type"));
        PlantCarePlanActivity plan = Robolectric.buildActivity(PlantCarePlanActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PlantCarePlan generated = open.getParcelableExtra("extra_care_plan");
        assertTrue(IdentifyJobTest.text(plan.getWindow().getDecorView()).contains(generated.getGoalReason()));

        plan.getBinding().button.performClick();
        // Saving while unpaid starts the billing screen and no garden plant or space sheet.
        Intent paywall = shadowOf(plan).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals("DiagnosisLimit", paywall.getStringExtra("source"));
        // The lookup covers plans of any status for this diagnosis id, so null shows that nothing
        // was written.
        assertNull(IdentifyJobTest.await((scope, c) -> db.gardenCarePlanDao().findPlanBySourceAnyStatus(GardenCarePlanSourceType.DIAGNOSIS, saved.getId(), (Continuation) c)));
    }
}
