/*
 * Shows details for one mushroom whose ID comes from the launching intent. preInit observes the
 * view model's result LiveData before it launches an IO-dispatcher coroutine that loads the record
 * into that view model. initViews puts a click listener and status bar padding on imageView1. Back
 * presses may first show a rating dialog, which is throttled by shared-preference counters.
 */
package plant.master.ui.activity.identify.mushroom;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import plant.master.api.response.MushroomBean;
import plant.master.db.MushroomInfo;

import unnamed.ActionDispatcher;
import unnamed.AndroidUiUtils;
import unnamed.BaseBindingActivity;
import unnamed.DetailBinding;
import unnamed.EqualityWrapper;
import unnamed.InflaterBinding;


import unnamed.LoadMushroomCoroutine;
import unnamed.MushroomClickListener;
import unnamed.MushroomInfoState;
import unnamed.RateDialog;
import unnamed.ResultFunction;
import androidx.lifecycle.MutableLiveData;
import unnamed.ScreenProvider;
import kotlin.Lazy;

public final class MushroomActivity extends BaseBindingActivity {
    public MushroomBean mushroomBean;
    /**
     * Resolved lazily; preInit reads it twice, and both calls return the same instance.
     */
    public final Lazy viewModel;
    public MushroomInfo mushroomInfo;

    public MushroomActivity() {
        // The view model provider is built from this activity with selector 19.
        this.viewModel = LazyKt.lazy(new ScreenProvider(this, 19));
    }

    @Override
    public final void onBackPressed() {
        if (!showRateDialogIfNeeded()) {
            super.onBackPressed();
        }
    }

    @Override
    public final ResultFunction getBindingInflater() {
        return InflaterBinding.INFLATER;
    }

    @Override
    public final void initViews() {
        ((DetailBinding) getBinding()).imageView1.setOnClickListener(new MushroomClickListener(this, 0));
        UltimateBarXKt.addStatusBarTopPadding(((DetailBinding) getBinding()).imageView1);

    }

    @Override
    public final void preInit() {
        // Unlike the insect screen, the key here is "mushroomId". A missing extra yields 0.
        long mushroomId = getIntent().getLongExtra("mushroomId", 0L);
        Lazy lazyViewModel = this.viewModel;
        MushroomInfoState mushroomInfoState = (MushroomInfoState) lazyViewModel.getValue();
        MutableLiveData result = mushroomInfoState.result;


        ActionDispatcher observer = new ActionDispatcher(this, 12);


        // Registered with this activity as lifecycle owner, so delivery stops while the activity
        // is stopped.
        result.observe(this, new EqualityWrapper(observer, 14));
        MushroomInfoState mushroomInfoState2 = (MushroomInfoState) lazyViewModel.getValue();
        mushroomInfoState2.getClass();

        // Loading happens on the IO dispatcher, and the observer above receives the outcome.
        BuildersKt.launch(AndroidUiUtils.getViewModelCoroutineScope(mushroomInfoState2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadMushroomCoroutine(mushroomId, mushroomInfoState2, null));
    }

    /**
     * The prompt appears only for screens launched from identification, when "rated" is false,
     * more than eight hours have passed since "lastShowRateTime", and "rate_show_count" is under
     * 5. For example, if the last prompt was shown 7 hours ago, it returns false and the back
     * press proceeds normally.
     */
    public final boolean showRateDialogIfNeeded() {
        if (getIntent().getBooleanExtra("fromIdentify", false)) {
            SharedPreferences prefs = getSharedPreferences("user_data", 0);
            Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
            boolean rated = prefs.getBoolean("rated", false);
            long lastShowTime = prefs.getLong("lastShowRateTime", 0L);
            int showCount = prefs.getInt("rate_show_count", 0);
            long now = System.currentTimeMillis();
            // 8 × 60 × 60 × 1000 = 28,800,000 ms.
            long eightHoursMillis = 8 * 60 * 60 * 1000L;

            if (!rated && now - lastShowTime > eightHoursMillis && showCount < 5) {
                new RateDialog(getHostContext()).show();
                SharedPreferences.Editor editor = prefs.edit();
                // The stored time is read again from the clock rather than reusing now; the two
                // differ by at most a few milliseconds.
                editor.putLong("lastShowRateTime", System.currentTimeMillis());
                editor.putInt("rate_show_count", showCount + 1).apply();
                // Returning true makes onBackPressed skip finishing, so leaving takes a second
                // back press.
                return true;
            }
        }
        return false;
    }

    public static final int INITIAL_VALUE = 0;
}
