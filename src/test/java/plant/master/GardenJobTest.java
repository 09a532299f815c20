/*
 * Robolectric tests that drive the garden screens end to end, starting from a plant identified
 * through IdentifyJobTest's flow. Each step taps a view, takes the intent the current screen
 * started, and builds the next activity from it with Robolectric. Results are checked two ways: in
 * the Room database, by awaiting DAO suspend calls and flows, and in text read from laid-out
 * views. The helpers build on each other: aGardenPlant opens the plant from aSpaceWithAPlant,
 * which uses spacesOf, createSpace and addIdentifiedPlant. The database handle is fetched again
 * before every test.
 */
package plant.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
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
import plant.master.db.PlantInfo;
import plant.master.db.garden.GardenPlant;
import plant.master.db.garden.GardenPlantRecord;
import plant.master.db.garden.GardenRecordType;
import plant.master.db.garden.SpaceWithPlants;
import plant.master.ui.activity.base.CameraActivity;
import plant.master.ui.activity.detail.PlantDetailActivity;
import plant.master.ui.activity.garden.GardenDetailActivity;
import plant.master.ui.activity.garden.fragment.GardenNoteFragment;
import plant.master.ui.activity.garden.note.AddNoteActivity;
import plant.master.ui.activity.garden.setting.GardenPlantSettingActivity;
import plant.master.ui.activity.identify.IdentifyActivity;
import plant.master.ui.activity.identify.diagnosis.PlantDiagnosisActivity;
import plant.master.ui.activity.main.MainActivity;
import plant.master.ui.activity.my.space.SpacesFragment;
import plant.master.ui.activity.space.CreateSpaceActivity;
import plant.master.ui.activity.space.SpaceDetailActivity;
import stubs.server.StubServer;

/** The garden from the app's start: spaces and their plants, a garden plant's settings, its notes. */
@RunWith(RobolectricTestRunner.class)
public class GardenJobTest {
    /**
     * A JUnit rule, so AppHost's stub-server setup wraps every test method, including the
     * identification steps borrowed from IdentifyJobTest.
     */
    @Rule
    public final AppHost.WithStubServer server = new AppHost.WithStubServer();
    /**
     * Read by the lookup helpers below to confirm what the screens saved; set in openDatabase
     * before each test.
     */
    private AppDatabase db;

