/*
 * Builds the screen for creating a garden space. initViews gives the toolbar and eight preset
 * buttons LocationPresetClickListener instances numbered 0 to 8, and observes the
 * GardenViewModel's dispatcher with this activity as lifecycle owner. The view model is created
 * lazily through ScreenProvider and reached through getViewModel.
 */
package plant.master.ui.activity.space;

import kotlin.LazyKt;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import unnamed.BaseBindingActivity;
import unnamed.CreateSpaceBinding;
import unnamed.CreateSpaceBindingInflater;
import unnamed.DismissCallback;
import unnamed.EqualityWrapper;
import unnamed.GardenViewModel;

import unnamed.LocationPresetClickListener;
import unnamed.ResultFunction;
import unnamed.ScreenProvider;
import kotlin.Lazy;

public final class CreateSpaceActivity extends BaseBindingActivity<CreateSpaceBinding> {
    /** Read before the screen is started (a leftover of its companion); carries no value. */
    public static final int DEFAULT_VALUE = 0;

    /** Read before the screen is started (a leftover of its companion); carries no value. */
    public static final int DEFAULT_MODE = 0;


    /**
     * The value is created on its first getValue call, which getViewModel makes during initViews.
     */
    public final Lazy viewModel = LazyKt.lazy(new ScreenProvider(this, 6));

    @Override
    public final ResultFunction getBindingInflater() {
        return CreateSpaceBindingInflater.INSTANCE;
    }

    @Override
    public final void initViews() {
        UltimateBarXKt.statusBar(this, new DismissCallback(this, 8));

        // Index 2 goes to the back button; no preset button in this screen is numbered 2, so the
        // presets use 0, 1 and 3 to 8.
        getBinding().toolbar.setNavigationOnClickListener(new LocationPresetClickListener(this, 2));
        getBinding().presetButton3.setOnClickListener(new LocationPresetClickListener(this, 3));
        getBinding().presetButton4.setOnClickListener(new LocationPresetClickListener(this, 4));
        getBinding().presetButton5.setOnClickListener(new LocationPresetClickListener(this, 5));
        getBinding().presetButton6.setOnClickListener(new LocationPresetClickListener(this, 6));
        getBinding().presetButton7.setOnClickListener(new LocationPresetClickListener(this, 7));
        getBinding().presetButton8.setOnClickListener(new LocationPresetClickListener(this, 8));
        getBinding().presetButton0.setOnClickListener(new LocationPresetClickListener(this, 0));
        getBinding().presetButton1.setOnClickListener(new LocationPresetClickListener(this, 1));

        // Observing with the activity as owner stops delivery once it is destroyed. The callback
        // is wrapped together with the integer 3.
        getViewModel().dispatcher.observe(this, new EqualityWrapper(new DismissCallback(this, 9), 3));
    }

    /**
     * Casts the lazy value to GardenViewModel; the first call creates the view model.
     */
    public final GardenViewModel getViewModel() {
        return (GardenViewModel) viewModel.getValue();
    }
}
