package plant.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.AppDatabase;
import plant.master.db.PlantInfo;
import plant.master.db.garden.GardenPlant;
import plant.master.db.garden.SpaceWithPlants;
import plant.master.ui.activity.detail.PlantDetailActivity;
import plant.master.ui.activity.identify.IdentifyActivity;
import plant.master.ui.activity.main.MainActivity;
import plant.master.ui.activity.my.space.SpacesFragment;
import plant.master.ui.activity.space.CreateSpaceActivity;
import stubs.server.StubServer;
import unnamed.ApiService;

/** The garden from the app's start: spaces and their plants, a garden plant's settings, its notes. */
@RunWith(RobolectricTestRunner.class)
public class GardenJobTest {
    private StubServer stub;
    private AppDatabase db;

    @Before
    public void startServer() throws Exception {
        stub = StubServer.start(0);
        System.setProperty(ApiService.BASE_URL_PROPERTY, stub.baseUrl());
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE"); // a test before may have left it open on its own files
        instance.setAccessible(true);
        instance.set(null, null);
        AppHost.createProviders();
        db = AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        stub.stop();
        System.clearProperty(ApiService.BASE_URL_PROPERTY);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The next screen the activity opens, past MainActivity's first-start paywall. */
    private static Intent opened(Activity from, Class<? extends Activity> screen) throws InterruptedException {
        Intent next = IdentifyJobTest.nextStarted(from);
        while (next != null && !screen.getName().equals(next.getComponent().getClassName())) {
            next = IdentifyJobTest.nextStarted(from);
        }
        return next;
    }

    private List<SpaceWithPlants> spaces() {
        try {
            return IdentifyJobTest.await((scope, c) -> FlowKt.first(db.plantSpaceDao().getAllSpacesWithPlants(), (Continuation) c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private PlantInfo plant(long id) throws InterruptedException {
        return IdentifyJobTest.await((scope, c) -> db.plantDao().getPlantById(id, (Continuation) c));
    }

    /** The plant tab's spaces page, as MainActivity shows it. */
    private static SpacesFragment spacesOf(MainActivity main) {
        main.findViewById(R.id.my_plant).performClick();
        idle();
        ViewPager mine = main.findViewById(R.id.viewPager);
        mine.setCurrentItem(0);
        idle();
        return (SpacesFragment) mine.getAdapter().instantiateItem(mine, 0);
    }

    /** The list's row at that position, once the list holds it (laid out as on a screen). */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the space row's "more" button and then the menu item. */
    private static void spaceMenu(SpacesFragment spaces, int position, int item) throws InterruptedException {
        row(spaces.requireView().findViewById(R.id.recyclerView), position).findViewById(R.id.moreButton).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(item).performClick();
        idle();
    }

    /** Creates a space through CreateSpaceActivity: a preset, then the name sheet. */
    private SpaceWithPlants createSpace(MainActivity main, SpacesFragment spaces, String name) throws Exception {
        spaces.requireView().findViewById(R.id.addButton).performClick();
        CreateSpaceActivity create = Robolectric.buildActivity(CreateSpaceActivity.class, opened(main, CreateSpaceActivity.class)).setup().get();
        create.findViewById(R.id.presetButton0).performClick();
        idle();
        Fragment sheet = create.getSupportFragmentManager().findFragmentByTag("InputLocationNameFragment");
        TextView nameField = sheet.requireView().findViewById(R.id.plantNameEditText);
        assertEquals(create.getString(R.string.backyard), nameField.getText().toString());
        nameField.setText(name);
        sheet.requireView().findViewById(R.id.confirmTextView).performClick();
        waitFor(create::isFinishing);
        return spaces().stream().filter(s -> s.getSpace().getName().equals(name)).findFirst().get();
    }

    @Test
    public void spacesAreCreatedFilledMovedAndDeleted() throws Exception {
        Intent identified = IdentifyJobTest.identifyFrom(R.id.tx_index, R.id.llIdentify);
        long known = identified.getLongExtra("plantId", -1);
        assertFalse(plant(known).getInGarden());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SpacesFragment spaces = spacesOf(main);
        SpaceWithPlants balcony = createSpace(main, spaces, "Sunny balcony");
        assertEquals(0, balcony.getPlants().size());

        // add an identified plant not yet in the garden
        spaceMenu(spaces, 0, R.id.menuAddPlant);
        Fragment selector = spaces.getChildFragmentManager().findFragmentByTag("AddPlantSelectorFragment");
        RecyclerView choices = selector.requireView().findViewById(R.id.locationsRecyclerView);
        row(choices, 0).performClick();
        waitFor(() -> spaces().get(0).getPlants().size() == 1);
        assertTrue(plant(known).getInGarden());

        // add one from a fresh identification
        spaceMenu(spaces, 0, R.id.menuAddPlant);
        selector = spaces.getChildFragmentManager().findFragmentByTag("AddPlantSelectorFragment");
        selector.requireView().findViewById(R.id.createLayout).performClick();
        Intent open = opened(main, IdentifyActivity.class);
        assertEquals(110, open.getIntExtra("action", -1));
        IdentifyActivity identify = Robolectric.buildActivity(IdentifyActivity.class, open).setup().get();
        identify.findViewById(R.id.galleryButton).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(identify).getNextStartedActivityForResult();
        shadowOf(identify).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(IdentifyJobTest.photo()));
        Intent result = IdentifyJobTest.resultScreen(identify);
        assertTrue(result.hasExtra("location"));
        Robolectric.buildActivity(PlantDetailActivity.class, result).setup(); // the result screen saves it in the space
        waitFor(() -> spaces().get(0).getPlants().size() == 2);

        // move the space's plants to another space
        createSpace(main, spaces, "Kitchen window");
        spaceMenu(spaces, 0, R.id.menuChangeSpace);
        Fragment targets = spaces.getChildFragmentManager().findFragmentByTag("GardenSelectorFragment");
        RecyclerView places = targets.requireView().findViewById(R.id.recyclerView);
        row(places, 1).performClick();
        waitFor(() -> spaces().get(1).getPlants().size() == 2 && spaces().get(0).getPlants().isEmpty());
        RecyclerView list = spaces.requireView().findViewById(R.id.recyclerView);
        waitFor(() -> IdentifyJobTest.text(list).contains("Kitchen window"));

        // delete the space that holds them: its plants go, the identified plants are out of the garden again
        spaceMenu(spaces, 1, R.id.menuDelete);
        Fragment confirm = spaces.getChildFragmentManager().findFragmentByTag("DeleteConfirmFragment");
        confirm.requireView().findViewById(R.id.deleteTextView).performClick();
        waitFor(() -> spaces().size() == 1);
        List<GardenPlant> left = IdentifyJobTest.await((scope, c) -> db.gardenPlantDao().getAllGardenPlants((Continuation) c));
        assertTrue(left.isEmpty());
        assertFalse(plant(known).getInGarden());
        assertEquals(balcony.getSpace().getId(), spaces().get(0).getSpace().getId());
    }
}
