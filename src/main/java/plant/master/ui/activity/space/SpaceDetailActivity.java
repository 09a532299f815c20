/*
 * Lists the plants of one garden space, passed as the "location" parcelable extra. The list comes
 * from a database Flow of plants with reminders, converted to LiveData and observed for the
 * activity's lifetime. The activity answers three callbacks and a public markReminderDone.
 * Identify opens IdentifyActivity with the space. A location choice moves the current plant to
 * another space. A plant pick saves its info into this space. Each change runs as a coroutine on
 * the IO dispatcher. space must be set by initViews before the callbacks that dereference it, and
 * plant is read but never assigned here.
 */
package plant.master.ui.activity.space;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Build;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import java.util.WeakHashMap;

import plant.master.PlantApp;
import plant.master.db.AppDatabase;
import plant.master.db.PlantInfo;
import plant.master.db.garden.GardenPlant;
import plant.master.db.garden.PlantSpace;
import plant.master.db.reminder.GardenReminder;
import plant.master.ui.activity.identify.IdentifyActivity;

import unnamed.AndroidUiUtils;
import unnamed.AppContext2;
import unnamed.CoroutineScopeHolder;
import unnamed.BaseBindingActivity;
import unnamed.CompleteReminderJob;
import androidx.lifecycle.LiveData;
import unnamed.DimensionUtils;
import unnamed.EqualityWrapper;
import unnamed.GardenViewModel;

import unnamed.JpegEncoder;

import unnamed.ListScreenBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import unnamed.MultiModeHandler;
import unnamed.OnPlantLocationSelectedListener;
import unnamed.PlantDetailViewModel;
import unnamed.PlantIdentifyCallback;
import unnamed.PlantSelectionListener;
import unnamed.SavePlantInfoContinuation;
import unnamed.SpaceDetailBindingInflater;
import unnamed.SpaceDetailCallback;
import unnamed.SpaceDetailClickListener;
import unnamed.SpaceViewModelInitializer;
import unnamed.SpacingDecoration;
import kotlin.Lazy;
import unnamed.UpdatePlantSpaceJob;
import unnamed.ResultFunction;
import unnamed.Analytics2;
import androidx.core.view.ViewCompat;

public final class SpaceDetailActivity extends BaseBindingActivity<ListScreenBinding> implements PlantIdentifyCallback, OnPlantLocationSelectedListener, PlantSelectionListener {
    /** Read before the screen is started (a leftover of its companion); carries no value. */
    public static final int DEFAULT_MODE = 0;


    /**
     * Both view models come from the same initializer class: index 0 yields the GardenViewModel
     * and index 1 the PlantDetailViewModel, going by the casts below.
     */
    public final Lazy gardenViewModel = LazyKt.lazy(new SpaceViewModelInitializer(this, 0));
    public final Lazy plantViewModel = LazyKt.lazy(new SpaceViewModelInitializer(this, 1));
    /**
     * Set in initViews from the intent; onPlantIdentify and onPlantSelected throw
     * NullPointerException if it is still null.
     */
    public PlantSpace space;
    /**
     * Never assigned in this class; while it is null, onPlantLocationSelected does nothing.
     */
    public GardenPlant plant;

    @Override
    public final void onPlantIdentify() {
        PlantSpace plantSpace = this.space;
        // checkNotNull throws NullPointerException if the callback fires before initViews has
        // stored the space.
        Intrinsics.checkNotNull(plantSpace);

        Intent intent = new Intent(this, IdentifyActivity.class);
        intent.putExtra("action", 110);
        intent.putExtra("location", plantSpace);
        startActivity(intent);
    }

    @Override
    public final void onPlantLocationSelected(PlantSpace plantSpace) {
        if (this.plant != null) {
            // Ensures the view model is created.
            gardenViewModel.getValue();
            GardenPlant plantItem = this.plant;
            Intrinsics.checkNotNull(plantItem);
            // Both ids are copied to locals before launching, so the background job does not read
            // this.plant later. Unlike the other launches here, it runs in the shared
            // CoroutineScopeHolder scope, not a view model scope.
            long plantId = plantItem.getId();
            long spaceId = plantSpace.getId();
            BuildersKt.launch(CoroutineScopeHolder.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdatePlantSpaceJob(plantId, spaceId, null));
            // Logged as soon as the job is launched, before the update has finished.
            Analytics2.logEvent("SpaceDetail_Change");
        }
    }

