/*
 * Exercises garden reminders end to end under Robolectric. start inserts a garden plant named Rose
 * before each test, and the tests drive EditReminderActivity's bottom sheets (found by fragment
 * tag), the reminders list and the tasks tab, then read the saved GardenReminder back through the
 * DAO. The worker tests build ReminderWorker with TestListenableWorkerBuilder and inspect the
 * shadow notification manager. open reaches screens by taking started intents, and until polls so
 * background database work and main-looper callbacks can finish. Expected times come from at,
 * which puts LATE on a given local day.
 */
package plant.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import unnamed.ReminderAdapter;
import unnamed.YearMonthDay;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.AppDatabase;
import plant.master.db.garden.CompletedCareActionType;
import plant.master.db.garden.GardenPlant;
import plant.master.db.garden.GardenPlantRecord;
import plant.master.db.garden.GardenRecordType;
import plant.master.db.reminder.GardenReminder;
import plant.master.db.reminder.ReminderType;
import plant.master.db.reminder.ReminderWorker;
import plant.master.ui.activity.main.MainActivity;
import plant.master.ui.activity.my.tasks.TasksFragment;
import plant.master.ui.activity.reminder.EditReminderActivity;
import plant.master.ui.activity.reminder.ReminderActivity;
import stubs.server.StubServer;

/** Reminders from the app's start: made, edited, shown, done and deleted on the app's screens; the periodic worker's notification. */
@RunWith(RobolectricTestRunner.class)
public class ReminderJobTest {
    private static final LocalTime LATE = LocalTime.of(23, 59); // due today until the day ends
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final AppHost.WithStubServer server = new AppHost.WithStubServer();
    /**
     * Both are set afresh in start before each test, and rose carries the id its insert returned,
     * which every query here filters on.
     */
    private AppDatabase db;
    private GardenPlant rose;

    @Before
    public void start() throws Exception {
        db = AppDatabase.Companion.getDatabase(app);
        // The plant's id is 0 before the insert; the id the DAO returns is written back with
        // setId.
        rose = new GardenPlant(0, "Rose", "Rosa canina", "Rose", null, null, null, null, "{\"commonName\":\"Rose\"}",
                "orig/rose", null, null, null, null, null, null, Instant.now(), null, null);
        rose.setId(IdentifyJobTest.await((scope, c) -> db.gardenPlantDao().insertGardenPlant(rose, (Continuation) c)));
    }

