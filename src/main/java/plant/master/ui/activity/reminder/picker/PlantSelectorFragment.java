/*
 * Shows a bottom sheet with a wheel of garden plant names and returns the chosen GardenPlant to a
 * caller-supplied callback. onViewCreated observes the view model's gardenPlants and launches a
 * load job. Each list it receives is stored in gardenPlantList and mapped to names in the same
 * order, so a wheel position is also an index into that list. Confirm looks up the plant at the
 * wheel's current position, invokes onDismissCallback and then dismisses; close only dismisses.
 * The view model is obtained from this fragment's own ViewModelStore.
 */
package plant.master.ui.activity.reminder.picker;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.garden.GardenPlant;

import unnamed.ActionDispatcher;
import unnamed.ClickDispatcher2;
import unnamed.ClickDispatcher3;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.LiveData;
import unnamed.EqualityWrapper;
import unnamed.FragmentInitializer;
import unnamed.GardenReminderViewModel;


import unnamed.LoadGardenPlantsJob;
import kotlin.jvm.JvmClassMappingKt;
import unnamed.PlantSelectorCallback;
import unnamed.PlantSelectorCompanion;
import kotlin.jvm.internal.Reflection;
import unnamed.ResultFunction;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class PlantSelectorFragment extends BottomSheetDialogFragment {
    private ResultFunction onDismissCallback;

    public static final String TAG = "IdentifyPlantFragment";
    public static final PlantSelectorCompanion Companion = new PlantSelectorCompanion();

    /**
     * Null until the first gardenPlants emission; a confirm before that passes nothing to the
     * callback.
     */
    private List<GardenPlant> gardenPlantList;


    /**
     * Built on first use, through FragmentInitializer kind 0, and cached afterwards.
     */
    private final Lazy binding$delegate = LazyKt.lazy(new FragmentInitializer(this, 0));
    private final PlantSelectorCallback getBinding() {
        return (PlantSelectorCallback) binding$delegate.getValue();
    }

    /**
     * Built through FragmentInitializer kind 1 on the first getViewModel call, which happens in
     * onViewCreated.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(new FragmentInitializer(this, 1));
    private final GardenReminderViewModel getViewModel() {
        return (GardenReminderViewModel) viewModel$delegate.getValue();
    }

    public PlantSelectorFragment() {
        super(R.layout.fragment_reminder_plant_selector);
    }

    /**
     * Same lookup scheme as the name sheet: id follows the view being checked, so the exception
     * names the first missing view. titleTextView must exist but is not kept.
     */
    private static final PlantSelectorCallback binding_delegate$lambda$0(PlantSelectorFragment fragment) {
        View view = fragment.getLayoutInflater().inflate(R.layout.fragment_reminder_plant_selector, null, false);
        int id = R.id.closeView;
        ImageView closeView = (ImageView) ViewBindings.findChildViewById(view, R.id.closeView);
        if (closeView != null) {
            id = R.id.confirmTextView;
            TextView confirmTextView = (TextView) ViewBindings.findChildViewById(view, R.id.confirmTextView);
            if (confirmTextView != null) {
                id = R.id.titleTextView;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.titleTextView) != null) {
                    id = R.id.type_wheel_view;
                    WheelView typeWheelView = (WheelView) ViewBindings.findChildViewById(view, R.id.type_wheel_view);
                    if (typeWheelView != null) {
                        return new PlantSelectorCallback((ConstraintLayout) view, closeView, confirmTextView, typeWheelView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private static final void onCreateView$lambda$7$lambda$4(PlantSelectorFragment fragment, View view) {
        fragment.dismissAllowingStateLoss();
    }

    /**
     * Maps the wheel position back into the stored list. For example, with three plants and the
     * wheel on position 1, the second plant goes to the callback. Any exception from the lookup,
     * such as a position outside the list, is printed and swallowed, and the sheet is dismissed in
     * every case.
     */
    private static final void onCreateView$lambda$7$lambda$6(PlantSelectorFragment fragment, PlantSelectorCallback binding, View view) {
        try {
            List<GardenPlant> gardenPlantList = fragment.gardenPlantList;
            if (gardenPlantList != null) {
                GardenPlant plant = gardenPlantList.get(binding.typeWheelView.getCurrentPosition());
                if (plant != null) {
                    ResultFunction onDismissCallback = fragment.onDismissCallback;
                    if (onDismissCallback != null) {
                        onDismissCallback.invoke(plant);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragment.dismissAllowingStateLoss();
    }

    /**
     * The field is assigned before the null check, so a null emission throws after storing null.
     * Names keep the list's order, which lets the confirm handler index gardenPlantList by wheel
     * position. The ArrayList starts at the list's size, or 10 when the input is not a Collection.
     */
    private static final Unit onViewCreated$lambda$3(PlantSelectorFragment fragment, List gardenPlantList) {
        fragment.gardenPlantList = gardenPlantList;
        Intrinsics.checkNotNull(gardenPlantList);
        Iterable plants = (Iterable) gardenPlantList;
        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(plants, 10));
        for (GardenPlant plant : (Iterable<GardenPlant>) plants) {
            names.add(plant.getPlantName());
        }
        fragment.getBinding().typeWheelView.setData(names);
        return Unit.INSTANCE;
    }

    /**
     * Resolves the view model against this fragment's store with the fragment's default factory
     * and creation extras, so the instance belongs to the fragment and not to the host activity.
     * The key is the provider's default key prefix plus the class's qualified name. That name is
     * null for local and anonymous classes, which are therefore rejected.
     */
    private static final GardenReminderViewModel viewModel_delegate$lambda$1(PlantSelectorFragment owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        ViewModelStore viewModelStore = owner.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(GardenReminderViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return (GardenReminderViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));
    }

    // Entry points used by the lazy, observer and click listener classes
    public static void onCloseClick(PlantSelectorFragment fragment, View view) {
        onCreateView$lambda$7$lambda$4(fragment, view);
    }

    // The same under the names the click dispatchers call (ClickDispatcher3 kind 16, ClickDispatcher2
    // kind 22).
    public static void onCloseClicked(PlantSelectorFragment fragment, View view) {
        onCloseClick(fragment, view);
    }

    public static void onConfirmClicked(PlantSelectorFragment fragment, PlantSelectorCallback binding, View view) {
        onConfirmClick(fragment, binding, view);
    }

    public static void onConfirmClick(PlantSelectorFragment fragment, PlantSelectorCallback binding, View view) {
        onCreateView$lambda$7$lambda$6(fragment, binding, view);
    }

    public static GardenReminderViewModel createViewModel(PlantSelectorFragment fragment) {
        return viewModel_delegate$lambda$1(fragment);
    }

    /**
     * Observer entry point: ActionDispatcher kind 18 reaches the list handler through this method.
     */
    public static Unit onPlantsLoaded(PlantSelectorFragment fragment, List list) {
        return onViewCreated$lambda$3(fragment, list);
    }

    public static PlantSelectorCallback createBinding(PlantSelectorFragment fragment) {
        return binding_delegate$lambda$0(fragment);
    }

    /**
     * Accepts null, which clears the callback; setDismissCallback below rejects null.
     */
    public final void setOnDismissCallback(ResultFunction onDismissCallback) {
        this.onDismissCallback = onDismissCallback;
    }

    public final ResultFunction getOnDismissCallback() {
        return onDismissCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置弹窗样式为自定义的BottomSheet主题
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 设置弹出的窗体的布局
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The lazy binding is used instead of the passed inflater and container.
        PlantSelectorCallback binding = getBinding();
        binding.closeView.setOnClickListener(new ClickDispatcher3(this, 16));

        binding.confirmTextView.setOnClickListener(new ClickDispatcher2(this, 22, binding));
        return getBinding().rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // 禁止手势关闭（不能下拉关闭）
        setCancelable(false);

        // The observer is attached before the load job starts, so the list the job publishes
        // reaches onPlantsLoaded. The job runs on the IO dispatcher in the view model's scope.
        LiveData gardenPlants = getViewModel().gardenPlants;
        ActionDispatcher onPlantsLoaded = new ActionDispatcher(this, 18);
        gardenPlants.observe(this, new EqualityWrapper(onPlantsLoaded, 20));
        GardenReminderViewModel viewModel = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadGardenPlantsJob(viewModel, null));
    }

    /**
     * Non-null variant of setOnDismissCallback; it throws on a null callback.
     */
    public final void setDismissCallback(ResultFunction callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onDismissCallback = callback;
    }
}
