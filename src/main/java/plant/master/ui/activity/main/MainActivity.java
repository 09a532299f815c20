/*
 * Hosts a bottom tab bar whose tabs swap lazily created fragments into fragment_container, and
 * recolors the tab bar so only the chosen tab is highlighted. It also listens for billing results
 * from a PurchaseManager that initViews creates. Purchase lists reported to onNamesLoaded are
 * written to stored subscription and lifetime values, and updateMembershipStatus reduces those
 * values to one membership label for analytics. Users without VIP status get a promotion check on
 * start and on each resume, plus an automatic BillingActivity launch at most about once an hour. A
 * reminder-notification extra on the launching intent or on a new intent jumps straight to the
 * tasks tab.
 */
package plant.master.ui.activity.main;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.home.HomeFragment;
import plant.master.ui.activity.my.tasks.TasksFragment;
import plant.master.ui.activity.vip.BillingActivity;

import unnamed.ActivityMainBindingInflater;
import unnamed.ActivityUtils;
import unnamed.Analytics2;
import unnamed.BackPressHandler;
import unnamed.BaseBindingActivity;
import unnamed.ContextHolder;
import unnamed.DrawerLayoutBinding;
import unnamed.ExitGuideHost;


import unnamed.MultiCallback;
import unnamed.PlantListener;
import unnamed.PromotionViewModel;
import unnamed.PurchaseManager;
import unnamed.ResultFunction;
import unnamed.ScreenProvider;
import unnamed.TabClickListener;
import unnamed.TabFragmentFactory;
import unnamed.ViewUtils;

public final class MainActivity extends BaseBindingActivity implements PlantListener, ExitGuideHost {
    public static final int TAG_VERSION;
    /**
     * Each tab fragment is built on first access, and that same instance is passed to every later
     * replace of the container.
     */
    public final Lazy homeFragment$delegate = LazyKt.lazy(new TabFragmentFactory(1));
    public final Lazy plantFragment$delegate = LazyKt.lazy(new TabFragmentFactory(2));
    public final Lazy toolsFragment$delegate = LazyKt.lazy(new TabFragmentFactory(3));
    public final Lazy tasksFragment$delegate = LazyKt.lazy(new TabFragmentFactory(4));

    /**
     * Assigned only in initViews, so initViews must run before onDestroy or onBillingConnected;
     * otherwise those methods throw UninitializedPropertyAccessException.
     */
    public PurchaseManager mBillingManager;
    public final Lazy billingViewModel$delegate = LazyKt.lazy(new ScreenProvider(this, 18));

    static {
        TAG_VERSION = 0;
    }

