/*
 * Shows every garden space with its plants in a vertical list and turns row actions into screens,
 * chooser dialogs or background database jobs. initView reads all spaces with their plants
 * straight from the Room database as LiveData, and each emission rebuilds the list adapter in
 * bindSpaces. Row actions store the space involved in selectedLocation or oldLocation before
 * opening a chooser. The chooser's later callback (onPlantSelected, onPlantIdentify or
 * onPlantLocationSelected) reads that field back, so the field must be set before the callback
 * arrives. Both fields survive recreation through the saved-instance Bundle.
 */
package plant.master.ui.activity.my.space;

import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import plant.master.PlantApp;
import plant.master.db.AppDatabase;
import plant.master.db.PlantInfo;
import plant.master.db.garden.PlantSpace;
import plant.master.db.garden.SpaceWithPlants;
import plant.master.ui.activity.base.BaseFragment;
import plant.master.ui.activity.detail.GardenSelectorFragment;
import plant.master.ui.activity.identify.IdentifyActivity;
import plant.master.ui.activity.main.DeleteConfirmFragment;
import plant.master.ui.activity.space.CreateSpaceActivity;
import plant.master.ui.activity.space.SpaceDetailActivity;

import unnamed.SpacesBindingInflater;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import unnamed.SpacingDecoration;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import unnamed.Analytics2;
import unnamed.DeleteSpaceJob;
import unnamed.EqualityWrapper;
import unnamed.PlantSelectionListener;
import unnamed.PlantListAdapter;
import unnamed.AndroidUiUtils;
import unnamed.PlantActionHandler;
import unnamed.SpacesBinding;
import unnamed.CoroutineScopeHolder;

import unnamed.ClickDispatcher3;


import unnamed.ActionDispatcher;
import unnamed.ResultFunction;

import androidx.lifecycle.FlowLiveDataConversions;
import unnamed.OnPlantLocationSelectedListener;
import unnamed.AppContext2;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.MovePlantsJob;
import unnamed.DimensionUtils;
import unnamed.BindingProvider;
import unnamed.SavePlantInfoJob;
import unnamed.GardenViewModel;

public final class SpacesFragment extends BaseFragment<SpacesBinding> implements PlantSelectionListener, OnPlantLocationSelectedListener {

    /**
     * Created on the first getViewModel call and cached after that; kotlin lazy with no mode given
     * synchronizes that first creation.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(new BindingProvider(this, 3));


    /**
     * Space whose add-plant chooser is open. It is set in onAddPlantClicked and read by
     * onPlantIdentify and onPlantSelected, which do nothing while it is null. It keeps its value
     * after those callbacks, so a later one reuses the last chosen space.
     */
    private PlantSpace selectedLocation;
    /**
     * Space whose plants are to be moved. It is set in onChangeLocationClicked and read by
     * onPlantLocationSelected as the source of the move.
     */
    private PlantSpace oldLocation;

    // Inisialisasi layout XML
    @Override
    public ResultFunction getInflater() {
        return SpacesBindingInflater.INSTANCE;
    }