    @Before
    public void openDatabase() throws Exception {
        // Opened through the companion accessor with the Robolectric application as context.
        db = AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication());
    }

    private static void idle() {
        // Runs the tasks queued on the main looper right away, so effects that a click posts
        // (fragment transactions, list updates) are in place before the next step looks for them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls the condition through AppHost.within with a limit of 10_000 and a zero Duration,
        // and fails the test if within returns false.
        assertTrue(AppHost.within(10_000, Duration.ZERO, done::getAsBoolean));
    }

    /** The next screen the activity opens, past MainActivity's first-start paywall. */
    private static Intent opened(Activity from, Class<? extends Activity> screen) throws InterruptedException {
        // Started intents are taken in order and those for other screens are dropped, such as
        // MainActivity's first-start paywall, until one names the wanted class. If the queue runs
        // dry first, the result is null.
        Intent next = IdentifyJobTest.nextStarted(from);
        while (next != null && !screen.getName().equals(next.getComponent().getClassName())) {
            next = IdentifyJobTest.nextStarted(from);
        }
        return next;
    }

    private List<SpaceWithPlants> spaces() {
        try {
            // Awaits the first value the spaces-with-plants flow emits; the raw Continuation cast
            // lets Java call the suspend function. InterruptedException is rethrown unchecked so
            // this can run inside waitFor's BooleanSupplier lambdas, which cannot throw checked
            // exceptions.
            return IdentifyJobTest.await((scope, c) -> FlowKt.first(db.plantSpaceDao().getAllSpacesWithPlants(), (Continuation) c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private PlantInfo plant(long id) throws InterruptedException {
        // A single suspend lookup by plant id. It lets InterruptedException through, so it is only
        // called directly, never inside a waitFor condition.
        return IdentifyJobTest.await((scope, c) -> db.plantDao().getPlantById(id, (Continuation) c));
    }

    /** The plant tab's spaces page, as MainActivity shows it. */
    private static SpacesFragment spacesOf(MainActivity main) {
        // Taps the bottom bar's my_plant tab, then forces the pager to page 0 and idles so the
        // page is attached before instantiateItem is used to reach its fragment.
        main.findViewById(R.id.my_plant).performClick();
        idle();
        ViewPager mine = main.findViewById(R.id.viewPager);
        mine.setCurrentItem(0);
        idle();
        return (SpacesFragment) mine.getAdapter().instantiateItem(mine, 0);
    }

    /** What the list shows, laid out as on a screen. */
    private static String shownIn(RecyclerView list) {
        // Measures the list at exactly 1080 by 4000 pixels and lays it out there, so its rows are
        // bound and placed before their text is collected.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return IdentifyJobTest.text(list);
    }

    /** The list's row at that position, once the list holds it. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        // Waits for an adapter holding more than position items; for example, position 1 needs a
        // count of at least 2. The layout then creates the holder, which
        // findViewHolderForAdapterPosition can only return for a row inside the laid-out
        // 4000-pixel area.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        shownIn(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the space row's "more" button and then the menu item. */
    private static void spaceMenu(SpacesFragment spaces, int position, int item) throws InterruptedException {
        // The menu is taken as the application's latest popup window, so the "more" tap must be
        // the last thing that showed a popup.
        row(spaces.requireView().findViewById(R.id.recyclerView), position).findViewById(R.id.moreButton).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(item).performClick();
        idle();
    }

    /** Creates a space through CreateSpaceActivity: a preset, then the name sheet. */
    private SpaceWithPlants createSpace(MainActivity main, SpacesFragment spaces, String name) throws Exception {
        // The add button starts CreateSpaceActivity; opened skips any paywall intent started ahead
        // of it.
        spaces.requireView().findViewById(R.id.addButton).performClick();
        CreateSpaceActivity create = Robolectric.buildActivity(CreateSpaceActivity.class, opened(main, CreateSpaceActivity.class)).setup().get();
        // The first preset opens the name sheet, which is checked to start filled with the
        // backyard string before the given name replaces it.
        create.findViewById(R.id.presetButton0).performClick();
        idle();
        Fragment sheet = create.getSupportFragmentManager().findFragmentByTag("InputLocationNameFragment");
        TextView nameField = sheet.requireView().findViewById(R.id.plantNameEditText);
        assertEquals(create.getString(R.string.backyard), nameField.getText().toString());
        nameField.setText(name);
        sheet.requireView().findViewById(R.id.confirmTextView).performClick();
        // Confirming saves asynchronously and finishes the activity, so the test waits for
        // finishing before reading the spaces.
        waitFor(create::isFinishing);
        // Picks the stored space by its name; get() throws NoSuchElementException if the save
        // never happened.
        return spaces().stream().filter(s -> s.getSpace().getName().equals(name)).findFirst().get();
    }

    /** Adds the one identified plant not yet in the garden to the first space (its menu, the plant selector). */
    private static void addIdentifiedPlant(SpacesFragment spaces) throws InterruptedException {
        // The selector's row 0 is taken to be the single identified plant not yet in the garden,
        // so at most one such plant may exist when this runs.
        spaceMenu(spaces, 0, R.id.menuAddPlant);
        Fragment selector = spaces.getChildFragmentManager().findFragmentByTag("AddPlantSelectorFragment");
        row(selector.requireView().findViewById(R.id.locationsRecyclerView), 0).performClick();
    }

    /** From the app's start: a plant identified and put in a new space; the space's screen. */
    private SpaceDetailActivity aSpaceWithAPlant() throws Exception {
        // Leaves one identified plant in the database; MainActivity is then built fresh so its
        // spaces page loads from that state.
        IdentifyJobTest.identifyFrom(R.id.tx_index, R.id.llIdentify);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SpacesFragment spaces = spacesOf(main);
        createSpace(main, spaces, "Desk");
        addIdentifiedPlant(spaces);
        // The add runs asynchronously, so the test waits until the stored first space holds
        // exactly one plant before opening that space's screen.
        waitFor(() -> spaces().get(0).getPlants().size() == 1);
        row(spaces.requireView().findViewById(R.id.recyclerView), 0).performClick();
        return Robolectric.buildActivity(SpaceDetailActivity.class, opened(main, SpaceDetailActivity.class)).setup().get();
    }

    /** The garden plant's screen, opened from its space's screen. */
    private GardenDetailActivity aGardenPlant() throws Exception {
        SpaceDetailActivity space = aSpaceWithAPlant();
        // Row 0 is the space's only plant; tapping it starts GardenDetailActivity.
        row(space.findViewById(R.id.itemList), 0).performClick();
        return Robolectric.buildActivity(GardenDetailActivity.class, opened(space, GardenDetailActivity.class)).setup().get();
    }

    /** The space screen's plant row: its menu's item tapped. */
    private static void plantMenu(SpaceDetailActivity space, int item) throws InterruptedException {
        // The row's action button shows a popup, read back as the application's latest popup
        // window.
        row(space.findViewById(R.id.itemList), 0).findViewById(R.id.actionButton).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        idle();
    }

    @Test
    public void aPlantMovesToASpaceMadeFromItsMenuAndIsDeleted() throws Exception {
        // The stored garden plant, and its custom name shown somewhere in the space screen's
        // window, anchor the later checks.
        SpaceDetailActivity desk = aSpaceWithAPlant();
        GardenPlant plant = spaces().get(0).getPlants().get(0);
        assertTrue(IdentifyJobTest.text(desk.getWindow().getDecorView()).contains(plant.getCustomName()));

        // move: the space selector's "create" makes the new space, which it then lists
        plantMenu(desk, R.id.menuChangeSpace);
        // The change-space item shows the space selector as a fragment tagged
        // GardenSelectorFragment on the space screen.
        Fragment selector = desk.getSupportFragmentManager().findFragmentByTag("GardenSelectorFragment");
        selector.requireView().findViewById(R.id.createLayout).performClick();
        // "Create" starts CreateSpaceActivity for a result, so the intent is taken from the
        // started-for-result queue rather than through opened.
        ShadowActivity.IntentForResult toCreate = shadowOf(desk).getNextStartedActivityForResult();
        CreateSpaceActivity create = Robolectric.buildActivity(CreateSpaceActivity.class, toCreate.intent).setup().get();
        create.findViewById(R.id.presetButton0).performClick();
        idle();
        // The preset name is confirmed unchanged, so the new space is named with the backyard
        // string that the next wait looks for.
        create.getSupportFragmentManager().findFragmentByTag("InputLocationNameFragment").requireView().findViewById(R.id.confirmTextView).performClick();
        waitFor(create::isFinishing);
        // The space screen gets a cancelled result with no data, yet the selector is still
        // expected to list the new space, so that list comes from what was stored and not from the
        // result.
        shadowOf(desk).receiveResult(toCreate.intent, Activity.RESULT_CANCELED, null);
        RecyclerView places = selector.requireView().findViewById(R.id.recyclerView);
        waitFor(() -> shownIn(places).contains(create.getString(R.string.backyard)));
        // Row 1 is the new space, after Desk at row 0; the next line reads the same position from
        // the stored spaces to get its id.
        row(places, 1).performClick();
        long backyard = spaces().get(1).getSpace().getId();
        // The move is confirmed in the database, and then the Desk screen's list is expected to be
        // empty.
        waitFor(() -> stored(plant.getId()).getSpaceId() == backyard);
        RecyclerView list = desk.findViewById(R.id.itemList);
        waitFor(() -> list.getAdapter().getItemCount() == 0);

        // delete: from the new space's screen, after the confirmation
        SpaceDetailActivity there = Robolectric.buildActivity(SpaceDetailActivity.class,
                new Intent(desk, SpaceDetailActivity.class).putExtra("location", spaces().get(1).getSpace())).setup().get();
        plantMenu(there, R.id.menuDelete);
        // Deleting goes through the DeleteConfirmFragment sheet; nothing is removed until its
        // delete text is tapped.
        there.getSupportFragmentManager().findFragmentByTag("DeleteConfirmFragment").requireView().findViewById(R.id.deleteTextView).performClick();
        waitFor(() -> spaces().get(1).getPlants().isEmpty());
        // Deleting the garden plant also clears the inGarden flag on the identified plant it came
        // from.
        assertFalse(plant(plant.getPlantInfoId()).getInGarden());
        waitFor(() -> ((RecyclerView) there.findViewById(R.id.itemList)).getAdapter().getItemCount() == 0);
    }

    /**
     * A one-shot garden plant read by id. InterruptedException becomes an AssertionError so this
     * can be called inside waitFor conditions.
     */
    private GardenPlant stored(long id) {
        try {
            return IdentifyJobTest.await((scope, c) -> db.gardenPlantDao().getGardenPlantByIdOnce(id, (Continuation) c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aGardenPlantsSettingsAreSaved() throws Exception {
        GardenDetailActivity detail = aGardenPlant();
        // The garden plant id is read from the detail screen's gardenPlant field and used for
        // every database check below.
        long id = detail.gardenPlant.getId();
        ViewPager tabs = detail.findViewById(R.id.viewPager);
        // The pager has to reach three pages before the settings item is clicked.
        waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3); // notes, care, the plant's intro
        // Clicks the options-menu item through the activity shadow, which starts
        // GardenPlantSettingActivity.
        shadowOf(detail).clickMenuItem(R.id.action_settings);
        GardenPlantSettingActivity settings = Robolectric.buildActivity(GardenPlantSettingActivity.class, opened(detail, GardenPlantSettingActivity.class)).setup().get();

        // The name row reuses the InputLocationNameFragment sheet that space creation uses, under
        // the same tag.
        settings.findViewById(R.id.nameLayout).performClick();
        idle();
        Fragment name = settings.getSupportFragmentManager().findFragmentByTag("InputLocationNameFragment");
        ((TextView) name.requireView().findViewById(R.id.plantNameEditText)).setText("Fern by the desk");
        name.requireView().findViewById(R.id.confirmTextView).performClick();
        waitFor(() -> "Fern by the desk".equals(stored(id).getCustomName()));

        // Wheel positions map straight to units here: metre wheel index 1 and centimetre wheel
        // index 25 must be stored as "1 m 25 cm".
        settings.findViewById(R.id.heightLayout).performClick();
        idle();
        View height = settings.getSupportFragmentManager().findFragmentByTag("PlantHeightFragment").requireView();
        ((WheelView) height.findViewById(R.id.m_wheel_view)).setDefaultPosition(1);
        ((WheelView) height.findViewById(R.id.cm_wheel_view)).setDefaultPosition(25);
        height.findViewById(R.id.confirmTextView).performClick();
        waitFor(() -> "1 m 25 cm".equals(stored(id).getHeight()));

        // Age wheel index 2 is expected to save the plant_age_3 string, so index 0 matches the
        // first age entry.
        settings.findViewById(R.id.ageLayout).performClick();
        idle();
        View age = settings.getSupportFragmentManager().findFragmentByTag("PlantAgeFragment").requireView();
        ((WheelView) age.findViewById(R.id.type_wheel_view)).setDefaultPosition(2);
        age.findViewById(R.id.confirmTextView).performClick();
        waitFor(() -> settings.getString(R.string.plant_age_3).equals(stored(id).getAge()));

        // Placement wheel index 1 is expected to save the outdoor_pot_text string.
        settings.findViewById(R.id.placementLayout).performClick();
        idle();
        View placement = settings.getSupportFragmentManager().findFragmentByTag("PlantPlacementFragment").requireView();
        ((WheelView) placement.findViewById(R.id.type_wheel_view)).setDefaultPosition(1);
        placement.findViewById(R.id.confirmTextView).performClick();
        waitFor(() -> settings.getString(R.string.outdoor_pot_text).equals(stored(id).getPlacement()));

        // the photo: the camera screen's gallery button, a picked image
        settings.findViewById(R.id.typeLayout).performClick();
        // The type row starts the camera for a result; the photo path handed back must become the
        // stored plant image.
        String photo = photoFromTheCamera(settings, shadowOf(settings).getNextStartedActivityForResult(), 70);
        waitFor(() -> photo.equals(stored(id).getPlantImage()));

        // All four saved values must also appear in the settings screen's text, not only in the
        // database.
        String shown = IdentifyJobTest.text(settings.getWindow().getDecorView());
        for (String value : new String[] {"Fern by the desk", "1 m 25 cm", settings.getString(R.string.plant_age_3), settings.getString(R.string.outdoor_pot_text)}) {
            assertTrue(value, shown.contains(value));
        }
        GardenPlant saved = stored(id);
        assertEquals("Fern by the desk", saved.getCustomName());
        assertEquals("1 m 25 cm", saved.getHeight());
        // the detail screen follows the stored plant
        waitFor(() -> "Fern by the desk".contentEquals(((CollapsingToolbarLayout) detail.findViewById(R.id.collapsingToolbar)).getTitle()));
    }

    /** Camera screen, gallery button, a picked photo: the path it hands back goes to the screen that opened it. */
    private static String photoFromTheCamera(Activity from, ShadowActivity.IntentForResult toCamera, int width) throws Exception {
        // The intent for a result must target CameraActivity before it is built.
        assertEquals(CameraActivity.class.getName(), toCamera.intent.getComponent().getClassName());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, toCamera.intent).setup().get();
        // The album button starts a picker for a result; a RESULT_OK reply carrying a generated
        // photo Uri of the given width is delivered in its place. Callers pass a different width
        // for each photo.
        camera.findViewById(R.id.go_album).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(camera).getNextStartedActivityForResult();
        shadowOf(camera).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(IdentifyJobTest.photo(width)));
        // Taking a picked photo is expected to finish the camera screen at once.
        assertTrue(camera.isFinishing());
        // The camera's result code and intent are handed back to the opener by hand, because the
        // two activities are built separately.
        shadowOf(from).receiveResult(toCamera.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // The same path the opener received, read from the camera's result intent under
        // "PhotoPath", so callers can compare it with stored data.
        return shadowOf(camera).getResultIntent().getStringExtra("PhotoPath");
    }

    private List<GardenPlantRecord> records(long plantId) {
        try {
            // Awaits the first emission of the plant's records flow. InterruptedException becomes
            // an AssertionError so this works inside waitFor lambdas.
            return IdentifyJobTest.await((scope, c) -> FlowKt.first(db.gardenRecordDao().getRecordsForPlant(plantId), (Continuation) c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The notes list's row that shows this text: its menu's item tapped. */
    private static void noteMenu(RecyclerView notes, String text, int item) throws InterruptedException {
        // Waits until some laid-out row shows the text, then scans each row for it.
        waitFor(() -> shownIn(notes).contains(text));
        for (int i = 0; i < notes.getAdapter().getItemCount(); i++) {
            View shown = row(notes, i);
            if (IdentifyJobTest.text(shown).contains(text)) {
                // The row's click target opens its popup menu, and the wanted item is tapped in
                // the latest popup.
                shown.findViewById(R.id.clickTarget).performClick();
                shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
                idle();
                return;
            }
        }
        // Reached only if no row's own text contains the note text, even though the list as a
        // whole showed it.
        throw new AssertionError("no note shows " + text);
    }

    @Test
    public void notesWithPhotosAreAddedEditedAndDeleted() throws Exception {
        GardenDetailActivity detail = aGardenPlant();
        long id = detail.gardenPlant.getId();
        // Later counts are checked relative to this baseline, so pre-existing records do not
        // affect them.
        int before = records(id).size(); // the plant came with its identify photo as a record

        // Each pair is a note's text and how many photos to attach, parsed at the loop below; the
        // first note gets two, the second one.
        String[][] notes = {{"New leaf unfolding", "2"}, {"Repotted today", "1"}};
        for (String[] note : notes) {
            detail.findViewById(R.id.addButton).performClick();
            AddNoteActivity add = Robolectric.buildActivity(AddNoteActivity.class, opened(detail, AddNoteActivity.class)).setup().get();
            ((TextView) add.findViewById(R.id.editNoteView)).setText(note[0]);
            // Photo slots are filled in order: the first photo goes to addImageView, the second to
            // addImageView2.
            int[] slots = {R.id.addImageView, R.id.addImageView2};
            for (int slot = 0; slot < Integer.parseInt(note[1]); slot++) {
                add.findViewById(slots[slot]).performClick();
                // Widths 50 then 60 give each photo of a note its own image.
                photoFromTheCamera(add, shadowOf(add).getNextStartedActivityForResult(), 50 + slot * 10);
            }
            add.findViewById(R.id.finishBtn).performClick();
            // Tapping finish is expected to finish the screen synchronously, while the save is
            // waited for in the database afterwards.
            assertTrue(add.isFinishing());
            waitFor(() -> records(id).stream().anyMatch(r -> note[0].equals(r.getTextContent())));
        }
        List<GardenPlantRecord> saved = records(id);
        assertEquals(before + 2, saved.size());
        GardenPlantRecord first = saved.stream().filter(r -> notes[0][0].equals(r.getTextContent())).findFirst().get();
        // The two-photo note keeps both image paths and is stored with the TEXT_IMAGE record type.
        assertEquals(2, first.getImagePaths().size());
        assertEquals(GardenRecordType.TEXT_IMAGE, first.getRecordType());

        // the notes tab lists them; the first is edited
        ViewPager tabs = detail.findViewById(R.id.viewPager);
        // instantiateItem is used to reach the notes fragment at page 0 of the detail pager.
        GardenNoteFragment shown = (GardenNoteFragment) tabs.getAdapter().instantiateItem(tabs, 0);
        RecyclerView list = shown.requireView().findViewById(R.id.notesRecyclerView);
        noteMenu(list, notes[0][0], R.id.fl_edit);
        Intent edit = opened(detail, AddNoteActivity.class);
        // Editing starts AddNoteActivity with the record's id under "recordId"; the -1 default
        // would show a missing extra.
        assertEquals(first.getId(), edit.getLongExtra("recordId", -1));
        AddNoteActivity editing = Robolectric.buildActivity(AddNoteActivity.class, edit).setup().get();
        TextView text = editing.findViewById(R.id.editNoteView);
        // The editor loads the stored text asynchronously, so the test waits for it before
        // overwriting.
        waitFor(() -> notes[0][0].equals(text.getText().toString()));
        text.setText("New leaf fully open");
        editing.findViewById(R.id.finishBtn).performClick();
        // The record is found by id because its text changes; the same id shows an update rather
        // than a new record.
        waitFor(() -> "New leaf fully open".equals(records(id).stream().filter(r -> r.getId() == first.getId()).findFirst().get().getTextContent()));
        GardenPlantRecord edited = records(id).stream().filter(r -> r.getId() == first.getId()).findFirst().get();
        assertEquals(first.getImagePaths(), edited.getImagePaths());
        assertEquals(first.getTimestamp(), edited.getTimestamp()); // an edited note keeps its time
        waitFor(() -> shownIn(list).contains("New leaf fully open"));

        // the second is deleted
        noteMenu(list, notes[1][0], R.id.fl_delete);
        waitFor(() -> records(id).size() == before + 1);
        assertFalse(records(id).stream().anyMatch(r -> notes[1][0].equals(r.getTextContent())));
        waitFor(() -> !shownIn(list).contains(notes[1][0]));
    }

    @Test
    public void aGardenPlantsDiagnosisIsInItsNotesAndOpensFromThere() throws Exception {
        GardenDetailActivity detail = aGardenPlant();
        ViewPager tabs = detail.findViewById(R.id.viewPager);
        // Page 1 is the care tab; the pager is moved there and idled before its fragment is taken.
        tabs.setCurrentItem(1);
        idle();
        Fragment care = (Fragment) tabs.getAdapter().instantiateItem(tabs, 1);
        // The diagnosis button starts IdentifyActivity, which then runs the gallery identification
        // flow with a width-90 photo.
        care.requireView().findViewById(R.id.btnDiagnosis).performClick();
        IdentifyActivity identify = Robolectric.buildActivity(IdentifyActivity.class, opened(detail, IdentifyActivity.class)).setup().get();
        identify.findViewById(R.id.galleryButton).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(identify).getNextStartedActivityForResult();
        shadowOf(identify).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(IdentifyJobTest.photo(90)));
        IdentifyJobTest.resultScreen(identify);
        // The diagnosis is saved asynchronously as a DIAGNOSIS_LINK record on this garden plant.
        waitFor(() -> records(detail.gardenPlant.getId()).stream().anyMatch(r -> r.getRecordType() == GardenRecordType.DIAGNOSIS_LINK));
        // the record links the garden's own copy of the diagnosis
        long diagnosis = records(detail.gardenPlant.getId()).stream().filter(r -> r.getRecordType() == GardenRecordType.DIAGNOSIS_LINK).findFirst().get().getDiagnosisInfoId();

        tabs.setCurrentItem(0);
        idle();
        RecyclerView notes = ((Fragment) tabs.getAdapter().instantiateItem(tabs, 0)).requireView().findViewById(R.id.notesRecyclerView);
        // -1 means no link row found yet. The loop idles the main looper and rescans until a row
        // with view type 3 appears or 10,000 ms pass; the last such row wins.
        int link = -1;
        long end = System.currentTimeMillis() + 10_000;
        while (link < 0 && System.currentTimeMillis() < end) {
            idle();
            for (int i = 0; i < notes.getAdapter().getItemCount(); i++) {
                link = notes.getAdapter().getItemViewType(i) == 3 ? i : link; // LogAdapter's diagnosis link rows
            }
        }
        row(notes, link).findViewById(R.id.clickTarget).performClick();
        // Tapping the link row starts PlantDiagnosisActivity with the record's diagnosis id under
        // "DiagnosisId".
        Intent open = opened(detail, PlantDiagnosisActivity.class);
        assertEquals(diagnosis, open.getLongExtra("DiagnosisId", -1));
        DiagnosisInfo saved = IdentifyJobTest.await((scope, c) -> db.diagnosisDao().getDiagnosisInfoById(diagnosis, (Continuation) c));
        // The linked diagnosis is flagged as the garden's own, and the screen is checked to show
        // its stored source data.
        assertTrue(saved.isGarden());
        IdentifyJobTest.showsTheAnswer(PlantDiagnosisActivity.class, open, saved.getSourceData());
    }

    @Test
    public void aNotesPhotosCloseUpWhenOneIsRemoved() throws Exception {
        GardenDetailActivity detail = aGardenPlant();
        detail.findViewById(R.id.addButton).performClick();
        AddNoteActivity add = Robolectric.buildActivity(AddNoteActivity.class, opened(detail, AddNoteActivity.class)).setup().get();
        // Three photo slots, each of which becomes visible only once the slot before it is filled.
        int[] slots = {R.id.addImageView, R.id.addImageView2, R.id.addImageView3};
        String[] photos = new String[3];
        for (int slot = 0; slot < 3; slot++) {
            assertTrue(add.findViewById(slots[slot]).isShown()); // each slot shows once the one before is filled
            add.findViewById(slots[slot]).performClick();
            // Widths 40, 50 and 60 give three different photos, whose paths are kept for the final
            // check.
            photos[slot] = photoFromTheCamera(add, shadowOf(add).getNextStartedActivityForResult(), 40 + slot * 10);
        }
        // Removing the first photo moves the other two up: slot 2 keeps a remove icon and slot 3
        // loses its own.
        add.findViewById(R.id.removeIcon1).performClick();
        assertEquals(View.VISIBLE, add.findViewById(R.id.removeIcon2).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.removeIcon3).getVisibility());
        // Tapping the filled first slot removes the photo now shown there (photos[1]), leaving
        // only photos[2] and hiding the third frame.
        add.findViewById(R.id.addImageView).performClick(); // a filled slot's tap removes its photo too
        assertEquals(View.GONE, add.findViewById(R.id.imageFrame3).getVisibility());
        ((TextView) add.findViewById(R.id.editNoteView)).setText("Kept the last photo");
        add.findViewById(R.id.finishBtn).performClick();
        long id = detail.gardenPlant.getId();
        waitFor(() -> records(id).stream().anyMatch(r -> "Kept the last photo".equals(r.getTextContent())));
        GardenPlantRecord note = records(id).stream().filter(r -> "Kept the last photo".equals(r.getTextContent())).findFirst().get();
        // Only the last photo's path is stored, which shows that removals shift the remaining
        // paths forward in order.
        assertEquals(List.of(photos[2]), note.getImagePaths());
    }

    @Test
    public void spacesAreCreatedFilledMovedAndDeleted() throws Exception {
        // The identification's result intent carries the identified plant's id under "plantId".
        Intent identified = IdentifyJobTest.identifyFrom(R.id.tx_index, R.id.llIdentify);
        long known = identified.getLongExtra("plantId", -1);
        assertFalse(plant(known).getInGarden());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SpacesFragment spaces = spacesOf(main);
        SpaceWithPlants balcony = createSpace(main, spaces, "Sunny balcony");
        assertEquals(0, balcony.getPlants().size());
        RecyclerView list = spaces.requireView().findViewById(R.id.recyclerView);
        // A new space is shown with its name and a plant count of 0.
        waitFor(() -> shownIn(list).contains("Sunny balcony") && shownIn(list).contains(main.getString(R.string.plant_count, 0)));

        addIdentifiedPlant(spaces);
        waitFor(() -> spaces().get(0).getPlants().size() == 1);
        // Adding the plant to a space sets the identified plant's inGarden flag.
        assertTrue(plant(known).getInGarden());

        // add one from a fresh identification
        spaceMenu(spaces, 0, R.id.menuAddPlant);
        Fragment selector = spaces.getChildFragmentManager().findFragmentByTag("AddPlantSelectorFragment");
        // The selector's create option starts IdentifyActivity with 110 under "action", a value
        // checked as it stands.
        selector.requireView().findViewById(R.id.createLayout).performClick();
        Intent open = opened(main, IdentifyActivity.class);
        assertEquals(110, open.getIntExtra("action", -1));
        IdentifyActivity identify = Robolectric.buildActivity(IdentifyActivity.class, open).setup().get();
        identify.findViewById(R.id.galleryButton).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(identify).getNextStartedActivityForResult();
        shadowOf(identify).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(IdentifyJobTest.photo()));
        Intent result = IdentifyJobTest.resultScreen(identify);
        // The result screen's intent carries the target space under "location".
        assertTrue(result.hasExtra("location"));
        // Building PlantDetailActivity from that intent is what stores the plant in the space, so
        // the test waits for two plants next.
        Robolectric.buildActivity(PlantDetailActivity.class, result).setup(); // the result screen saves it in the space
        waitFor(() -> spaces().get(0).getPlants().size() == 2);
        waitFor(() -> shownIn(list).contains(main.getString(R.string.plant_count, 2)));

        // move the space's plants to another space
        createSpace(main, spaces, "Kitchen window");
        // The change-space menu on row 0 (the balcony) moves all of its plants, and row 1 of the
        // selector is the kitchen window.
        spaceMenu(spaces, 0, R.id.menuChangeSpace);
        Fragment targets = spaces.getChildFragmentManager().findFragmentByTag("GardenSelectorFragment");
        RecyclerView places = targets.requireView().findViewById(R.id.recyclerView);
        row(places, 1).performClick();
        waitFor(() -> spaces().get(1).getPlants().size() == 2 && spaces().get(0).getPlants().isEmpty());
        waitFor(() -> shownIn(list).contains("Kitchen window") && shownIn(list).contains(main.getString(R.string.plant_count, 0))
                && shownIn(list).contains(main.getString(R.string.plant_count, 2)));

        // delete the space that holds them: its plants go, the identified plants are out of the garden again
        spaceMenu(spaces, 1, R.id.menuDelete);
        Fragment confirm = spaces.getChildFragmentManager().findFragmentByTag("DeleteConfirmFragment");
        confirm.requireView().findViewById(R.id.deleteTextView).performClick();
        waitFor(() -> spaces().size() == 1);
        // Deleting the space removes its garden plants, leaving none stored at all.
        List<GardenPlant> left = IdentifyJobTest.await((scope, c) -> db.gardenPlantDao().getAllGardenPlants((Continuation) c));
        assertTrue(left.isEmpty());
        assertFalse(plant(known).getInGarden());
        // The balcony is the remaining space, with the same id it was created with.
        assertEquals(balcony.getSpace().getId(), spaces().get(0).getSpace().getId());
        waitFor(() -> !shownIn(list).contains("Kitchen window") && shownIn(list).contains("Sunny balcony"));
    }
}
