/*
 * Shows one saved plant's details and decides how the screen is left after an identification.
 * preInit reads plantId from the intent, observes plantHolder and plantState, and loads the plant
 * from the database on the IO dispatcher. initViews sets up the toolbar, insets and image click,
 * and observes carePlanHolder. onCarePlan opens an existing care plan or, after a permission
 * check, shows a loading sheet and asks the view model to generate one; onFeedback opens a
 * feedback sheet. Both set flags that onExitRequested reads when a back press may show a
 * once-a-day retention dialog or a rate dialog instead of finishing.
 */
package plant.master.ui.activity.detail;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.app.ActionBar;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.PlantApp;
import plant.master.api.response.PlantDetailBean;
import plant.master.api.response.care.PlantCarePlan;
import plant.master.db.AppDatabase;
import plant.master.db.PlantInfo;
import plant.master.db.care.GardenCarePlanSourceType;
import plant.master.ui.activity.care.CarePlanLoadingFragment;
import plant.master.ui.activity.detail.fragment.IdentifyFeedbackFragment;
import plant.master.ui.activity.result.ResultRetentionDialogFragment;

import unnamed.Analytics2;
import unnamed.AnalyticsHolder;
import unnamed.AndroidUiUtils;
import unnamed.AppContext2;
import unnamed.BaseBindingActivity;
import unnamed.BoundedPool;
import unnamed.IdentifyActionListener;

import unnamed.JpegEncoder;
import unnamed.LoadPlantCoroutine;
import unnamed.MosaicItemBinding;
import unnamed.MultiModeHandler;
import unnamed.ObserverAdapter;
import unnamed.PlantCarePlanLauncher;
import unnamed.PlantDetailBindingInflater;
import unnamed.PlantDetailCallback;
import unnamed.PlantDetailClickListener;
import unnamed.PlantDetailHost;
import unnamed.PlantDetailViewModel;
import unnamed.RateDialog;
import unnamed.ResultFunction;
import unnamed.ResultRetentionListener;
import unnamed.ScreenProvider;
import unnamed.StatusBarConfigurator;
import unnamed.TabbedPagerBinding;

public final class PlantDetailActivity extends BaseBindingActivity<TabbedPagerBinding> implements IdentifyActionListener, ResultRetentionListener, PlantDetailHost {
    public static final int INIT_FLAG = 0;
    /** The same constant as ScreenProvider and MultiModeHandler read it. */
    public static final int defaultFlag = INIT_FLAG;
    /**
     * Bound in initViews from the header layout included in the main binding.
     */
    public MosaicItemBinding appBarController;
    /**
     * Null until assigned; onCarePlan and onExitRequested treat a null plantInfo or
     * plantDetailBean as not loaded yet.
     */
    public PlantInfo plantInfo;
    public PlantDetailBean plantDetailBean;
    /**
     * Set by onCarePlan; once true, onExitRequested no longer offers the retention dialog.
     */
    public boolean carePlanRequested;
    /**
     * Set by onFeedback; like carePlanRequested, it turns off the retention dialog.
     */
    public boolean feedbackRequested;
    /**
     * Kept so a repeated onCarePlan does not stack a second loading sheet, and so onDestroy can
     * dismiss it.
     */
    public CarePlanLoadingFragment carePlanLoadingFragment;
    public final Lazy viewModelLazy = LazyKt.lazy(new ScreenProvider(this, 21));

    @Override
    public final void onBackPressed() {
        // Every back press goes through the exit checks with fromBackPress set to true.
        onExitRequested(true);
    }

    @Override
    public final void onDestroy() {
        BottomSheetDialogFragment dialogFragment = carePlanLoadingFragment;
        if (dialogFragment != null) {
            // Dismissing with state loss allowed, because onDestroy can run after the state is
            // saved, when a plain dismiss would throw.
            dialogFragment.dismissAllowingStateLoss();
        }
        carePlanLoadingFragment = null;
        super.onDestroy();
    }

    @Override
    public final void onLeave() {
        AnalyticsHolder.logEvent("identify", "leave");
        finish();
    }

