/*
 * Lists one garden plant's records in a RecyclerView and lets the user delete them, edit them or
 * open them. onCreate reads the plant from the "arg_garden_plant" argument. initView then builds
 * the adapter, and only after that subscribes to the repository's records-with-diagnosis flow for
 * that plant id. Each emitted list is submitted to the adapter and the list is scrolled back to
 * the top. Item callbacks dispatch on the record's type: note images open AddNoteActivity,
 * diagnosis links go through DiagnosisNavigator, and deletes run as a coroutine on the IO
 * dispatcher inside the view model's scope.
 */
package plant.master.ui.activity.garden.fragment;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import plant.master.db.garden.GardenPlant;
import plant.master.ui.activity.base.BaseFragment;
import plant.master.ui.activity.garden.note.AddNoteActivity;
import plant.master.ui.activity.identify.diagnosis.PlantDiagnosisActivity;

import unnamed.ActionDispatcher;
import unnamed.ActionRunnable2;
import unnamed.ActivityUtils;
import unnamed.Analytics2;

import unnamed.Companion;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.FlowLiveDataConversions;
import unnamed.DatabaseHolder;
import unnamed.DeleteDiagnosisRecord;
import unnamed.DiagnosisLinkItem;
import unnamed.DiagnosisRecord;
import unnamed.DiagnosisNavigator;
import unnamed.DimensionUtils;
import unnamed.EqualityWrapper;
import unnamed.FlowWrapper;
import unnamed.GardenNoteBinding;
import unnamed.GardenNotesBindingFactory;