    private GardenViewModel getViewModel() {
        return (GardenViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null Bundle means a fresh start, so both fields stay null until a row action sets
        // them. After recreation they are restored, so a chooser restored with the fragment still
        // finds the space it was opened for.
        if (savedInstanceState != null) {
            selectedLocation = savedInstanceState.getParcelable("selectedLocation");
            oldLocation = savedInstanceState.getParcelable("oldLocation");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match those read in onCreate; a null field is stored as null and comes back as
        // null.
        outState.putParcelable("selectedLocation", selectedLocation);
        outState.putParcelable("oldLocation", oldLocation);
    }

    @Override
    public void initView() {
        // Konfigurasi RecyclerView
        // Setup RecyclerView
        getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        SpacesBinding v0 = (SpacesBinding) getViewBinding();
        v0.recyclerView.setLayoutManager(layoutManager);

        // Setup tombol "Tambah Space"
        ((SpacesBinding) this.getViewBinding()).addButton.setOnClickListener(new ClickDispatcher3(this, 23));
        // Observasi data space dan plant info
        getViewModel().getClass();
        AppDatabase.Companion companion = AppDatabase.Companion;
        PlantApp app = PlantApp.instance;
        // Reads from the database singleton rather than through the ViewModel; asLiveData collects
        // the Room flow only while this LiveData has an active observer.
        LiveData spaces =
                FlowLiveDataConversions.asLiveData(
                        companion.getDatabase(AppContext2.getAppContext()).plantSpaceDao().getAllSpacesWithPlants());
        LifecycleOwner fragment = getViewLifecycleOwner();
        final ActionDispatcher bindAction =
                new ActionDispatcher(this, 24);
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view adds its own observer without stacking duplicates.
        spaces.observe(fragment, new EqualityWrapper(bindAction, 26));

        // Create ItemDecoration untuk spacing
        int spacing = DimensionUtils.dpToPx(this.getActivity(), 10.0F);
        ((SpacesBinding) this.getViewBinding()).recyclerView.addItemDecoration(new SpacingDecoration(spacing, 1)); // Tambahkan ItemDecoration
    }

    // Membuat GardenViewModel melalui ViewModelProvider dengan kunci default
    public static GardenViewModel createViewModel(SpacesFragment owner) {
        // Does what ViewModelProvider.get(Class) does: the key is the fixed default prefix plus
        // the class's qualified name, for example
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:unnamed.GardenViewModel". Any other
        // default lookup in this fragment's store therefore returns the same instance.
        Intrinsics.checkNotNullParameter(owner, "owner");
        ViewModelStore viewModelStore = owner.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass kClassHolder = Reflection.getOrCreateKotlinClass(GardenViewModel.class);
        String qualifiedName = kClassHolder.getQualifiedName();
        // Local and anonymous classes have no qualified name and so no stable key, so they are
        // rejected before any lookup.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return (GardenViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(kClassHolder));
    }

    public static void openCreateSpace(SpacesFragment fragment, View view) {
        int num = CreateSpaceActivity.DEFAULT_MODE;
        Context requireContext =
                fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        Intent intent =
                new Intent(requireContext, CreateSpaceActivity.class);
        // Started without extras and without waiting for a result.
        requireContext.startActivity(intent);

    }

    public static Unit bindSpaces(SpacesFragment fragment, List data) {
        RecyclerView recyclerView =
                ((SpacesBinding) fragment.getViewBinding())
                        .recyclerView;
        // Throws NullPointerException if the LiveData delivers null, so the adapter always
        // receives a list.
        Intrinsics.checkNotNull(data);
        // Each emission builds a fresh adapter over the whole list instead of updating the
        // existing one; the fragment is passed in two constructor roles.
        PlantListAdapter adapter =
                new PlantListAdapter(fragment, data, fragment);
        recyclerView.setAdapter(adapter);
        return Unit.INSTANCE;
    }


    @Override
    public void onPlantIdentify() {
        // Without a remembered space no identify screen is opened.
        if (selectedLocation != null) {

            // Buka IdentifyActivity dengan lokasi yang dipilih
            Context context = requireActivity();
            Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
            PlantSpace location = selectedLocation;
            Intrinsics.checkNotNull(location);

            Intent intent = new Intent(context, IdentifyActivity.class);
            intent.putExtra("action", 110);
            intent.putExtra("location", location);
            context.startActivity(intent);
        }
    }

    // Implementasi callback dari DeleteConfirmFragment

    public static Unit confirmDeleteSpace(SpacesFragment fragment, SpaceWithPlants spaceWithPlants, boolean confirmed) {
        // A dismissal without confirmation returns without deleting anything.
        if (confirmed) {
            GardenViewModel gardenViewModel = fragment.getViewModel();
            PlantSpace space = spaceWithPlants.getSpace();
            gardenViewModel.getClass();
            CoroutineDispatcher dispatcher2 = Dispatchers.getIO();
            DeleteSpaceJob plantSpaceDeleteLauncher = new DeleteSpaceJob(space, null);
            // Runs on the shared CoroutineScopeHolder scope, not the ViewModel's, so clearing this
            // screen's ViewModel does not cancel the delete. launch returns at once, so the event
            // below is logged before the delete finishes.
            BuildersKt.launch(CoroutineScopeHolder.INSTANCE, dispatcher2, kotlinx.coroutines.CoroutineStart.DEFAULT, plantSpaceDeleteLauncher);
            Analytics2.logEvent("DeleteSpace");
        }
        return Unit.INSTANCE;
    }

    public void onItemClicked(SpaceWithPlants spaceWithPlants, int position) {
        // Pindah ke SpaceDetailActivity untuk melihat detail space dan daftar tanaman
        int num = SpaceDetailActivity.DEFAULT_MODE;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        PlantSpace space = spaceWithPlants.getSpace();
        // Throws if the space is null, before any screen is started.
        Intrinsics.checkNotNullParameter(space, "location");
        Intent intent = new Intent(context, SpaceDetailActivity.class);
        intent.putExtra("location", space);
        context.startActivity(intent);

    }

    public void onAddPlantClicked(SpaceWithPlants spaceWithPlants, int position) {
        // Stored before the chooser shows because onPlantSelected and onPlantIdentify take no
        // space argument and read this field instead.
        selectedLocation = spaceWithPlants.getSpace(); // Simpan lokasi yang dipilih
        // Tampilkan AddPlantSelectorFragment untuk memilih aksi
        AddPlantSelectorFragment fragment = new AddPlantSelectorFragment();
        AddPlantSelectorFragment.Companion.getClass();
        // Shown through the child fragment manager under a fixed tag.
        fragment.show(getChildFragmentManager(), "AddPlantSelectorFragment");
        Analytics2.logEvent("ItemSpace_AddPlant");
    }

    public void onChangeLocationClicked(SpaceWithPlants spaceWithPlants, int position) {
        // Stored because onPlantLocationSelected receives only the destination space.
        oldLocation = spaceWithPlants.getSpace(); // Simpan lokasi lama
        GardenSelectorFragment.Companion.getClass();
        new GardenSelectorFragment().show(getChildFragmentManager(), "GardenSelectorFragment");
        Analytics2.logEvent("ItemSpace_Change");
    }

    public void onDeleteClicked(SpaceWithPlants spaceWithPlants, int position) {
        DeleteConfirmFragment deleteConfirmFragment = new DeleteConfirmFragment();
        deleteConfirmFragment.show(getChildFragmentManager(), "DeleteConfirmFragment");
        // show only commits a fragment transaction, so setting the callback right after it still
        // happens before the user can dismiss the dialog. The row's space travels inside the
        // handler.
        deleteConfirmFragment.setDismissCallback(new PlantActionHandler(this, 3, spaceWithPlants));
    }

    @Override
    public void onPlantSelected(PlantInfo plantInfo) {
        if (selectedLocation != null) {
            GardenViewModel gardenViewModel = getViewModel();
            PlantSpace oldLocation = selectedLocation;
            Intrinsics.checkNotNull(oldLocation);
            gardenViewModel.getClass();
            // Saves plantInfo under the remembered space on the IO dispatcher in the ViewModel's
            // scope, so clearing that ViewModel cancels an unfinished save.
            BuildersKt.launch(AndroidUiUtils.getViewModelCoroutineScope(gardenViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SavePlantInfoJob(plantInfo, oldLocation, null));
        }
    }

    @Override
    public void onPlantLocationSelected(PlantSpace plantSpace) {
        Intrinsics.checkNotNullParameter(plantSpace, "plantSpace");
        // With no remembered source, the selection is ignored. Otherwise both ids are read on the
        // main thread before launching: moving from space 3 to space 7 passes 3 and 7 to the job,
        // which runs on the shared scope.
        if (oldLocation != null) {
            GardenViewModel gardenViewModel = getViewModel();
            PlantSpace oldLocation = this.oldLocation;
            Intrinsics.checkNotNull(oldLocation);
            long id = oldLocation.getId();
            long id2 = plantSpace.getId();
            gardenViewModel.getClass();
            BuildersKt.launch(CoroutineScopeHolder.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new MovePlantsJob(id, id2, null));
        }
    }

    /** The same under the name ActionDispatcher (kind 24) calls. */
    public static Unit onSpacesLoaded(SpacesFragment fragment, List data) {
        return bindSpaces(fragment, data);
    }
}