    @Override
    public final void onFeedback() {
        AnalyticsHolder.logEvent("identify", "feedback");
        feedbackRequested = true;
        AnalyticsHolder.setEventParam("identify", "feedback");
        // show() commits a transaction that would throw after the state is saved, so the sheet is
        // skipped then; the flag and events are already recorded.
        if (getSupportFragmentManager().isStateSaved()) {
            return;
        }
        new IdentifyFeedbackFragment().show(getSupportFragmentManager(), "FeedbackFragment");
    }

    @Override
    public final void onCarePlan() {
        AnalyticsHolder.logEvent("identify", "care_plan");
        carePlanRequested = true;
        AnalyticsHolder.setEventParam("identify", "care_plan");
        // Nothing happens until both the plant and its details are loaded, though the request flag
        // is already set.
        if (plantInfo == null || plantDetailBean == null) {
            return;
        }
        PlantDetailBean currentDetail = plantDetailBean;
        PlantCarePlan carePlan = currentDetail != null ? currentDetail.getPlantCarePlan() : null;
        // An existing plan is opened at once with the plant's original image and id, and no
        // generation is started.
        if (carePlan != null) {
            PlantInfo plant = plantInfo;
            if (plant != null) {
                String imagePath = plant.getOriginalImage();
                PlantInfo plant2 = plantInfo;
                if (plant2 != null) {
                    PlantCarePlanLauncher.launch(this, carePlan, imagePath, GardenCarePlanSourceType.IDENTIFY, plant2.getId());
                } else Intrinsics.throwUninitializedPropertyAccessException("plantInfo");
            } else Intrinsics.throwUninitializedPropertyAccessException("plantInfo");
            return;
        }
        // Generation needs the permission checked by BoundedPool; without it, this call only
        // requests the permission and stops.
        if (!BoundedPool.hasPermission(this)) {
            BoundedPool.requestPermission(this);
            return;
        }
        Fragment loadingFragment = carePlanLoadingFragment;
        // A loading sheet is shown only if none is attached and the state is not saved; generation
        // below starts even when no sheet could be shown.
        if (loadingFragment == null || !loadingFragment.isAdded()) {
            if (!getSupportFragmentManager().isStateSaved()) {
                CarePlanLoadingFragment dialog = new CarePlanLoadingFragment();
                dialog.show(getSupportFragmentManager(), "CarePlanLoadingFragment");
                carePlanLoadingFragment = dialog;
            }
        }
        PlantDetailViewModel vm = getViewModel();
        PlantInfo plant3 = plantInfo;
        if (plant3 != null) {
            PlantDetailBean detail3 = plantDetailBean;
            if (detail3 != null) {
                // The result arrives through carePlanHolder, which initViews observes.
                vm.generateCarePlan(plant3, detail3);
                return;
            } else Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
        } else Intrinsics.throwUninitializedPropertyAccessException("plantInfo");
    }

    @Override
    public final ResultFunction getBindingInflater() {
        return PlantDetailBindingInflater.INFLATER;
    }

    @Override
    public final void initViews() {
        // Binds the header view from the main binding so the app bar can be updated separately.
        appBarController = MosaicItemBinding.bind(((TabbedPagerBinding) getBinding()).headerBinding.getRoot());
        setSupportActionBar(((TabbedPagerBinding) getBinding()).toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayShowTitleEnabled(true);
        }
        ((TabbedPagerBinding) getBinding()).toolbar.setNavigationIcon(R.mipmap.icon_back_32);
        ((TabbedPagerBinding) getBinding()).toolbar.setNavigationOnClickListener(new PlantDetailClickListener(this, 0));
        // Edge-to-edge insets are handled only on API 35 and above, as in the chat screen.
        if (Build.VERSION.SDK_INT >= 35) {
            CoordinatorLayout layout = ((TabbedPagerBinding) getBinding()).layout;
            MultiModeHandler insetsHandler = new MultiModeHandler(18);
            ViewCompat.setOnApplyWindowInsetsListener(layout, insetsHandler);
        }
        ((TabbedPagerBinding) getBinding()).image.setOnClickListener(new PlantDetailClickListener(this, 1));
        // Observes the generated care plan; observer mode 6 is shared by all observers in this
        // class.
        getViewModel().carePlanHolder.observe(this, new ObserverAdapter(new PlantDetailCallback(this,1), 6));
    }