    @Test
    public void aReminderIsMadeEditedShownDoneAndDeleted() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tasksTextView puts the tasks fragment in fragment_container, and its add button starts
        // the editor, which open reaches past any other started intents.
        main.findViewById(R.id.tasksTextView).performClick();
        idle();
        TasksFragment tasks = (TasksFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        tasks.requireView().findViewById(R.id.addReminderView).performClick();
        EditReminderActivity editor = open(main, EditReminderActivity.class);

        editor.findViewById(R.id.plantSelectorView).performClick();
        View plants = sheet(editor, "PlantNameFragment");
        // The plant sheet fills its wheel in the background, so the wheel is polled for data
        // before position 0 is picked. That entry has to be Rose, since reminderOfRose only looks
        // up Rose's reminders.
        until(() -> this.<WheelView>find(plants, R.id.type_wheel_view).getData().size() > 0);
        pick(plants, R.id.type_wheel_view, 0);
        editor.findViewById(R.id.typeSelectorView).performClick();
        pick(sheet(editor, "ReminderTypeFragment"), R.id.type_wheel_view, 0); // water
        // Every 2 days.
        repeatEvery(editor, 2);
        editor.findViewById(R.id.timeView).performClick(); // the start date: three days ago
        View date = sheet(editor, "SetDateFragment");
        LocalDate start = LocalDate.now().minusDays(3);
        YearMonthDay day = new YearMonthDay();
        day.year = start.getYear();
        // getMonthValue gives 1 to 12, the form the wheel's YearMonthDay takes.
        day.month = start.getMonthValue();
        day.day = start.getDayOfMonth();
        this.<DateWheelLayout>find(date, R.id.time_wheel_view).setDefaultValue(day);
        date.findViewById(R.id.confirmTextView).performClick();
        editor.findViewById(R.id.intervalView).performClick(); // the time of day
        View time = sheet(editor, "SetTimeFragment");
        TimeWheelLayout clock = find(time, R.id.time_wheel_view);
        // Positions equal values here: positions 23 and 59 give 23:59.
        clock.hourWheelView.setDefaultPosition(LATE.getHour());
        clock.minuteWheelView.setDefaultPosition(LATE.getMinute());
        time.findViewById(R.id.confirmTextView).performClick();
        idle();
        editor.findViewById(R.id.saveButton).performClick();
        // The save finishes the editor, and the reminder is then polled from the database.
        assertTrue(editor.isFinishing());
        GardenReminder made = reminderOfRose(r -> r != null);
        assertEquals(ReminderType.WATERING, made.getReminderType());
        assertEquals(2, made.getRepeatIntervalDays());
        assertEquals(LATE, made.getReminderTime());
        // Stepping the cycle from the start, three days ago plus 2, gives yesterday, and one more
        // step would give tomorrow. The expected value shows that a computed time in the past is
        // set to today at LATE and not stepped on.
        assertEquals(at(LocalDate.now()), made.getNextReminderTimestamp()); // three days ago + 2 is past: today

        // the tools tab's reminders screen lists it; edited from there: every 3 days from the same start, still due today
        main.findViewById(R.id.diagnosisTextView).performClick();
        idle();
        // The tools tab's tool_reminder tile starts ReminderActivity.
        main.findViewById(R.id.tool_reminder).performClick();
        ReminderActivity list = open(main, ReminderActivity.class);
        // Polls until the list shows the water type's label, so the reminder has loaded before its
        // row is clicked.
        until(() -> IdentifyJobTest.text(list.getWindow().getDecorView()).contains(app.getString(R.string.reminder_type_water)));
        ((RecyclerView) list.findViewById(R.id.reminderList)).getChildAt(0).performClick();
        EditReminderActivity edit = open(list, EditReminderActivity.class);
        // Waits until the loaded reminder's plant name is shown before its cycle is changed.
        until(() -> "Rose".contentEquals(((TextView) edit.findViewById(R.id.plantNameTextView)).getText()));
        repeatEvery(edit, 3);
        edit.findViewById(R.id.deleteButton).performClick(); // in edit mode this button saves
        GardenReminder edited = reminderOfRose(r -> r != null && r.getRepeatIntervalDays() == 3);
        // The same id means the edit updated the reminder in place.
        assertEquals(made.getId(), edited.getId());
        // Three days ago plus 3 days lands on today itself, at 23:59.
        assertEquals(at(LocalDate.now()), edited.getNextReminderTimestamp());

        // done on the tasks tab: the next time moves by the cycle, the care action is logged
        main.findViewById(R.id.tasksTextView).performClick();
        idle();
        RecyclerView rows = reminderRows(tasks);
        // the tab's list follows the edit from the database, then binds it
        until(() -> edited.equals(((ReminderAdapter) rows.getAdapter()).getItem(0)) && !rows.hasPendingAdapterUpdates());
        View row = rows.getChildAt(0);
        assertTrue(IdentifyJobTest.text(tasks.requireView()).contains("Rose"));
        row.findViewById(R.id.checkView).performClick();
        // checkView marks the reminder done, and 50 steps of 100 ms move the looper's clock 5
        // seconds in all.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the undo snackbar shows, then goes
        }
        GardenReminder done = reminderOfRose(r -> r != null && !r.getNextReminderTimestamp().equals(edited.getNextReminderTimestamp()));
        // Done today on a 3-day cycle, so the next time is today plus 3 at LATE.
        assertEquals(at(LocalDate.now().plusDays(3)), done.getNextReminderTimestamp());
        until(() -> !recordsOfRose().isEmpty()); // written after the reminder moved
        // The first record is a care log of WATERED, matching the WATERING reminder.
        assertEquals(GardenRecordType.CARE_ACTION_LOG, recordsOfRose().get(0).getRecordType());
        assertEquals(CompletedCareActionType.WATERED, recordsOfRose().get(0).getCompletedCareActionType());

