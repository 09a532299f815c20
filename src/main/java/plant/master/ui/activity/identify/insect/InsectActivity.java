/*
 * Shows details for one insect whose ID comes from the launching intent. preInit observes the view
 * model's result LiveData and then starts an insect loader on the IO dispatcher in a coroutine
 * scope taken from that view model. initViews wires a click on the root layout and pads it below
 * the status bar. A back press can be taken over by a rating prompt, which is limited by counters
 * stored in shared preferences.
 */
package plant.master.ui.activity.identify.insect;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import plant.master.api.response.InsectBean;
import plant.master.db.InsectInfo;

import unnamed.ActionDispatcher;
import unnamed.ActivityInsectBinding;
import unnamed.ActivityInsectBindingInflater;
import unnamed.AndroidUiUtils;
import unnamed.BaseBindingActivity;
import unnamed.EqualityWrapper;
import unnamed.InsectClickListener;
import unnamed.InsectInfoLoader;
import unnamed.InsectInfoState;

import unnamed.RateDialog;
import unnamed.ResultFunction;
import androidx.lifecycle.MutableLiveData;
import unnamed.ScreenProvider;
import kotlin.Lazy;

public final class InsectActivity extends BaseBindingActivity {
    /**
     * The view model is created only when getValue is first called, which happens in preInit.
     */
    public final Lazy viewModel;
    public InsectBean insectBean;
    public InsectInfo insectInfo;

    public InsectActivity() {
        this.viewModel = LazyKt.lazy(new ScreenProvider(this, 17));
    }

    @Override
    public final void onBackPressed() {
        if (!showRateDialogIfNeeded()) {
            super.onBackPressed();
        }
    }

    @Override
    public final ResultFunction getBindingInflater() {
        return ActivityInsectBindingInflater.INSTANCE;
    }

    @Override
    public final void initViews() {
        ((ActivityInsectBinding) getBinding()).rootLayout.setOnClickListener(new InsectClickListener(this, 0));
        UltimateBarXKt.addStatusBarTopPadding(((ActivityInsectBinding) getBinding()).rootLayout);

    }

    @Override
    public final void preInit() {
        // The key is "InsectId" with a capital I. If the extra is absent, the loader receives 0.
        long insectId = getIntent().getLongExtra("InsectId", 0L);

        Lazy lazyViewModel = this.viewModel;
        InsectInfoState insectInfoState = (InsectInfoState) lazyViewModel.getValue();
        MutableLiveData result = insectInfoState.result;


        ActionDispatcher observer = new ActionDispatcher(this, 10);


        // The activity is the lifecycle owner, so updates reach the observer only while the
        // activity is at least started.
        result.observe(this, new EqualityWrapper(observer, 13));

        InsectInfoState insectInfoState2 = (InsectInfoState) lazyViewModel.getValue();
        insectInfoState2.getClass();

        // The load runs off the main thread, and its result returns through the result LiveData
        // observed above.
        BuildersKt.launch(AndroidUiUtils.getViewModelCoroutineScope(insectInfoState2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsectInfoLoader(insectId, insectInfoState2, null));

    }

    /**
     * Returns true only if all of these hold: the screen was opened with "fromIdentify", the user
     * has not rated, more than eight hours have passed since the last prompt, and fewer than five
     * prompts have been shown. For example, with a count of 4 and the last prompt 9 hours ago, it
     * shows the dialog and stores a count of 5, after which it always returns false.
     */
    public final boolean showRateDialogIfNeeded() {
        if (getIntent().getBooleanExtra("fromIdentify", false)) {
            SharedPreferences prefs = getSharedPreferences("user_data", 0);
            Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
            boolean rated = prefs.getBoolean("rated", false);
            long lastShowTime = prefs.getLong("lastShowRateTime", 0L);
            int showCount = prefs.getInt("rate_show_count", 0);
            long now = System.currentTimeMillis();
            // Eight hours is 28,800,000 ms. With no stored time, lastShowTime is 0, so the gap
            // check passes.
            long eightHoursMillis = 8 * 60 * 60 * 1000L;

            if (!rated && now - lastShowTime > eightHoursMillis && showCount < 5) {
                new RateDialog(getHostContext()).show();
                SharedPreferences.Editor editor = prefs.edit();
                editor.putLong("lastShowRateTime", System.currentTimeMillis());
                // Both values go into one editor, and apply writes them asynchronously.
                editor.putInt("rate_show_count", showCount + 1).apply();
                return true;
            }
        }
        return false;
    }


    public static final int INITIAL_VALUE = 0;
}
