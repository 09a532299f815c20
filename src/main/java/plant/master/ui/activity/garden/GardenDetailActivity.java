/*
 * Shows the detail screen for one garden plant. preInit reads the GardenPlant from the launching
 * Intent, gets a GardenPlantViewModel built for that plant's id, and subscribes two
 * GardenDetailCallback handlers to the model's plantState and plantUpdates LiveData. initViews
 * sets up the toolbar, the ViewPager listener, the add button and the fab. The options menu either
 * finishes the screen or opens GardenPlantSettingActivity for the same plant. gardenPlant is
 * written only in preInit, so the settings action throws an uninitialized-property exception if
 * preInit has not run first.
 */
package plant.master.ui.activity.garden;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.garden.GardenPlant;
import plant.master.ui.activity.garden.setting.GardenPlantSettingActivity;


import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.GardenDetailBinding;
import unnamed.GardenDetailBindingInflater;
import unnamed.GardenDetailCallback;
import unnamed.GardenPlantViewModel;
import unnamed.GardenPlantViewModelFactory;

import androidx.appcompat.app.ActionBar;
import unnamed.ClickListener;
import unnamed.MultiModeHandler;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ObserverAdapter;
import unnamed.OnboardingPageListener;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;
import unnamed.ResultFunction;
import unnamed.BaseBindingActivity;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelStore;

public final class GardenDetailActivity extends BaseBindingActivity {
    public static final int DEFAULT_ID = 0;
    /**
     * Assigned in preInit from a ViewModelProvider scoped to this activity's ViewModelStore, so
     * the same instance is handed back while that store lives.
     */
    public GardenPlantViewModel viewModel;
    /**
     * The plant parsed from the "GardenPlant" Intent extra; it is reused unchanged when opening
     * the settings screen.
     */
    public GardenPlant gardenPlant;
    public boolean changed;
    /** Set once the first tabs adapter is shown (GardenDetailCallback), so the intent's tab is used once. */
    public boolean isInitialized;

    /**
     * Supplies the inflater that BaseBindingActivity uses to create the GardenDetailBinding
     * returned later by getBinding().
     */
    @Override
    public ResultFunction getBindingInflater() {
        return (ResultFunction)GardenDetailBindingInflater.INSTANCE;
    }
    
    @Override
    public void initViews() {
        // The window-insets listener is attached to the coordinator layout only on API level 35
        // and above; older devices keep the default inset handling.
        if (Build.VERSION.SDK_INT >= 35) {
            final CoordinatorLayout coordinatorLayout = ((GardenDetailBinding)this.getBinding()).coordinatorLayout;
            final MultiModeHandler function2 = new MultiModeHandler(10);
            ViewCompat.setOnApplyWindowInsetsListener(coordinatorLayout, function2);
        }
        // The toolbar must be installed as the support action bar before getSupportActionBar() can
        // return non-null and before the menu callbacks below apply to it.
        this.setSupportActionBar(((GardenDetailBinding)this.getBinding()).toolbar);
        ActionBar supportActionBar;
        if ((supportActionBar = this.getSupportActionBar()) != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2;
        if ((supportActionBar2 = this.getSupportActionBar()) != null) {
            supportActionBar2.setDisplayShowTitleEnabled(false);
        }
        ((GardenDetailBinding)this.getBinding()).toolbar.setNavigationIcon(R.mipmap.icon_back_32);
        ((GardenDetailBinding)this.getBinding()).toolbar.setNavigationOnClickListener(new ClickListener(this, 0));
        ((GardenDetailBinding)this.getBinding()).viewPager.addOnPageChangeListener(new OnboardingPageListener(this, 0));
        ((GardenDetailBinding)this.getBinding()).addButton.setOnClickListener(new ClickListener(this, 1));
        // The fab's starting visibility follows the current page: it is visible (0) on page 0 and
        // gone (8) on any other page.
        if (((GardenDetailBinding)this.getBinding()).viewPager.getCurrentItem() == 0) {
            ((GardenDetailBinding)this.getBinding()).fab.setVisibility(0);
            return;
        }
        ((GardenDetailBinding)this.getBinding()).fab.setVisibility(8);
    }
    
    /**
     * Inflates garden_detail_menu; returning true makes the menu show.
     */
    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        Intrinsics.checkNotNullParameter((Object)menu, "menu");
        final MenuInflater menuInflater = this.getMenuInflater();
        Intrinsics.checkNotNullExpressionValue((Object)menuInflater, "getMenuInflater(...)");
        menuInflater.inflate(R.menu.garden_detail_menu, menu);
        return true;
    }
    
    /**
     * Handles three cases: one fixed item id finishes the activity, action_settings opens the
     * plant settings screen, and anything else goes to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        Intrinsics.checkNotNullParameter((Object)menuItem, "item");
        final int itemId = menuItem.getItemId();
        if (itemId != 16908332) {
            if (itemId != R.id.action_settings) {
                return super.onOptionsItemSelected(menuItem);
            }
            final GardenPlant gardenPlant = this.gardenPlant;
            if (gardenPlant == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gardenPlant");
                throw null;
            }
            final Intent intent = new Intent(this, GardenPlantSettingActivity.class);
            // Uses the same "GardenPlant" key that preInit reads, so the settings screen receives
            // the plant in the form this screen expects.
            intent.putExtra("GardenPlant", gardenPlant);
            this.startActivity(intent);
            return true;
        }
        else {
            // Ending the activity here returns to the previous screen without starting a new one.
            this.finish();
            return true;
        }
    }
    
    /**
     * Must run before the plant or the view model are used, because it is the only place that sets
     * both fields.
     */
    @Override
    public void preInit() {
        final Intent intent = this.getIntent();
        final Parcelable parcelableExtra = intent.getParcelableExtra("GardenPlant");
        // A missing or null "GardenPlant" extra fails here with an exception instead of failing
        // later at a cast or an id lookup.
        Intrinsics.checkNotNull((Object)parcelableExtra);
        final GardenPlant gardenPlant = this.gardenPlant = (GardenPlant)parcelableExtra;
        // The factory receives the plant id, so the model it builds is tied to this one plant.
        final GardenPlantViewModelFactory factory = new GardenPlantViewModelFactory(gardenPlant.getId());
        final ViewModelStore viewModelStore = this.getViewModelStore();
        final CreationExtras defaultViewModelCreationExtras = this.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter((Object)viewModelStore, "store");
        final ViewModelProvider module = new ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras);
        final kotlin.reflect.KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(GardenPlantViewModel.class);
        final String qualifiedName = orCreateKotlinClass.getQualifiedName();
        if (qualifiedName != null) {
            // The key "DefaultKey:" plus the qualified class name matches the key
            // ViewModelProvider uses for a plain get(Class) call. A class with no qualified name,
            // such as a local or anonymous one, cannot form this key and reaches the exception
            // below.
            this.viewModel = (GardenPlantViewModel)module.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, JvmClassMappingKt.getJavaClass(orCreateKotlinClass));
            final GardenDetailCallback resultFunction = new GardenDetailCallback(this, 0);
            // Both observers are bound to this activity's lifecycle, so they receive values only
            // while the activity is started and are removed when it is destroyed.
            this.viewModel.plantState.observe(this, new ObserverAdapter(resultFunction, 3));
            final GardenPlantViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            final GardenDetailCallback resultFunction2 = new GardenDetailCallback(this, 1);
            viewModel.plantUpdates.observe(this, new ObserverAdapter(resultFunction2, 3));
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
