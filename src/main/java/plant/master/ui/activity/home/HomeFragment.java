/*
 * Builds the home screen. initView makes the status bar transparent with dark icons, pads the top
 * bar below it and wires each tile to its handler. Identify and diagnosis ask for camera access
 * and log an analytics event; search and settings open their activities. The VIP icon either opens
 * billing or, for members, shows a toast. A countdown observed from the activity-scoped
 * PromotionViewModel drives setRemainingTime, which shows or hides the promotion banner.
 */
package plant.master.ui.activity.home;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.base.BaseFragment;
import plant.master.ui.activity.main.MainActivity;
import plant.master.ui.activity.search.SearchActivity;
import plant.master.ui.activity.setting.SettingActivity;
import plant.master.ui.activity.vip.BillingPromotionActivity;

import unnamed.ActivityLauncher;
import unnamed.ActivityUtils;
import unnamed.Analytics2;
import unnamed.Async;
import unnamed.HomeBinding;
import unnamed.HomeInflaters;
import unnamed.PromotionViewModel;

import unnamed.ResultFunction;
import unnamed.ViewUtils;

public final class HomeFragment extends BaseFragment<HomeBinding> {
    private void onSearchClick(View view) {
        Context context = requireContext();
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    private void onIdentifyClick(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Uses request code 100, while onDiagnosisClick uses 200, so the two flows reach the
            // activity with different codes.
            ActivityLauncher.requestCameraAccess(activity, 100);
        }
        // The event is logged even when the fragment is detached and no request is made.
        Analytics2.logEvent("HomeIdentify");
    }

    private void onPromotionClick(View view) {
        BillingPromotionActivity.launch(getContext(), "PromotionBanner", "PromotionBanner");
        Context context = getContext();
        // The click is logged only when the host is MainActivity, whose logger this needs; the
        // promotion screen opens either way.
        if (context instanceof MainActivity) {
            ((MainActivity) context).getFbLogger().logEvent("ClickPromotionLayout");
        }
    }

    private void onVipClick(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Members get a toast instead of the billing screen, and nothing happens when the
            // fragment is detached.
            if (!ActivityUtils.isVip(activity)) {
                FragmentActivity billingHost = getActivity();
                if (billingHost != null) {
                    Async.startBillingActivity(billingHost, "homeIcon");
                }
            } else {
                showToast(getString(R.string.you_are_a_vip_membership));
            }
        }
    }

    private void onDiagnosisClick(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ActivityLauncher.requestCameraAccess(activity, 200);
        }
        Analytics2.logEvent("HomeDiagnosis");
    }

    private void onSettingClick(View view) {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    @Override
    public ResultFunction getInflater() {
        return HomeInflaters.HOME_BINDING;
    }

    @Override
    public void initView() {
        UltimateBarXKt.statusBar(this, config -> {
            config.setFitWindow(false);
            config.setColor(Color.TRANSPARENT);
            config.setLight(true);
            return Unit.INSTANCE;
        });
        HomeBinding binding = getViewBinding();
        binding.ivSetting.setOnClickListener(this::onSettingClick);
        binding.ivVip.setOnClickListener(this::onVipClick);
        // With fitWindow off, the layout draws under the status bar, so the top bar is padded down
        // by the bar's height to keep its icons clear of it.
        UltimateBarXKt.addStatusBarTopPadding(binding.topBar);

        View.OnClickListener diagnosisListener = this::onDiagnosisClick;
        // The row and its label share one listener, so tapping either starts the same flow.
        binding.llDiagnosis.setOnClickListener(diagnosisListener);
        binding.tvDiagnosis.setOnClickListener(diagnosisListener);

        View.OnClickListener identifyListener = this::onIdentifyClick;
        binding.llIdentify.setOnClickListener(identifyListener);
        binding.tvIdentify.setOnClickListener(identifyListener);

        ViewUtils.applyClickFeedback(binding.ivSetting);
        ViewUtils.applyClickFeedback(binding.tvIdentify);
        ViewUtils.applyClickFeedback(binding.llIdentify);
        ViewUtils.applyClickFeedback(binding.tvDiagnosis);
        ViewUtils.applyClickFeedback(binding.llDiagnosis);

        binding.llSearch.setOnClickListener(this::onSearchClick);
        binding.llPromotion.setOnClickListener(this::onPromotionClick);
        // The running promotion's remaining time, as MainActivity's PromotionViewModel posts it
        new ViewModelProvider(requireActivity()).get(PromotionViewModel.class).lock.observe(getViewLifecycleOwner(), time -> setRemainingTime((Long) time));
    }

    // The status bar settings of initView, in the form the status bar callback takes them
    // (StatusBarConfigurator case 5).
    public static Unit configureStatusBar(BarConfig config) {
        // These are the same three settings as the lambda in initView, so change both together to
        // keep them matching.
        config.setFitWindow(false);
        config.setColor(Color.TRANSPARENT);
        config.setLight(true);
        return Unit.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    // Shows the promotion countdown as HH:MM:SS and hides the banner once it runs out
    public final void setRemainingTime(long milliseconds) {
        if (milliseconds > 0L) {
            // For 3,723,000 ms this gives 1 hour. The remainder of 123,000 gives 2 minutes, and
            // the 3,000 ms left within the minute give 3 seconds, shown as 01:02:03.
            long hours = milliseconds / 3600000L;
            long minutes = (milliseconds % 3600000L) / 60000L;
            long seconds = milliseconds % 60000L / 1000L;
            // Hours are not wrapped at 24, and %02d only sets a minimum width, so 90,000,000 ms
            // shows 25:00:00 and 360,000,000 ms shows 100:00:00.
            String text = String.format("%02d:%02d:%02d", hours, minutes, seconds);
            getViewBinding().tvTime.setText(text);
            getViewBinding().llPromotion.setVisibility(View.VISIBLE);
        } else {
            // Zero or negative time hides the banner, while the time text keeps its last value.
            getViewBinding().llPromotion.setVisibility(View.GONE);
        }
    }
}