    @Override
    public final void onDestroy() {
        // Ends the billing connection opened for this activity so the PurchaseManager does not
        // outlive it.
        super.onDestroy();

        PurchaseManager purchaseManager = this.mBillingManager;
        if (purchaseManager != null) {
            purchaseManager.endConnection();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingManager");
            throw null;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A null intent counts as having no flag. getBooleanExtra falls back to false when the
        // extra is absent.
        if (intent != null ? intent.getBooleanExtra("FromReminderNotification", false) : false) {
            // The flag is cleared on the intent itself so that a later read of the same intent no
            // longer forces the tasks tab.
            intent.putExtra("FromReminderNotification", false);
            showTasksTab();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The promotion is checked again on every resume, not only in initViews, so a non-VIP user
        // sees an up-to-date promotion after returning to the app.
        if (!ActivityUtils.isVip(getApplicationContext())) {
            PromotionViewModel promotionViewModel = (PromotionViewModel) this.billingViewModel$delegate.getValue();
            promotionViewModel.checkPromotion();
        }
    }

    @Override
    public final void onNamesLoaded(String str, List list) {
        boolean hasSubscriptions = false;

        // The product type decides the branch: "subs" updates the stored subscription and "inapp"
        // updates the lifetime value. For any other type nothing is saved and the membership is
        // not recomputed.
        if ("subs".equals(str)) {
            if (list != null && list.size() > 0) {
                for (Purchase purchase : (List<Purchase>) list) {
                    List skusList = purchase.getProducts();
                    for (Object sku : skusList) {
                        String skuString = (String) sku;
                        if (skuString == null) {
                            continue;
                        }
                        // The switch on hashCode is always followed by an equals check, so a hash
                        // collision cannot match the wrong name. Purchase state 1 or 2 (purchased
                        // or pending in Play Billing) counts as owning the product.
                        switch (skuString.hashCode()) {
                            case -203571675:
                                if (skuString.equals("premium_monthly") && (purchase.getPurchaseState() == 1 || purchase.getPurchaseState() == 2)) {
                                    ActivityUtils.saveSubscription(this.getApplicationContext(), "premium_monthly");
                                    hasSubscriptions = true;
                                }
                                break;
                            case 408760169:
                                if (skuString.equals("premium_weekly") && (purchase.getPurchaseState() == 1 || purchase.getPurchaseState() == 2)) {
                                    ActivityUtils.saveSubscription(this.getApplicationContext(), "premium_weekly");
                                    hasSubscriptions = true;
                                }
                                break;
                            case 465906034:
                                if (skuString.equals("premium_yearly") && (purchase.getPurchaseState() == 1 || purchase.getPurchaseState() == 2)) {
                                    ActivityUtils.saveSubscription(this.getApplicationContext(), "premium_yearly");
                                    hasSubscriptions = true;
                                }
                                break;
                            case 1558185216:
                                if (skuString.equals("premium_yearly2") && (purchase.getPurchaseState() == 1 || purchase.getPurchaseState() == 2)) {
                                    ActivityUtils.saveSubscription(this.getApplicationContext(), "premium_yearly2");
                                    hasSubscriptions = true;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            // If no listed purchase matched, including when the list is null or empty, the stored
            // subscription is overwritten with an empty string.
            if (!hasSubscriptions) {
                ActivityUtils.saveSubscription(this.getApplicationContext(), "");
            }
            updateMembershipStatus();
        } else if ("inapp".equals(str)) {
            // The lifetime value is cleared only when the list is null or empty. A non-empty list
            // without "lifetime" leaves the stored value as it was.
            if (list != null && list.size() > 0) {
                for (Purchase purchase : (List<Purchase>) list) {
                    List skusList = purchase.getProducts();
                    for (Object sku : skusList) {
                        // The unchecked cast to List<Purchase> throws ClassCastException if the
                        // list holds anything other than Purchase objects.
                        if (Intrinsics.areEqual((String) sku, "lifetime") && (purchase.getPurchaseState() == 1 || purchase.getPurchaseState() == 2)) {
                            ActivityUtils.saveLifetime(this.getApplicationContext(), "lifetime");
                        }
                    }
                }
            } else {
                ActivityUtils.saveLifetime(this.getApplicationContext(), "");
            }
            updateMembershipStatus();
        }
    }

    @Override
    public final void onItemsLoaded(ArrayList arrayList) {
    }

    @Override
    public final void onBillingConnected() {
        // Does nothing once the activity is finishing, so no connection is started for a screen
        // that is going away.
        if (!this.isFinishing()) {
            PurchaseManager purchaseManager = this.mBillingManager;
            if (purchaseManager != null) {
                purchaseManager.startConnection();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBillingManager");
                throw null;
            }
        }
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public final ResultFunction getBindingInflater() {
        return ActivityMainBindingInflater.INSTANCE;
    }

    @Override
    public final void initViews() {
        // The home tab is shown before anything else. A reminder intent handled at the end of this
        // method then switches to tasks.
        showHomeTab();
        // The back handler is tied to this activity's lifecycle through the dispatcher, so it is
        // removed automatically when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(1, this, false));
        // The nav bar gets a window-insets listener only from API level 35 upward. On older levels
        // its layout is left unchanged.
        if (Build.VERSION.SDK_INT >= 35) {
            LinearLayout navBar = ((DrawerLayoutBinding) getBinding()).listener.navBar;
            MultiCallback insetsListener = new MultiCallback(this, 26);
            ViewCompat.setOnApplyWindowInsetsListener(navBar, insetsListener);
        }
        ((DrawerLayoutBinding) getBinding()).listener.tabHome.setOnClickListener(new TabClickListener(this, 0));
        ((DrawerLayoutBinding) getBinding()).listener.tabPlant.setOnClickListener(new TabClickListener(this, 1));
        ((DrawerLayoutBinding) getBinding()).listener.tabTools.setOnClickListener(new TabClickListener(this, 2));
        ((DrawerLayoutBinding) getBinding()).listener.tabTasks.setOnClickListener(new TabClickListener(this, 3));


        // Click feedback is attached to all four tabs. This is separate from their click
        // listeners.
        ViewUtils.applyClickFeedback(((DrawerLayoutBinding) getBinding()).listener.tabHome);
        ViewUtils.applyClickFeedback(((DrawerLayoutBinding) getBinding()).listener.tabPlant);
        ViewUtils.applyClickFeedback(((DrawerLayoutBinding) getBinding()).listener.tabTasks);
        ViewUtils.applyClickFeedback(((DrawerLayoutBinding) getBinding()).listener.tabTools);


        // This activity is passed as the listener, so billing results come back through
        // onNamesLoaded, onBillingConnected and onError.
        mBillingManager = new PurchaseManager(getApplicationContext(), this);

        if (!ActivityUtils.isVip(this)) {
            PromotionViewModel promotionViewModel = (PromotionViewModel) billingViewModel$delegate.getValue();
            promotionViewModel.checkPromotion();

            // Example: if "view_billing_time" was never stored, lastShowTime is 0, so elapsedTime
            // equals the current epoch time, which is far above 3,600,000 ms, and the billing
            // screen opens. If the value was stored 30 minutes ago, elapsedTime is about 1,800,000
            // and nothing opens.
            SharedPreferences prefs = getSharedPreferences("billing", 0);
            long lastShowTime = prefs.getLong("view_billing_time", 0L);
            long elapsedTime = System.currentTimeMillis() - lastShowTime;
            // Show the billing screen again once an hour has passed since it was last viewed
            if (elapsedTime > 60 * 60 * 1000) {
                promotionViewModel.getClass();

                String promotionEndKey = "promotion_end_time";
                Object prefsObj = ContextHolder.pool.getStore().target;
                SharedPreferences globalPrefs = (SharedPreferences) prefsObj;
                globalPrefs.getLong(promotionEndKey, 0L);
                // The "source" extra marks this launch as automatic, not started by the user.
                Intent intent = new Intent(this, BillingActivity.class);
                intent.putExtra("source", "showSelf");
                startActivity(intent);
            }


        }

        // The reminder flag is checked here for a cold start. A warm start delivers it through
        // onNewIntent instead.
        Intent intent = getIntent();
        if (intent != null && intent.getBooleanExtra("FromReminderNotification", false)) {
            getIntent().putExtra("FromReminderNotification", false);
            showTasksTab();
        }
    }

    /**
     * Resets all four tabs to their unselected icon and the gray text color. Callers highlight one
     * tab afterward, so this call must come first or it would undo the highlight.
     */
    public final void updateTabIcons() {
        Drawable icon1 = ContextCompat.getDrawable(this, R.mipmap.icon_main_index_1);
        ((DrawerLayoutBinding) getBinding()).listener.tabHome.setCompoundDrawablesWithIntrinsicBounds(null, icon1, null, null);
        ((DrawerLayoutBinding) getBinding()).listener.tabHome.setTextColor(getColor(R.color.color_767676));

        Drawable icon2 = ContextCompat.getDrawable(this, R.mipmap.icon_main_plant_1);
        ((DrawerLayoutBinding) getBinding()).listener.tabPlant.setCompoundDrawablesWithIntrinsicBounds(null, icon2, null, null);
        ((DrawerLayoutBinding) getBinding()).listener.tabPlant.setTextColor(getColor(R.color.color_767676));

        Drawable icon4 = ContextCompat.getDrawable(this, R.mipmap.icon_main_tools);
        ((DrawerLayoutBinding) getBinding()).listener.tabTools.setCompoundDrawablesWithIntrinsicBounds(null, icon4, null, null);
        ((DrawerLayoutBinding) getBinding()).listener.tabTools.setTextColor(getColor(R.color.color_767676));

        Drawable icon5 = ContextCompat.getDrawable(this, R.mipmap.icon_main_tasks);
        ((DrawerLayoutBinding) getBinding()).listener.tabTasks.setCompoundDrawablesWithIntrinsicBounds(null, icon5, null, null);
        ((DrawerLayoutBinding) getBinding()).listener.tabTasks.setTextColor(getColor(R.color.color_767676));
    }

    /**
     * replace removes any fragment already in the container, so only the home fragment remains
     * attached. Calling this repeatedly reuses the same lazy instance.
     */
    public final void showHomeTab() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getClass();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, (HomeFragment) this.homeFragment$delegate.getValue(), null);
        // commit schedules the transaction rather than running it at once. The icon updates below
        // therefore happen before the fragment is actually attached.
        transaction.commit();
        // The tabs are reset first, then only the home tab gets the green text color and its
        // selected icon.
        updateTabIcons();
        ((DrawerLayoutBinding) getBinding()).listener.tabHome.setTextColor(getColor(R.color.color_38B799));
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_main_index);
        ((DrawerLayoutBinding) getBinding()).listener.tabHome.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    public final void showTasksTab() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getClass();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, (TasksFragment) this.tasksFragment$delegate.getValue(), null);
        transaction.commit();
        updateTabIcons();
        ((DrawerLayoutBinding) getBinding()).listener.tabTasks.setTextColor(getColor(R.color.color_38B799));
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_main_tasks_selected);
        ((DrawerLayoutBinding) getBinding()).listener.tabTasks.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    /**
     * Chooses a membership label by priority: lifetime, then yearly (either yearly SKU), then
     * weekly, then monthly, otherwise "none".
     */
    public final void updateMembershipStatus() {
        String membership;
        String purchasedSku = ActivityUtils.getPurchasedSku(this);
        if (!"lifetime".equals(purchasedSku)) {
            String subscriptionSku = ActivityUtils.getSubscriptionSku(this);
            // Example: stored lifetime is "" and stored subscription is "premium_yearly2". The
            // first check fails and the second succeeds, so the label is "yearly".
            if (!"premium_yearly".equals(subscriptionSku) && !"premium_yearly2".equals(ActivityUtils.getSubscriptionSku(this))) {
                subscriptionSku = ActivityUtils.getSubscriptionSku(this);
                if ("premium_weekly".equals(subscriptionSku)) {
                    membership = "weekly";
                } else {
                    subscriptionSku = ActivityUtils.getSubscriptionSku(this);
                    if ("premium_monthly".equals(subscriptionSku)) {
                        membership = "monthly";
                    } else
                        membership = "none";
                }
            } else {
                membership = "yearly";
            }
        } else {
            membership = "lifetime";
        }

        // The second argument is true for every label except "none", so lifetime and all
        // subscription labels count as subscribed.
        Analytics2.setSubscription(
                membership,
                !membership.equals("none")
        );
    }
}
