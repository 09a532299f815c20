/*
 * Shows the user's garden plants in a vertical list and records the tapped plant in the shared
 * PlantFormViewModel. onViewCreated must run setupRecyclerView before observeViewModel, because
 * the update methods throw while plantAdapter is unset. It then starts GardenPlantLoader in the
 * view model's coroutine scope. pendingSignal and formState are observed for the view's lifetime.
 * applyPlants hands a new plant list to the adapter's differ, applySelection moves the selection
 * mark, and handlePlantSelected passes a tapped plant to setPlant.
 */
package plant.master.ui.activity.water;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.garden.GardenPlant;

import androidx.lifecycle.ViewModelProvider.NewInstanceFactory;
import unnamed.FactoryProducer;
import unnamed.FragmentCallback;
import unnamed.GardenPlantAdapter;
import unnamed.GardenPlantLoader;

import kotlin.reflect.KClass;
import unnamed.MyGardenSelectionBinding;
import unnamed.ObserverAdapter;
import unnamed.OwnerProducer;
import unnamed.PlantFormState;
import unnamed.PlantFormViewModel;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;

public final class MyGardenSelectionFragment extends Fragment {

    /**
     * Lives from onCreateView to onDestroyView; getBinding throws NullPointerException outside
     * that span.
     */
    private MyGardenSelectionBinding _binding;

    /**
     * Created in setupRecyclerView; applyPlants and applySelection throw
     * UninitializedPropertyAccessException if they run before then.
     */
    private GardenPlantAdapter plantAdapter;

    private final Lazy viewModel$delegate;

    /**
     * The owner producers supply the store and the creation extras, and FactoryProducer supplies
     * the factory. Nothing is created until getViewModel first runs.
     */
    public MyGardenSelectionFragment() {
        final FactoryProducer viewModelFactory = new FactoryProducer(5);
        final KClass modelClass = Reflection.getOrCreateKotlinClass(PlantFormViewModel.class);
        final OwnerProducer owner = new OwnerProducer(this, 0);
        final OwnerProducer extrasProducer = new OwnerProducer(this, 1);
        this.viewModel$delegate = new ViewModelLazy(modelClass, owner, viewModelFactory, extrasProducer);
    }

    private final MyGardenSelectionBinding getBinding() {
        MyGardenSelectionBinding myGardenSelectionBinding = this._binding;
        Intrinsics.checkNotNull(myGardenSelectionBinding);
        return myGardenSelectionBinding;
    }

    private final PlantFormViewModel getViewModel() {
        return (PlantFormViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Passes straight to buildViewModelFactory.
     */
    public static ViewModelProvider.Factory createViewModelFactory$lambda$1() {
        return buildViewModelFactory();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setupRecyclerView();
        observeViewModel();
        // A new load starts on every onViewCreated, for example when the view is recreated after
        // the back stack. It runs in viewModelScope, so it is cancelled when the view model is
        // cleared, not when the view is destroyed.
        PlantFormViewModel viewModel = getViewModel();
        // loads the garden plants in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GardenPlantLoader(viewModel, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_my_garden_selection, container, false);
        // id of the view looked up last, reported when it is missing
        int missingId = R.id.rvMyGardenPlants;
        // Only the list is kept in the binding; the title is checked for presence only. The first
        // missing view is named in the exception below.
        RecyclerView rvMyGardenPlants = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvMyGardenPlants);
        if (rvMyGardenPlants != null) {
            missingId = R.id.tvTitleMyGardenSelection;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTitleMyGardenSelection) != null) {
                this._binding = new MyGardenSelectionBinding((ConstraintLayout) view, rvMyGardenPlants);
                ConstraintLayout root = getBinding().root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the old view hierarchy; later getBinding calls fail fast.
        this._binding = null;
    }

    /**
     * Passes straight to applyPlants.
     */
    public static Unit onPlantsChanged$lambda$3(MyGardenSelectionFragment myGardenSelectionFragment, List list) {
        return applyPlants(myGardenSelectionFragment, list);
    }

    /**
     * Passes straight to applySelection.
     */
    public static Unit observeViewModel$lambda$4(MyGardenSelectionFragment myGardenSelectionFragment, PlantFormState plantFormState) {
        return applySelection(myGardenSelectionFragment, plantFormState);
    }

    /**
     * Both observers use the view lifecycle owner, so they stop with the view and are not stacked
     * when the view is recreated.
     */
    private final void observeViewModel() {
        getViewModel().pendingSignal.observe(getViewLifecycleOwner(), new ObserverAdapter(new FragmentCallback(this, 0), 4));
        getViewModel().formState.observe(getViewLifecycleOwner(), new ObserverAdapter(new FragmentCallback(this, 1), 4));
    }

    /**
     * Passes straight to handlePlantSelected.
     */
    public static Unit onPlantSelected$lambda$7(MyGardenSelectionFragment myGardenSelectionFragment, GardenPlant gardenPlant) {
        return handlePlantSelected(myGardenSelectionFragment, gardenPlant);
    }

    private final void setupRecyclerView() {
        // The adapter gets a FragmentCallback for item taps, and a LinearLayoutManager gives a
        // vertical list.
        GardenPlantAdapter gardenPlantAdapter = new GardenPlantAdapter(new FragmentCallback(this, 2));
        this.plantAdapter = gardenPlantAdapter;
        getBinding().rvMyGardenPlants.setLayoutManager(new LinearLayoutManager(getBinding().rvMyGardenPlants.getContext()));
        getBinding().rvMyGardenPlants.setAdapter(gardenPlantAdapter);
    }

    private static final Unit applyPlants(MyGardenSelectionFragment myGardenSelectionFragment, List list) {
        GardenPlantAdapter gardenPlantAdapter = myGardenSelectionFragment.plantAdapter;
        if (gardenPlantAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plantAdapter");
            throw null;
        }
        // The differ compares the new list with the current one and updates only the rows that
        // changed.
        gardenPlantAdapter.differ.submitList(list);
        return Unit.INSTANCE;
    }

    /**
     * Stores the form's plant as the adapter's selection and refreshes only on a change: A to A
     * skips the refresh, while A to B or null to B refreshes. A null plant clears the selection.
     */
    private static final Unit applySelection(MyGardenSelectionFragment myGardenSelectionFragment, PlantFormState plantFormState) {
        GardenPlantAdapter gardenPlantAdapter = myGardenSelectionFragment.plantAdapter;
        if (gardenPlantAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plantAdapter");
            throw null;
        }
        GardenPlant newSelection = plantFormState.plant;
        GardenPlant previous = gardenPlantAdapter.selectedPlant;
        gardenPlantAdapter.selectedPlant = newSelection;
        if (!Intrinsics.areEqual(previous, newSelection)) {
            gardenPlantAdapter.refresh();
        }
        return Unit.INSTANCE;
    }

    private static final Unit handlePlantSelected(MyGardenSelectionFragment myGardenSelectionFragment, GardenPlant gardenPlant) {
        // A null plant throws here before anything reaches the view model.
        Intrinsics.checkNotNullParameter(gardenPlant, "selectedPlant");
        myGardenSelectionFragment.getViewModel().setPlant(gardenPlant);
        return Unit.INSTANCE;
    }

    /**
     * NewInstanceFactory creates the view model through its no-argument constructor.
     */
    private static final ViewModelProvider.Factory buildViewModelFactory() {
        return new NewInstanceFactory();
    }
}