    @Override
    public final void preInit() {
        // A missing extra gives 0, which is passed unchanged to the load coroutine.
        long plantId = getIntent().getLongExtra("plantId", 0);
        getViewModel().plantHolder.observe(this, new ObserverAdapter(new PlantDetailCallback(this,0), 6));
        PlantDetailViewModel vm = getViewModel();
        AppDatabase.Companion companion = AppDatabase.Companion;
        PlantApp app = PlantApp.instance;
        AppDatabase database = companion.getDatabase(AppContext2.getContext());
        // The database read runs on the IO dispatcher in the view model's scope and is cancelled
        // when the view model is cleared.
        BuildersKt.launch(
                AndroidUiUtils.getViewModelCoroutineScope(vm),
                Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new LoadPlantCoroutine(database, plantId, vm, null)
        );
        // The plant-space query becomes LiveData, so every change to that data re-emits the full
        // list to this observer while the activity is started.
        FlowLiveDataConversions.asLiveData(companion.getDatabase(AppContext2.getContext()).plantSpaceDao().getAllSpaces())
                .observe(this, new ObserverAdapter(new StatusBarConfigurator(this, 7), 6));
        getViewModel().plantState.observe(this, new ObserverAdapter(new PlantDetailCallback(this,2), 6));
    }

    public final PlantDetailViewModel getViewModel() {
        return (PlantDetailViewModel) viewModelLazy.getValue();
    }

    public final void onExitRequested(boolean fromBackPress) {
        // The retention dialog is offered only to screens opened from identification, with the
        // data loaded, when the user asked for neither a care plan nor feedback.
        if (getIntent().getBooleanExtra("fromIdentify", false) && plantInfo != null && plantDetailBean != null && !carePlanRequested && !feedbackRequested) {
            SharedPreferences prefs = getSharedPreferences("result_retention_prompt", 0);
            String lastShownDay = prefs.getString("last_shown_day", null);
            // Days are compared as yyyyMMdd strings in the default time zone, so the dialog shows
            // at most once per calendar day; a null stored value never equals today.
            String currentDay = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
            if (!Intrinsics.areEqual(lastShownDay, currentDay) && !getSupportFragmentManager().isStateSaved()) {
                // Today is stored before the dialog is shown, so it counts even if the user closes
                // it at once.
                SharedPreferences.Editor edit = getSharedPreferences("result_retention_prompt", 0).edit();
                String format = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                edit.putString("last_shown_day", format).apply();
                FirebaseAnalytics firebaseAnalytics = Analytics2.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "identify");
                    firebaseAnalytics.logEvent("result_retention_view", bundle);
                }
                new ResultRetentionDialogFragment().show(getSupportFragmentManager(), "ResultRetentionDialogFragment");
                // The dialog takes the place of finishing; the activity stays open.
                return;
            }
        }
        // When the exit is not a back press, or the screen was not opened from identification, the
        // activity finishes without a rate prompt.
        if (!fromBackPress || !getIntent().getBooleanExtra("fromIdentify", false)) {
            finish();
            return;
        }
        SharedPreferences prefs2 = getSharedPreferences("user_data", 0);
        Intrinsics.checkNotNullExpressionValue(prefs2, "getSharedPreferences(...)");
        boolean rated = prefs2.getBoolean("rated", false);
        long lastRateTime = prefs2.getLong("lastShowRateTime", 0);
        int rateShowCount = prefs2.getInt("rate_show_count", 0);
        // Eight hours in milliseconds: 8 * 60 * 60 * 1000 = 28,800,000.
        long rateInterval = 8 * 60 * 60 * 1000;
        // The rate dialog needs the app never rated, more than 8 hours since it was last shown (a
        // stored 0 lets the first time pass), and fewer than 5 showings; with a count of 4 it
        // shows once more, stores 5, and no longer appears.
        if (!rated && System.currentTimeMillis() - lastRateTime > rateInterval && rateShowCount < 5) {
            new RateDialog(getHostContext()).show();
            SharedPreferences.Editor editor = prefs2.edit();
            editor.putLong("lastShowRateTime", System.currentTimeMillis());
            // The single apply writes both values put on this editor.
            editor.putInt("rate_show_count", rateShowCount + 1).apply();
            return;
        }
        // Reached when the rate dialog is not due, so the activity simply finishes.
        finish();
    }
}
