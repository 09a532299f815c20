/*
 * Shows the user's current plan and where to cancel it. initViews sizes a content card from the
 * screen width and logs a view event carrying the plan type from getSubscriptionType. When
 * ActivityUtils reports a subscription, it also fills subtitleText from the stored plan and
 * purchase type. A lifetime purchase hides messageText, whose click listener is still attached.
 */
package plant.master.ui.activity.setting.subscription;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.ActionDispatcher;
import unnamed.ActivityUtils;
import unnamed.Analytics2;
import unnamed.BaseBindingActivity;
import unnamed.DetailScreenBinding;
import unnamed.DimensionUtils;
import unnamed.ResultFunction;
import unnamed.SubscriptionManagementBindingInflater;
import unnamed.SubscriptionManagementClickListener;

public final class SubscriptionManagementActivity extends BaseBindingActivity<DetailScreenBinding> {
    public static final int DEFAULT_MODE = 0;

    @Override
    public final ResultFunction getBindingInflater() {
        return SubscriptionManagementBindingInflater.INSTANCE;
    }

    @Override
    public final void initViews() {
        UltimateBarXKt.statusBar(this, new ActionDispatcher(this, 26));

        getBinding().toolbar.setNavigationOnClickListener(new SubscriptionManagementClickListener(this, 0));

        ViewGroup.LayoutParams layoutParams = getBinding().contentLayout.getLayoutParams();
        // The card spans the screen minus a 16dp margin on each side, and its height keeps a
        // 329:138 ratio. For a 1080px-wide screen at density 3, 16dp is 48px, so the width is 1080
        // - 96 = 984. The height is 984 * 138 / 329 = 412.7, truncated to 412.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - (DimensionUtils.dpToPx(this, 16.0f) * 2);
        layoutParams.height = (int) ((layoutParams.width * 138.0f) / 329.0f);
        getBinding().contentLayout.setLayoutParams(layoutParams);

        String subscriptionType = getSubscriptionType();
        boolean isLifetime = subscriptionType.equals("lifetime");

        Bundle bundle = new Bundle();
        bundle.putString("vip_type", subscriptionType);
        // can_cancel is 0 only for "lifetime"; every other type, including "none" for users with
        // no plan, logs 1.
        bundle.putLong("can_cancel", isLifetime ? 0L : 1L);

        FirebaseAnalytics analytics = Analytics2.firebaseAnalytics;
        // The shared FirebaseAnalytics instance can be null, and then the view event is skipped
        // rather than failing.
        if (analytics != null) {
            analytics.logEvent("subscription_management_view", bundle);
        }

        if (ActivityUtils.hasSubscription(this)) {
            String plan = ActivityUtils.getSubscriptionPlan(this);
            // A switch on a null String throws NullPointerException, so the null check must stay
            // before it. Any plan id not listed leaves subtitleText unchanged.
            if (plan != null) {
                switch (plan) {
                    case "premium_monthly":
                        getBinding().subtitleText.setText(getString(R.string.monthly_membership));
                        break;
                    case "premium_yearly":
                    case "premium_yearly2":
                        getBinding().subtitleText.setText(getString(R.string.yearly_membership));
                        break;
                    case "premium_weekly":
                        getBinding().subtitleText.setText(getString(R.string.weekly_membership));
                        break;
                    case "lifetime":
                        getBinding().subtitleText.setText(getString(R.string.lifetime));
                        getBinding().messageText.setVisibility(View.GONE);
                        break;
                }
            }

            // Runs after the switch, so a lifetime purchase type overrides whatever text the plan
            // produced, even when a yearly or monthly plan is also stored.
            if ("lifetime".equals(ActivityUtils.getPurchaseType(this))) {
                getBinding().subtitleText.setText(getString(R.string.lifetime));
                getBinding().messageText.setVisibility(View.GONE);
            }
        }

        getBinding().messageText.setOnClickListener(new SubscriptionManagementClickListener(this, 1));
    }

    /**
     * The purchase type is checked first, so lifetime wins over any plan. After that both yearly
     * ids map to "yearly", then weekly, then monthly, and anything else gives "none".
     * getSubscriptionPlan is called up to four times rather than once.
     */
    public final String getSubscriptionType() {
        return "lifetime".equals(ActivityUtils.getPurchaseType(this)) ? "lifetime"
                : ("premium_yearly".equals(ActivityUtils.getSubscriptionPlan(this)) || "premium_yearly2".equals(ActivityUtils.getSubscriptionPlan(this))) ? "yearly"
                : "premium_weekly".equals(ActivityUtils.getSubscriptionPlan(this)) ? "weekly"
                : "premium_monthly".equals(ActivityUtils.getSubscriptionPlan(this)) ? "monthly"
                : "none";
    }
}
