/*
 * Builds the home tools screen: a grid of seven tappable layouts, each given its own click
 * listener carrying this fragment and an index from 0 to 6. The private handlers open a tool and
 * most of them log an analytics event. The toxic, mushroom and insect tools all go through one
 * identify launcher and differ only by the number passed (300, 400 or 500). The reminder and
 * light-meter tools start their activities directly. The watering tool is gated on premium status,
 * and expert chat opens with two empty strings. Static public bridges expose each handler to the
 * listener objects.
 */
package plant.master.ui.activity.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import plant.master.ui.activity.base.BaseFragment;
import plant.master.ui.activity.chat.ExpertChatActivity;
import plant.master.ui.activity.identify.IdentifyActivity;
import plant.master.ui.activity.lux.LuxMeterActivity;
import plant.master.ui.activity.reminder.ReminderActivity;
import plant.master.ui.activity.vip.BillingActivity;
import plant.master.ui.activity.water.WateringCalculatorFragment;

import unnamed.Analytics2;
import unnamed.BillingLauncher;
import unnamed.ConstraintLayoutBinding;
import unnamed.DiagnosisClickListener2;
import unnamed.DiagnosisInflater;
import unnamed.ExpertChatLauncher;

import unnamed.IdentifyLauncher;

import unnamed.PremiumChecker;
import unnamed.StatusBarConfigurator;

public final class DiagnosisFragment extends BaseFragment<ConstraintLayoutBinding> {
    /**
     * Status bar settings: content is drawn under the bar, the color is 0 (fully transparent as an
     * ARGB int), and light mode is on. Unit is returned to satisfy the Kotlin lambda type.
     */
    private static final Unit initView$lambda$0(BarConfig barConfig) {
        Intrinsics.checkNotNullParameter(barConfig, "$this$statusBar");
        barConfig.setFitWindow(false);
        barConfig.setColor(0);
        barConfig.setLight(true);
        return Unit.INSTANCE;
    }

    /**
     * getActivity is null when the fragment is detached; then nothing is started, but the event is
     * still logged.
     */
    private static final void initView$lambda$10(DiagnosisFragment fragment, View view) {
        Context activity = fragment.getActivity();
        if (activity != null) {
            int flag = LuxMeterActivity.defaultFlag;
            activity.startActivity(new Intent(activity, LuxMeterActivity.class));
        }
        Analytics2.logEvent("HomeLUX");
    }

    /**
     * Premium users get the watering calculator as a dialog in the child fragment manager, and
     * "HomeWater" is logged. Other users are sent to billing with "HomeWater" as the source label,
     * and no event is logged on that path.
     */
    private static final void initView$lambda$11(DiagnosisFragment fragment, View view) {
        if (PremiumChecker.isPremium(fragment.requireContext())) {
            new WateringCalculatorFragment().show(fragment.getChildFragmentManager(), "WateringCalculatorFragment");
            Analytics2.logEvent("HomeWater");
            return;
        }
        int flag = BillingActivity.DEFAULT_FLAG;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        BillingLauncher.launch(context, "HomeWater");
    }

    /**
     * requireContext throws if the fragment is not attached, unlike the handlers above that skip
     * quietly when getActivity is null. No analytics event is logged here.
     */
    private static final void initView$lambda$12(DiagnosisFragment fragment, View view) {
        int flag = ExpertChatActivity.defaultFlag;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ExpertChatLauncher.launch(context, "", "");
    }

    /**
     * Same pattern for all three identify tools: launch only when attached, then log the event
     * regardless.
     */
    private static final void initView$lambda$2(DiagnosisFragment fragment, View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            String[] values = IdentifyActivity.VALUES;
            IdentifyLauncher.launch(activity, 300);
        }
        Analytics2.logEvent("HomeToxic");
    }

    private static final void initView$lambda$4(DiagnosisFragment fragment, View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            String[] values = IdentifyActivity.VALUES;
            IdentifyLauncher.launch(activity, 400);
        }
        Analytics2.logEvent("HomeMushroom");
    }

    private static final void initView$lambda$6(DiagnosisFragment fragment, View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            String[] values = IdentifyActivity.VALUES;
            IdentifyLauncher.launch(activity, 500);
        }
        Analytics2.logEvent("HomeInsect");
    }

    private static final void initView$lambda$8(DiagnosisFragment fragment, View view) {
        Context activity = fragment.getActivity();
        if (activity != null) {
            int flag = ReminderActivity.DEFAULT_VALUE;
            activity.startActivity(new Intent(activity, ReminderActivity.class));
        }
        Analytics2.logEvent("HomeReminder");
    }

    /**
     * The bridge names carry the tool each handler opens; which listener index reaches which
     * bridge is decided inside the listener class.
     */
    public static void onReminderClick(DiagnosisFragment fragment, View view) {
        initView$lambda$8(fragment, view);
    }

    public static Unit configureStatusBar(BarConfig config) {
        return initView$lambda$0(config);
    }

    public static void onWaterClick(DiagnosisFragment fragment, View view) {
        initView$lambda$11(fragment, view);
    }

    public static void onMushroomClick(DiagnosisFragment fragment, View view) {
        initView$lambda$4(fragment, view);
    }

    public static void onLuxClick(DiagnosisFragment fragment, View view) {
        initView$lambda$10(fragment, view);
    }

    public static void onExpertChatClick(DiagnosisFragment fragment, View view) {
        initView$lambda$12(fragment, view);
    }

    public static void onToxicClick(DiagnosisFragment fragment, View view) {
        initView$lambda$2(fragment, view);
    }

    public static void onInsectClick(DiagnosisFragment fragment, View view) {
        initView$lambda$6(fragment, view);
    }

    @Override
    public Function1 getInflater() {
        return DiagnosisInflater.INSTANCE;
    }

    @Override
    public void initView() {
        // Applies the status bar settings to this fragment.
        UltimateBarXKt.statusBar(this, new StatusBarConfigurator(2));
        // Each layout gets a separate listener with a distinct index, so no two layouts share a
        // handler index.
        getViewBinding().sixthLayout.setOnClickListener(new DiagnosisClickListener2(this, 0));
        getViewBinding().fourthLayout.setOnClickListener(new DiagnosisClickListener2(this, 1));
        getViewBinding().secondLayout.setOnClickListener(new DiagnosisClickListener2(this, 2));
        getViewBinding().fifthLayout.setOnClickListener(new DiagnosisClickListener2(this, 3));
        getViewBinding().thirdLayout.setOnClickListener(new DiagnosisClickListener2(this, 4));
        getViewBinding().seventhLayout.setOnClickListener(new DiagnosisClickListener2(this, 5));
        getViewBinding().firstLayout.setOnClickListener(new DiagnosisClickListener2(this, 6));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // No extra setup here; all wiring happens in initView.
        super.onViewCreated(view, savedInstanceState);
    }
}