    @Override
    public final void onPlantSelected(PlantInfo plantInfo) {
        PlantDetailViewModel plantDetailViewModel = (PlantDetailViewModel) plantViewModel.getValue();
        PlantSpace plantSpace = this.space;
        Intrinsics.checkNotNull(plantSpace);
        // Runs in the plant view model's scope, so the save is cancelled if that view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(plantDetailViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SavePlantInfoContinuation(plantInfo, plantSpace, plantDetailViewModel, null));
    }

    @Override
    public final ResultFunction getBindingInflater() {
        return SpaceDetailBindingInflater.INSTANCE;
    }

    @Override
    public final void initViews() {
        UltimateBarXKt.statusBar(this, new SpaceDetailCallback(this, 0));

        // Insets are handled for emptyLayout only on API 35 and above, where apps are drawn edge
        // to edge.
        if (Build.VERSION.SDK_INT >= 35) {
            WeakHashMap viewMap = AndroidUiUtils.viewMap;
            ViewCompat.setOnApplyWindowInsetsListener(getBinding().emptyLayout, new MultiModeHandler(21));
        }

        setSupportActionBar(getBinding().toolbar);
        androidx.appcompat.app.ActionBar actionBarHelper = getSupportActionBar();
        if (actionBarHelper != null) {
            actionBarHelper.setHomeButtonEnabled(true);
        }
        androidx.appcompat.app.ActionBar actionBarHelper2 = getSupportActionBar();
        if (actionBarHelper2 != null) {
            actionBarHelper2.setDisplayShowTitleEnabled(false);
        }

        getBinding().toolbar.setNavigationOnClickListener(new SpaceDetailClickListener(this, 0));
        // emptyLayout gets the same listener index (1) as actionButton, so both trigger the same
        // action.
        setupContent();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(1);
        getBinding().itemList.setLayoutManager(linearLayoutManager);
        getBinding().actionButton.setOnClickListener(new SpaceDetailClickListener(this, 1));

        // Adds 10dp of spacing, converted to pixels for the current screen density, between list
        // items.
        getBinding().itemList.addItemDecoration(new SpacingDecoration(DimensionUtils.dpToPx(this, 10.0f), 1));

        // getParcelableExtra returns null when the extra is missing.
        this.space = getIntent().getParcelableExtra("location");

        // Ensures the view model is created.
        gardenViewModel.getValue();
        PlantSpace plantSpace = this.space;
        Long spaceId = plantSpace != null ? plantSpace.getId() : null;
        // If the "location" extra is missing, space and spaceId are null and checkNotNull throws,
        // so the screen cannot open without a space.
        Intrinsics.checkNotNull(spaceId);
        long longValue = spaceId;
        AppDatabase.Companion companion = AppDatabase.Companion;
        PlantApp app = PlantApp.instance;
        // asLiveData collects the Flow only while the LiveData has an active observer, so the
        // database query follows the activity's started state.
        LiveData factory = FlowLiveDataConversions.asLiveData(companion.getDatabase(AppContext2.getAppContext()).gardenPlantDao().getGardenPlantsWithRemindersFlow(longValue));
        factory.observe(
                this,
                new EqualityWrapper(
                        new SpaceDetailCallback(this, 1),
                        25
                ));

        // space is non-null here, since the check above would already have thrown.
        getBinding().toolbar.setTitle(this.space != null ? this.space.getName() : null);
    }

    /**
     * The view shown while the space has no plants (emptyLayout) adds a plant when tapped, as the
     * add button does.
     */
    private void setupContent() {
        getBinding().emptyLayout.setOnClickListener(new SpaceDetailClickListener(this, 1));
    }

    /**
     * Both arguments are checked for null first. The reminder job runs in the garden view model's
     * scope on the IO dispatcher, and the analytics event is logged without waiting for it.
     */
    public final void markReminderDone(GardenReminder reminder, GardenPlant gardenPlant) {
        Intrinsics.checkNotNullParameter(reminder, "reminder");
        Intrinsics.checkNotNullParameter(gardenPlant, "gardenPlant");
        GardenViewModel viewModel = (GardenViewModel) gardenViewModel.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CompleteReminderJob(reminder, gardenPlant, null));
        Analytics2.logEvent("SpaceDetail_MarkReminderDone");
    }
}
