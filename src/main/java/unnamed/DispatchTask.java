/*
 * One object serves as a pull-to-refresh listener, an activity-result callback and a window-insets
 * listener, and holds an untyped target that each callback casts to the class it needs. Only
 * onRefresh reads kind; the result and insets callbacks always assume a PlantInputMethodFragment
 * or a TrialTimelineActivity target. Whoever builds an instance must therefore pair the target
 * with the kind, and with the one interface it will be registered for.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.my.history.MyPlantFragment;
import plant.master.ui.activity.my.history.MyToxicityFragment;
import plant.master.ui.activity.search.SearchActivity;
import plant.master.ui.activity.vip.TrialTimelineActivity;
import plant.master.ui.activity.water.PlantInputMethodFragment;

/**
 * Shared callback object; {@code kind} selects which behaviour runs on {@code target}.
 */
public final class DispatchTask implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, OnApplyWindowInsetsListener {
    /**
     * Selects the behaviour for onRefresh (the library kinds are kept in DispatchTaskLibraryCases). Each case casts target to a
     * different type, so kind and target must match.
     */
    public final int kind;
    public final Object target;

    public DispatchTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onRefresh() {
        int i = this.kind;
        Object obj = this.target;
        // Kind 0 refreshes a MyPlantFragment, kind 1 a MyToxicityFragment, and any other value is
        // treated as a SearchActivity.
        switch (i) {
            case 0:
                MyPlantFragment.onRefreshTriggered((MyPlantFragment) obj);
                return;
            case 1:
                MyToxicityFragment.onRefreshTriggered((MyToxicityFragment) obj);
                return;
            default:
                // The refresh is not handled at once: an ActionRunnable2 with code 22 is posted on
                // the refresh layout to run 1200 ms later, and the binding is cast to
                // SubscriptionSettingsBinding to reach that layout.
                BaseBindingActivity activity = (SearchActivity) obj;
                ((SubscriptionSettingsBinding) activity.getBinding()).refreshLayout.postDelayed(new ActionRunnable2(activity, 22), 1200L);
                return;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // Ignores kind and forwards the raw result, cast to ActivityResult, to the fragment's
        // camera-result handler.
        PlantInputMethodFragment.onCameraResult$lambda$7((PlantInputMethodFragment) this.target, (ActivityResult) obj);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        TrialTimelineActivity trialTimelineActivity = (TrialTimelineActivity) this.target;
        int i = TrialTimelineActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(view, "view");
        // Reads the insets for type mask 7; its top and bottom values drive the margins set below.
        Insets compat = insets.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(compat, "getInsets(...)");
        // Padding is cleared so the root view takes no inset itself; the insets are applied as
        // margins on three child views instead.
        view.setPadding(0, 0, 0, 0);
        View findViewById = trialTimelineActivity.findViewById(R.id.tv_restore);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        int top = compat.top;
        // Top margin is 16 dp plus the top inset; for example, at density 2 with a 24 px inset, 32
        // + 24 gives 56 px.
        TrialTimelineActivity.setVerticalMargins(trialTimelineActivity, findViewById, DensityUtil.dpToPx(trialTimelineActivity, 16.0f) + top, null, 2);
        View findViewById2 = trialTimelineActivity.findViewById(R.id.iv_close);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        // The close icon gets 14 dp plus the same top inset, placing it slightly higher than the
        // restore text.
        TrialTimelineActivity.setVerticalMargins(trialTimelineActivity, findViewById2, DensityUtil.dpToPx(trialTimelineActivity, 14.0f) + top, null, 2);
        View findViewById3 = trialTimelineActivity.findViewById(R.id.tv_secure);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        int bottom = compat.bottom;
        // Here the top is passed as null and the bottom margin is 28 dp plus the bottom inset.
        TrialTimelineActivity.setVerticalMargins(trialTimelineActivity, findViewById3, null, DensityUtil.dpToPx(trialTimelineActivity, 28.0f) + bottom, 1);
        // The insets are returned unchanged rather than consumed.
        return insets;
    }
}
