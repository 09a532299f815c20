/*
 * Shows toxicity details for one plant whose ID comes from the launching intent. preInit first
 * observes the view model's result LiveData and then launches a toxicity loader on the IO
 * dispatcher within that view model's coroutine scope. initViews sets click listeners on image2
 * and image1 and pads image2 below the status bar. A back press may be consumed by a rating prompt
 * that is shown at most five times and no more than once per eight hours.
 */
package plant.master.ui.activity.identify.toxicity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import plant.master.api.response.ToxicityBean;
import plant.master.db.ToxicityInfo;

import unnamed.ActionDispatcher;
import unnamed.AndroidUiUtils;
import unnamed.BaseBindingActivity;
import unnamed.EqualityWrapper;


import unnamed.PlantToxicityBindingInflater;
import unnamed.RateDialog;
import unnamed.ResultFunction;
import androidx.lifecycle.MutableLiveData;
import unnamed.ScreenProvider;
import kotlin.Lazy;
import unnamed.TabLayoutBinding;
import unnamed.ToxicityClickListener;
import unnamed.ToxicityInfoLoader;
import unnamed.ToxicityInfoState;

public final class PlantToxicityActivity extends BaseBindingActivity {
    public ToxicityBean toxicityBean;
    /**
     * Created on first access in preInit through the provider built in the constructor.
     */
    public final Lazy viewModel;
    public ToxicityInfo toxicityInfo;

    public PlantToxicityActivity() {
        this.viewModel = LazyKt.lazy(new ScreenProvider(this, 26));
    }

    @Override
    public final void onBackPressed() {
        if (!showRateDialogIfNeeded()) {
            super.onBackPressed();
        }
    }

    @Override
    public final ResultFunction getBindingInflater() {
        return PlantToxicityBindingInflater.INSTANCE;
    }


    @Override
    public final void initViews() {
        ((TabLayoutBinding) getBinding()).image2.setOnClickListener(new ToxicityClickListener(this, 0));
        UltimateBarXKt.addStatusBarTopPadding(((TabLayoutBinding) getBinding()).image2);
        ((TabLayoutBinding) getBinding()).image1.setOnClickListener(new ToxicityClickListener(this, 1));
    }

    @Override
    public final void preInit() {
        // A missing "toxicityId" extra yields 0, which is passed to the loader as is.
        long toxicityId = getIntent().getLongExtra("toxicityId", 0L);
        Lazy lazyViewModel = this.viewModel;
        ToxicityInfoState toxicityInfoState = (ToxicityInfoState) lazyViewModel.getValue();
        MutableLiveData result = toxicityInfoState.result;


        ActionDispatcher observer = new ActionDispatcher(this, 20);

        // Observation is bound to this activity's lifecycle, so results arriving while it is
        // stopped are delivered when it starts again.
        result.observe(this, new EqualityWrapper(observer, 21));
        ToxicityInfoState toxicityInfoState2 = (ToxicityInfoState) lazyViewModel.getValue();
        toxicityInfoState2.getClass();
        // The load runs on the IO dispatcher, and its outcome reaches the observer registered
        // above.
        BuildersKt.launch(AndroidUiUtils.getViewModelCoroutineScope(toxicityInfoState2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ToxicityInfoLoader(toxicityId, toxicityInfoState2, null));
    }

    /**
     * Shows the rating dialog and returns true only when the intent has "fromIdentify", "rated" is
     * false, the last prompt is more than eight hours old and fewer than five have been shown. For
     * example, on a first visit the count is 0 and the time is 0, so the dialog shows and the
     * count becomes 1.
     */
    public final boolean showRateDialogIfNeeded() {
        if (getIntent().getBooleanExtra("fromIdentify", false)) {
            SharedPreferences prefs = getSharedPreferences("user_data", 0);
            Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
            boolean rated = prefs.getBoolean("rated", false);
            long lastShowTime = prefs.getLong("lastShowRateTime", 0L);
            int showCount = prefs.getInt("rate_show_count", 0);
            long now = System.currentTimeMillis();
            long eightHoursMillis = 8 * 60 * 60 * 1000L;

            // The time gap must be strictly greater than eight hours; exactly eight hours does not
            // qualify.
            if (!rated && now - lastShowTime > eightHoursMillis && showCount < 5) {
                new RateDialog(getHostContext()).show();
                SharedPreferences.Editor editor = prefs.edit();
                editor.putLong("lastShowRateTime", System.currentTimeMillis());
                // Increments the stored count. Once it reaches 5, this check fails for good.
                editor.putInt("rate_show_count", showCount + 1).apply();
                return true;
            }
        }
        return false;
    }


    public static final int INITIAL_VALUE = 0;
}