import unnamed.LogAdapter;
import kotlin.jvm.JvmClassMappingKt;
import unnamed.ImageItem;
import kotlin.jvm.internal.Reflection;
import unnamed.ResultFunction;
import unnamed.ScreenProvider;
import unnamed.SpacingDecoration;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class GardenNoteFragment extends BaseFragment<GardenNoteBinding> {
    private static final String ARG_PLANT = "arg_garden_plant";
    public static final Companion Companion = new Companion();
    private LogAdapter gardenLogAdapter;
    private GardenPlant gardenPlant;
    /**
     * Built on first access. The createGardenRecipeSection entry point below resolves a
     * DatabaseHolder scoped to this fragment.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(new ScreenProvider(this, 11));

    /**
     * The first call creates or fetches the view model; later calls return the same cached
     * instance.
     */
    private final DatabaseHolder getViewModel() {
        return (DatabaseHolder)this.viewModelLazy.getValue();
    }

    /**
     * Requires gardenPlant to be set by onCreate; if the fragment had no arguments, this throws an
     * uninitialized-property exception.
     */
    private final void observeViewModel() {
        final DatabaseHolder viewModel = this.getViewModel();
        final GardenPlant gardenPlant = this.gardenPlant;
        if (gardenPlant == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gardenPlant");
            throw null;
        }
        // The flow becomes LiveData bound to the view lifecycle owner, not the fragment, so the
        // observer stops when the view is destroyed and a recreated view subscribes afresh.
        FlowLiveDataConversions.asLiveData(new FlowWrapper(viewModel.repository.getRecordsWithDiagnosisForPlant(gardenPlant.getId()), viewModel, 2)).observe(this.getViewLifecycleOwner(), new EqualityWrapper(new ActionDispatcher(this, 5), 7));
    }

    /**
     * Runs for each emitted record list. It needs gardenLogAdapter, which is why initView calls
     * setupRecyclerView before observeViewModel.
     */
    private static final Unit observeViewModel$lambda$2(final GardenNoteFragment gardenNoteFragment, final List list) {
        final LogAdapter gardenLogAdapter = gardenNoteFragment.gardenLogAdapter;
        if (gardenLogAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gardenLogAdapter");
            throw null;
        }
        // The scroll is posted to the RecyclerView instead of run immediately, so it happens after
        // the current main-thread work that follows the submit.
        gardenLogAdapter.asyncLoader.submitList(list);
        ((GardenNoteBinding)gardenNoteFragment.getViewBinding()).recyclerView.post(new ActionRunnable2(gardenNoteFragment, 9));
        return Unit.INSTANCE;
    }

    private static final void observeViewModel$lambda$2$lambda$1(final GardenNoteFragment gardenNoteFragment) {
        ((GardenNoteBinding)gardenNoteFragment.getViewBinding()).recyclerView.scrollToPosition(0);
    }

    /**
     * Creates the adapter with this fragment as its owner, adds 12dp spacing converted to pixels
     * for the activity's context, and attaches a vertical LinearLayoutManager.
     */
    private final void setupRecyclerView() {
        this.gardenLogAdapter = new LogAdapter((GardenNoteFragment)this);
        final RecyclerView recyclerView = ((GardenNoteBinding)this.getViewBinding()).recyclerView;
        recyclerView.addItemDecoration(new SpacingDecoration(DimensionUtils.dpToPx(this.getActivity(), 12.0f), 1));
        final RecyclerView recyclerView2 = ((GardenNoteBinding)this.getViewBinding()).recyclerView;
        final LogAdapter gardenLogAdapter = this.gardenLogAdapter;
        if (gardenLogAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gardenLogAdapter");
            throw null;
        }
        recyclerView2.setAdapter(gardenLogAdapter);
        this.requireContext();
        recyclerView2.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(this.requireContext()));
    }

    /**
     * Uses this fragment's own ViewModelStore and default factory, so the DatabaseHolder is shared
     * by nothing outside this fragment and survives configuration changes with it.
     */
    private static final DatabaseHolder viewModel_delegate$lambda$0(final GardenNoteFragment owner) {
        Intrinsics.checkNotNullParameter((Object)owner, "owner");
        final ViewModelStore viewModelStore = owner.getViewModelStore();
        final ViewModelProvider.Factory defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
        final CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter((Object)viewModelStore, "store");
        Intrinsics.checkNotNullParameter((Object)defaultViewModelProviderFactory, "factory");
        Intrinsics.checkNotNullParameter((Object)defaultViewModelCreationExtras, "defaultCreationExtras");
        final ViewModelProvider module = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        final kotlin.reflect.KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(DatabaseHolder.class);
        final String qualifiedName = orCreateKotlinClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The "DefaultKey:" prefix plus the qualified name is the same key a plain
        // ViewModelProvider.get(Class) uses, so any such lookup for DatabaseHolder in this store
        // returns this instance.
        return (DatabaseHolder)module.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, JvmClassMappingKt.getJavaClass(orCreateKotlinClass));
    }

    // Entry points used by the lambda classes
    public static DatabaseHolder createViewModel(final GardenNoteFragment fragment) {
        return viewModel_delegate$lambda$0(fragment);
    }

    /**
     * Forwards to the per-list handler; returning Unit lets a Kotlin function-typed caller use it.
     */
    public static Unit onRecordsChanged(final GardenNoteFragment fragment, final List list) {
        return observeViewModel$lambda$2(fragment, list);
    }

    public static void scrollToTop(final GardenNoteFragment fragment) {
        observeViewModel$lambda$2$lambda$1(fragment);
    }

    // The same under the names ScreenProvider and ActionRunnable2 call.
    public static DatabaseHolder createGardenRecipeSection(final GardenNoteFragment fragment) {
        return createViewModel(fragment);
    }

    public static void scrollToFirstImage(final GardenNoteFragment fragment) {
        scrollToTop(fragment);
    }

    @Override
    public ResultFunction getInflater() {
        return (ResultFunction)GardenNotesBindingFactory.INSTANCE;
    }

    /**
     * Only the binding setup and the call order here affect the screen. setupRecyclerView must
     * come before observeViewModel so that the first emitted list finds an adapter.
     */
    @Override
    public void initView() {
        ActivityUtils.isVip((Context)this.getContext());
        final Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue((Object)context, "requireContext(...)");
        final SharedPreferences sharedPreferences = context.getSharedPreferences("my_preferences", 0);
        Intrinsics.checkNotNullExpressionValue((Object)sharedPreferences, "getSharedPreferences(...)");
        sharedPreferences.getInt("identify_count", 10);
        this.getViewBinding();
        this.setupRecyclerView();
        this.observeViewModel();
    }

    /**
     * With no arguments, gardenPlant stays unset. With arguments but no parcelable under the key,
     * checkNotNull throws at once.
     */
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            final Parcelable parcelable = arguments.getParcelable("arg_garden_plant");
            Intrinsics.checkNotNull((Object)parcelable);
            this.gardenPlant = (GardenPlant)parcelable;
        }
    }

    /**
     * The delete runs on the IO dispatcher in the view model's scope, so it is cancelled only when
     * the view model is cleared, not when the fragment's view goes away. The list refreshes
     * through the observed flow rather than through a change made here.
     */
    public void onDeleteClicked(final DiagnosisRecord diagnosisRecord, int n) {
        Intrinsics.checkNotNullParameter((Object)diagnosisRecord, "record");
        final DatabaseHolder viewModel = this.getViewModel();
        final CoroutineScope launch = ViewModelKt.getViewModelScope(viewModel);
        BuildersKt.launch(launch, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteDiagnosisRecord(viewModel, diagnosisRecord, null));
        Analytics2.logEvent("ItemDeleteNote");
    }

    /**
     * Dispatches on the record's concrete type. An ImageItem opens AddNoteActivity with its garden
     * plant id and record id; a DiagnosisLinkItem opens the diagnosis screen with its diagnosis id
     * and this fragment's plant. Any other subtype only logs the analytics event.
     */
    public void onEditClicked(final DiagnosisRecord diagnosisRecord, int n) {
        Intrinsics.checkNotNullParameter((Object)diagnosisRecord, "record");
        if (diagnosisRecord instanceof ImageItem) {
            n = AddNoteActivity.DEFAULT_SLOT;
            final Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue((Object)context, "requireContext(...)");
            final ImageItem noteRecord = (ImageItem)diagnosisRecord;
            final long gardenPlantId = noteRecord.getGardenPlantId();
            final long id = noteRecord.getId();
            final Intent intent = new Intent(context, AddNoteActivity.class);
            intent.putExtra("garden_plant_id", gardenPlantId);
            intent.putExtra("recordId", id);
            context.startActivity(intent);
        }
        else if (diagnosisRecord instanceof DiagnosisLinkItem) {
            final FragmentActivity requireActivity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue((Object)requireActivity, "requireActivity(...)");
            final long n2 = ((DiagnosisLinkItem)diagnosisRecord).diagnosisInfo.getId();
            final GardenPlant gardenPlant = this.gardenPlant;
            if (gardenPlant == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gardenPlant");
                throw null;
            }
            DiagnosisNavigator.start(requireActivity, n2, gardenPlant);
        }
        Analytics2.logEvent("ItemEditNote");
    }

    /**
     * Only DiagnosisLinkItem records react to a plain click, through the same navigation the edit
     * path uses. Clicks on other record types do nothing and log nothing.
     */
    public void onItemClicked(final DiagnosisRecord diagnosisRecord, int n) {
        Intrinsics.checkNotNullParameter((Object)diagnosisRecord, "record");
        if (diagnosisRecord instanceof DiagnosisLinkItem) {
            final FragmentActivity requireActivity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue((Object)requireActivity, "requireActivity(...)");
            final long n2 = ((DiagnosisLinkItem)diagnosisRecord).diagnosisInfo.getId();
            final GardenPlant gardenPlant = this.gardenPlant;
            if (gardenPlant == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gardenPlant");
                throw null;
            }
            DiagnosisNavigator.start(requireActivity, n2, gardenPlant);
        }
    }
}