        // deleted: its editor's cancel
        reminderRows(tasks).getChildAt(0).performClick();
        editor = open(main, EditReminderActivity.class);
        // In edit mode the buttons swap roles, so saveButton deletes here. The wait for
        // deleteButton to be shown makes sure edit mode is on before the click.
        until(editor.findViewById(R.id.deleteButton)::isShown);
        editor.findViewById(R.id.saveButton).performClick();
        // The predicate holds once no reminder is left, and the returned value is a fresh read
        // that must also be null.
        assertNull(reminderOfRose(r -> r == null));
    }

    @Test
    public void aGardenPlantsCareCardFixesPlantAndTypeAndWithNoStartDateTheCycleCountsFromNow() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starting with plant and type fixed hides the plant selector and shows the misting label.
        // Save stays disabled, and a click does nothing until a time and a cycle are set.
        EditReminderActivity.start(main, 0, rose, ReminderType.MISTING); // what the care card's misting row starts
        EditReminderActivity editor = open(main, EditReminderActivity.class);
        idle();
        assertEquals(View.GONE, editor.findViewById(R.id.plantSelectorView).getVisibility());
        assertEquals(app.getString(R.string.reminder_type_misting), ((TextView) editor.findViewById(R.id.typeTextView)).getText().toString());
        View save = editor.findViewById(R.id.saveButton);
        assertTrue(!save.isEnabled());
        save.performClick(); // no time, no cycle: nothing is saved, the screen stays
        assertTrue(!editor.isFinishing());

        editor.findViewById(R.id.intervalView).performClick();
        View time = sheet(editor, "SetTimeFragment");
        TimeWheelLayout clock = find(time, R.id.time_wheel_view);
        clock.hourWheelView.setDefaultPosition(LATE.getHour());
        clock.minuteWheelView.setDefaultPosition(LATE.getMinute());
        time.findViewById(R.id.confirmTextView).performClick();
        editor.findViewById(R.id.plantCardView).performClick();
        View cycle = sheet(editor, "RepeatCycleFragment");
        // Type position 1 with number position 0 is every 1 week, saved as 7 days.
        this.<WheelView>find(cycle, R.id.type_wheel_view).setDefaultPosition(1); // weeks
        pick(cycle, R.id.number_wheel_view, 0); // every 1
        assertTrue(save.isEnabled());
        save.performClick();
        assertTrue(editor.isFinishing());
        GardenReminder made = reminderOfRose(r -> r != null);
        assertEquals(ReminderType.MISTING, made.getReminderType());
        assertEquals(7, made.getRepeatIntervalDays());
        assertNull(made.getLastActionTimestamp());
        // For example, made now with 7 days, the next time is today plus 6 at 23:59 and not today
        // plus 7.
        assertEquals(at(LocalDate.now().plusDays(6)), made.getNextReminderTimestamp()); // today's 23:59 is the first of the 7 days
    }

    @Test
    public void theTimeSheetsLastHourIsTheDaysLastHour() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditReminderActivity.start(main, 0, rose, ReminderType.MISTING);
        EditReminderActivity editor = open(main, EditReminderActivity.class);
        editor.findViewById(R.id.intervalView).performClick();
        View time = sheet(editor, "SetTimeFragment");
        TimeWheelLayout clock = find(time, R.id.time_wheel_view);
        // The hour wheel's last position must map to hour 23 in reminderTime, the editor field the
        // confirm sets.
        clock.hourWheelView.setDefaultPosition(clock.hourWheelView.getData().size() - 1);
        time.findViewById(R.id.confirmTextView).performClick();
        assertEquals(23, editor.reminderTime.getHour());
    }

    @Test
    public void theWorkerNotifiesADueReminderOnceADayAndItsTapOpensTheTasksTab() throws Exception {
        dueToday(ReminderType.WATERING);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class));

        ReminderWorker worker = TestListenableWorkerBuilder.from(app, ReminderWorker.class).build();
        // With one reminder due a minute ago, one worker run must post exactly one notification,
        // on plant_reminders_alert_channel_v2 and titled with Rose's name.
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());
        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("plant_reminders_alert_channel_v2", shown.getChannelId());
        assertEquals(app.getString(R.string.notification_water_title, "Rose"), shown.extras.getString(Notification.EXTRA_TITLE));

        app.getSystemService(NotificationManager.class).cancelAll(); // swiped away
        // After cancelAll empties the manager, a second run the same day posts nothing.
        TestListenableWorkerBuilder.from(app, ReminderWorker.class).build().startWork().get();
        assertEquals(0, notifications.size()); // once a day

        // The tap's saved intent, given to a fresh MainActivity, must put a TasksFragment in
        // fragment_container.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TasksFragment);
    }

    @Test
    public void eachOfTwoDueRemindersNotificationsOpensTheApp() throws Exception {
        dueToday(ReminderType.WATERING);
        dueToday(ReminderType.MISTING);
        TestListenableWorkerBuilder.from(app, ReminderWorker.class).build().startWork().get();
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(2, shown.size());
        for (Notification notification : shown) {
            // send() throws CanceledException on a cancelled PendingIntent, so both sends
            // completing shows the first does not cancel the second.
            notification.contentIntent.send(); // the first tap leaves the other's intent working
        }
    }

    @Test
    public void aReminderDueWhileNotificationsAreOffIsShownOnceTheyAreOn() throws Exception {
        dueToday(ReminderType.WATERING);
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // With notifications off, the worker must leave lastNotificationSent null, so the run
        // after they are turned on still posts.
        notifications.setNotificationsEnabled(false);
        TestListenableWorkerBuilder.from(app, ReminderWorker.class).build().startWork().get();
        assertNull(reminderOfRose().getLastNotificationSent()); // today's notice is not used up
        notifications.setNotificationsEnabled(true);
        TestListenableWorkerBuilder.from(app, ReminderWorker.class).build().startWork().get();
        assertEquals(1, notifications.size());
    }

    /** Saves a reminder of Rose's, every 2 days at LATE, due a minute ago. */
    private void dueToday(ReminderType type) throws InterruptedException {
        GardenReminder due = new GardenReminder(0, rose.getId(), "Rose", type, 2, LATE, null, Instant.now().minusSeconds(60), null, true);
        IdentifyJobTest.await((scope, c) -> db.gardenReminderDao().insertReminder(due, (Continuation) c));
    }

    private static Instant at(LocalDate day) {
        // Gives the Instant of LATE on the given local day in the JVM's default zone, the form the
        // reminder's timestamps are compared in.
        return day.atTime(LATE).atZone(ZoneId.systemDefault()).toInstant();
    }

    /** The repeat cycle's sheet: every n days. */
    private void repeatEvery(EditReminderActivity editor, int days) throws Exception {
        editor.findViewById(R.id.plantCardView).performClick();
        View cycle = sheet(editor, "RepeatCycleFragment");
        // Type position 0 is days, and the number wheel is 0-based, so n days is position n - 1;
        // for example, 3 days is position 2.
        this.<WheelView>find(cycle, R.id.type_wheel_view).setDefaultPosition(0); // days
        pick(cycle, R.id.number_wheel_view, days - 1);
    }

    /** The rows of Rose's reminders on the tasks tab, once the list shows them. */
    private RecyclerView reminderRows(TasksFragment tasks) throws Exception {
        // Polls until task_plant_reminders has at least one laid-out child, then looks the list up
        // again for the caller.
        until(() -> {
            RecyclerView rows = tasks.requireView().findViewById(R.id.task_plant_reminders);
            return rows != null && rows.getChildCount() > 0;
        });
        return tasks.requireView().findViewById(R.id.task_plant_reminders);
    }

    /** Waits until Rose's reminder (or its absence) is as expected, and returns it. */
    private GardenReminder reminderOfRose(Predicate<GardenReminder> expected) throws Exception {
        until(() -> expected.test(reminderOfRose()));
        // Reads again after the wait, so the caller gets a fresh row.
        return reminderOfRose();
    }

    private GardenReminder reminderOfRose() {
        List<GardenReminder> all = query((scope, c) -> db.gardenReminderDao().getRemindersForPlantOnce(rose.getId(), (Continuation) c));
        // Rose's first reminder stands for the one under test, and null means none remain.
        return all.isEmpty() ? null : all.get(0);
    }

    private List<GardenPlantRecord> recordsOfRose() {
        return query((scope, c) -> FlowKt.first(db.gardenRecordDao().getRecordsForPlant(rose.getId()), (Continuation) c));
    }

    /**
     * Wraps await for use inside BooleanSupplier lambdas, which cannot throw the checked
     * InterruptedException.
     */
    private static <T> T query(Function2 block) {
        try {
            return IdentifyJobTest.await(block);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next screen the activity started (past the first start's paywall), started. */
    private static <T extends Activity> T open(Activity from, Class<T> screen) throws Exception {
        Intent next = IdentifyJobTest.nextStarted(from);
        // Skips started intents until one names the wanted class; each nextStarted call may wait
        // up to 30 seconds.
        while (next != null && !screen.getName().equals(next.getComponent().getClassName())) {
            next = IdentifyJobTest.nextStarted(from);
        }
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static View sheet(EditReminderActivity editor, String tag) {
        // Idling first lets the sheet's show transaction run, so the DialogFragment is found by
        // its tag and has a view.
        idle();
        return ((DialogFragment) editor.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    /** Turns the sheet's wheel to the position and confirms. */
    private static void pick(View sheet, int wheel, int position) {
        ((WheelView) sheet.findViewById(wheel)).setDefaultPosition(position);
        // The confirm applies the wheel's position, and idling runs the callbacks it posts.
        sheet.findViewById(R.id.confirmTextView).performClick();
        idle();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(View root, int id) {
        // The caller's target type picks T, so a view of another type fails with
        // ClassCastException at the caller.
        return (T) root.findViewById(id);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for background work; the main looper's clock moves on meanwhile (a snackbar shown late still times out). */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // Fails the test if the condition does not hold within 10 seconds; the 50 ms here differs
        // from the Duration.ZERO the other files pass.
        assertTrue(AppHost.within(10_000, Duration.ofMillis(50), condition::getAsBoolean));
    }
}
