/*
 * Runs the trial-timeline paywall for the yearly subscription. onCreate sets up an edge-to-edge
 * window, wires the continue, close and restore views, animates the arrow, logs the view and
 * creates a PurchaseManager with this activity as its listener. Once onBillingConnected fires,
 * products are queried; onProductDetailsResponse caches the premium_yearly details and posts the
 * trial length and first paid price to the UI. onItemsLoaded handles a purchased yearly plan,
 * onNamesLoaded reports a restore, closeScreen routes back to the origin source, and onDestroy
 * ends the billing connection.
 */
package plant.master.ui.activity.vip;

import kotlin.jvm.internal.Intrinsics;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.ActivityUtils;
import unnamed.Analytics2;
import unnamed.PaywallAnalytics;
import unnamed.BaseActivity;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.BillingResult;
import unnamed.BillingRouter;
import unnamed.DimensionUtils;
import unnamed.DispatchTask;
import unnamed.DispatchRunnable2;
import unnamed.InsetsDispatchListener;
import kotlin.text.StringsKt;
import com.android.billingclient.api.QueryProductDetailsResult;

import unnamed.PlantListener;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import unnamed.PromotionHelper;
import unnamed.PurchaseManager;
import unnamed.RegexGroups;
import unnamed.RegexMatcherWrapper;
import unnamed.RestoreTask;
import unnamed.TrialTimelineClickListener;
import kotlin.Pair;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import unnamed.ContextHolder;

public final class TrialTimelineActivity extends BaseActivity implements PlantListener, ProductDetailsResponseListener {
    public static final int $stable;
    /** A constant RestoreTask reads (it does not use its value). */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Intent extra "source", or "" when absent; every analytics call in this class is keyed by it.
     */
    public String source = "";
    /**
     * Intent extra "paywall_origin_source", falling back to source; closeScreen passes it to
     * BillingRouter.routeToOrigin.
     */
    public String originSource = "";
    /**
     * Set once in onCreate; closeScreen subtracts it from the current time to log how long the
     * screen was open.
     */
    public long startTime;
    /**
     * Created in onCreate; every later use throws an uninitialized-property exception if it is
     * still null.
     */
    public PurchaseManager billingManager;
    /**
     * Set only in onProductDetailsResponse, so until then onItemsLoaded prices the purchase as 0.0
     * USD and finds 0 trial days.
     */
    public ProductDetails yearlyProductDetails;

    static {
        $stable = 0;
    }

    /**
     * Returns the length in days of the first zero-priced phase found, scanning offers in order.
     * It returns 0 for null details, null offers, no free phase, or a period that is empty or
     * fails to parse; the first free phase ends the search even when it yields 0.
     */
    public static int getTrialPeriodDays(ProductDetails details) {
        if (details != null) {
            List offerList = details.getSubscriptionOfferDetails();
            if (offerList != null) {
                Iterator iterator = offerList.iterator();
                while (iterator.hasNext()) {
                    SubscriptionOfferDetails offer = (SubscriptionOfferDetails) iterator.next();
                    List pricingPhases = offer.getPricingPhases().getPricingPhaseList();
                    Intrinsics.checkNotNullExpressionValue(pricingPhases, "getPricingPhaseList(...)");
                    // Only offers with at least two pricing phases are examined for a free phase.
                    if (pricingPhases.size() <= 1) {
                        continue;
                    }
                    Iterator trialIterator = pricingPhases.iterator();
                    while (trialIterator.hasNext()) {
                        PricingPhase phase = (PricingPhase) trialIterator.next();
                        // The free trial phase is the one without a price
                        if (phase.getPriceAmountMicros() == 0L) {
                            String billingPeriod = phase.getBillingPeriod();
                            // An empty or missing period returns 0 at once rather than trying the
                            // remaining offers.
                            if (billingPeriod == null || billingPeriod.length() == 0) {
                                return 0;
                            }
                            // ISO 8601 period, e.g. P1Y2M3W4D
                            Pattern patternCompile = Pattern.compile("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?");
                            Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
                            Matcher matcherMatcher = patternCompile.matcher(billingPeriod);
                            Intrinsics.checkNotNullExpressionValue(matcherMatcher, "matcher(...)");
                            RegexMatcherWrapper iso8601;
                            if (!matcherMatcher.matches()) {
                                iso8601 = null;
                            } else {
                                iso8601 = new RegexMatcherWrapper(matcherMatcher, billingPeriod);
                            }
                            // A period the pattern does not fully match also returns 0 without
                            // looking further.
                            if (iso8601 == null) {
                                return 0;
                            }
                            // Groups 1 to 4 hold years, months, weeks and days; any group that
                            // does not parse as an int counts as 0.
                            String str = (String) ((RegexGroups) iso8601.getGroupValues()).get(1);
                            String num = (String) ((RegexGroups) iso8601.getGroupValues()).get(2);
                            String str2 = (String) ((RegexGroups) iso8601.getGroupValues()).get(3);
                            String str3 = (String) ((RegexGroups) iso8601.getGroupValues()).get(4);
                            Integer intOrNull = StringsKt.toIntOrNull(str);
                            // Years count as 365 days and months as 30, so "P1M3D" gives 30 + 3 =
                            // 33 and "P1W" gives 7.
                            int yearToDays = (intOrNull != null ? intOrNull.intValue() : 0) * 365;
                            Integer intOrNull2 = StringsKt.toIntOrNull(num);
                            int monthToDays = (intOrNull2 != null ? intOrNull2.intValue() : 0) * 30 + yearToDays;
                            Integer intOrNull3 = StringsKt.toIntOrNull(str2);
                            int weekToDays = (intOrNull3 != null ? intOrNull3.intValue() : 0) * 7 + monthToDays;
                            Integer intOrNull4 = StringsKt.toIntOrNull(str3);
                            return weekToDays + (intOrNull4 != null ? intOrNull4.intValue() : 0);
                        }
                    }
                }
                return 0;
            }
        }
        return 0;
    }

    // Bit 1 of the mask drops the top margin, bit 2 drops the bottom margin
    public static void setVerticalMargins(TrialTimelineActivity activity, View view, Integer topMargin, Integer bottomMargin, int mask) {
        ViewGroup.MarginLayoutParams params = null;
        if ((mask & 1) != 0) {
            topMargin = null;
        }
        if ((mask & 2) != 0) {
            bottomMargin = null;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) layoutParams;
        }
        if (params != null) {
            if (topMargin != null) {
                params.topMargin = topMargin.intValue();
            }
            if (bottomMargin != null) {
                params.bottomMargin = bottomMargin.intValue();
            }
            // Passing the params back to the view makes it lay out again with the new margins.
            view.setLayoutParams(params);
        }
    }

    /**
     * Returns the first positive price across all offers as major units plus its currency code.
     * For example, 9990000 micros gives 9.99. If details are null or have no paid phase, the
     * result is 0.0 and "USD".
     */
    public static Pair getPriceAndCurrency(ProductDetails details) {
        List offerList = details != null ? details.getSubscriptionOfferDetails() : null;
        if (offerList != null) {
            Iterator iterator = offerList.iterator();
            while (iterator.hasNext()) {
                List pricingPhases = ((SubscriptionOfferDetails) iterator.next()).getPricingPhases().getPricingPhaseList();
                Iterator priceIterator = pricingPhases.iterator();
                while (priceIterator.hasNext()) {
                    PricingPhase phase = (PricingPhase) priceIterator.next();
                    if (phase.getPriceAmountMicros() > 0L) {
                        return new Pair(Double.valueOf(phase.getPriceAmountMicros() / 1000000.0d), phase.getPriceCurrencyCode());
                    }
                }
            }
        }
        return new Pair(Double.valueOf(0.0d), "USD");
    }

    @Override
    public final void onBackPressed() {
        // Routing back through closeScreen makes a back press log and navigate the same way as the
        // close button.
        closeScreen();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws behind the system bars; the bars are made transparent, and on API 29 and up their
        // contrast scrim is turned off.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(0);
        getWindow().setNavigationBarColor(0);
        if (Build.VERSION.SDK_INT >= 29) {
            getWindow().setStatusBarContrastEnforced(false);
            getWindow().setNavigationBarContrastEnforced(false);
        }
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
        // Light bar appearance asks for dark status and navigation icons over the light content.
        insetsController.setAppearanceLightStatusBars(true);
        insetsController.setAppearanceLightNavigationBars(true);
        setContentView(R.layout.activity_trial_timeline);
        View rootView = findViewById(R.id.root_content_view);
        // The insets listener is attached to the root view, and requestApplyInsets makes it run
        // for the current insets right away.
        DispatchTask insetsListener = new DispatchTask(this, 14);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
        ViewCompat.requestApplyInsets(findViewById(R.id.root_content_view));
        String stringExtra = getIntent().getStringExtra("source");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.source = stringExtra;
        String stringExtra2 = getIntent().getStringExtra("paywall_origin_source");
        // Because source is already defaulted to "", neither field is ever null.
        this.originSource = stringExtra2 != null ? stringExtra2 : stringExtra;
        this.startTime = System.currentTimeMillis();
        // The application context is used, and this activity is passed as the listener for the
        // billing callbacks below.
        this.billingManager = new PurchaseManager(getApplicationContext(), this);
        // One click-listener class serves all three views, told apart by the int: 0 for continue,
        // 1 for close, 2 for restore.
        findViewById(R.id.continueLayout).setOnClickListener(new TrialTimelineClickListener(this, 0));
        findViewById(R.id.iv_close).setOnClickListener(new TrialTimelineClickListener(this, 1));
        findViewById(R.id.tv_restore).setOnClickListener(new TrialTimelineClickListener(this, 2));
        // The arrow slides from one screen width to 0 in 350 ms, repeating without end (-1) and
        // reversing direction each cycle (mode 2).
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(findViewById(R.id.iv_arrow), "translationX", DimensionUtils.screenWidth(this), 0.0f);
        objectAnimatorOfFloat.setDuration(350L);
        objectAnimatorOfFloat.setRepeatCount(-1);
        objectAnimatorOfFloat.setRepeatMode(2);
        objectAnimatorOfFloat.start();
        // Records when the billing screen was shown under "view_billing_time".
        ContextHolder.pool.getStore().putLongValue("view_billing_time", System.currentTimeMillis());
        PaywallAnalytics.logScreen("ViewTrialTimeline");
        String source = this.source;
        String originSource = this.originSource;
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(originSource, "originSource");
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putString("origin_source", originSource);
        FirebaseAnalytics firebaseAnalytics = Analytics2.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("trial_timeline_view", bundle);
        }
        // Logs step 0 of the promotion funnel for this source.
        PaywallAnalytics.logPromotionStep(0, this.source, "promotion");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PurchaseManager purchaseManager = this.billingManager;
        if (purchaseManager != null) {
            // Closes the billing connection opened through the manager created in onCreate.
            purchaseManager.endConnection();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingManager");
            throw null;
        }
    }

    public final void closeScreen() {
        // Logs the close action and the time on screen before routing to originSource and
        // finishing.
        PaywallAnalytics.logAction(this.source, "close");
        PaywallAnalytics.logDuration(this.source, "promotion", System.currentTimeMillis() - this.startTime);
        BillingRouter.routeToOrigin(this, this.originSource);
        finish();
    }

    @Override
    public final void onNamesLoaded(String productType, List purchases) {
        boolean isPremiumActive = false;
        if (purchases != null && purchases.iterator().hasNext()) {
            outer:
            for (Purchase purchase : (Iterable<Purchase>) purchases) {
                ArrayList productIds = purchase.getSkus();
                if (productIds.isEmpty()) {
                    continue;
                }
                Iterator iterator2 = productIds.iterator();
                while (iterator2.hasNext()) {
                    String skuId = (String) iterator2.next();
                    if (Intrinsics.areEqual(skuId, "premium_yearly") || Intrinsics.areEqual(skuId, "premium_yearly2") || Intrinsics.areEqual(skuId, "premium_weekly") || Intrinsics.areEqual(skuId, "premium_monthly") || Intrinsics.areEqual(skuId, "lifetime")) {
                        // A matching id in any other state ends the id scan for that purchase, and
                        // the next purchase is checked.
                        if (purchase.getPurchaseState() == 1) {
                            isPremiumActive = true;
                            break outer;
                        }
                        break;
                    }
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putLong("success", isPremiumActive ? 1L : 0L);
        FirebaseAnalytics firebaseAnalytics = Analytics2.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("restore_purchase", bundle);
        }
        // The result and the raw list are handed to RestoreTask on the UI thread, since this
        // callback need not arrive there.
        runOnUiThread(new RestoreTask(isPremiumActive, purchases, this));
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult holder) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            for (ProductDetails productDetails : (List<ProductDetails>) holder.getProductDetailsList()) {
                if (Intrinsics.areEqual(productDetails.getProductId(), "premium_yearly")) {
                    this.yearlyProductDetails = productDetails;
                    int trialPeriodDays = getTrialPeriodDays(productDetails);
                    // A missing or zero trial is shown as 3 days; for example, an offer with no
                    // free phase yields 0 and is displayed as 3.
                    if (trialPeriodDays < 1) {
                        trialPeriodDays = 3;
                    }
                    // Stays "" when no offer has a paid phase; otherwise the search stops at the
                    // first positive-priced phase.
                    String formattedPrice = "";
                    List offerList = productDetails.getSubscriptionOfferDetails();
                    if (offerList != null) {
                        Iterator iterator2 = offerList.iterator();
                        offers:
                        while (iterator2.hasNext()) {
                            SubscriptionOfferDetails offer = (SubscriptionOfferDetails) iterator2.next();
                            List pricingPhases = offer.getPricingPhases().getPricingPhaseList();
                            Iterator priceIterator = pricingPhases.iterator();
                            while (priceIterator.hasNext()) {
                                PricingPhase phase = (PricingPhase) priceIterator.next();
                                if (phase.getPriceAmountMicros() > 0L) {
                                    formattedPrice = phase.getFormattedPrice();
                                    Intrinsics.checkNotNullExpressionValue(formattedPrice, "getFormattedPrice(...)");
                                    break offers;
                                }
                            }
                        }
                    }
                    // Trial days and formatted price are posted to the UI thread together through
                    // DispatchRunnable2.
                    runOnUiThread(new DispatchRunnable2(this, trialPeriodDays, formattedPrice, 6));
                }
            }
        }
    }

    @Override
    public final void onItemsLoaded(ArrayList items) {
        if (items != null) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Purchase purchase = (Purchase) iterator.next();
                if (purchase.getSkus().contains("premium_yearly") && purchase.getPurchaseState() == 1) {
                    ActivityUtils.saveSubscription(getApplicationContext(), "premium_yearly");
                    PurchaseManager purchaseManager = this.billingManager;
                    if (purchaseManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBillingManager");
                        throw null;
                    }
                    purchaseManager.acknowledgePurchase(purchase);
                    HashMap params = new HashMap();
                    params.put("source", this.source);
                    params.put("type", "yearly");
                    PaywallAnalytics.logEvent("BillingSuccess", params);
                    Analytics2.setSubscription("yearly", true);
                    // Relies on yearlyProductDetails from the product query; if it has not arrived
                    // yet, the purchase is logged at 0.0 USD.
                    Pair pair = getPriceAndCurrency(this.yearlyProductDetails);
                    double price = ((Number) pair.getFirst()).doubleValue();
                    String currency = (String) pair.getSecond();
                    String orderId = purchase.getOrderId();
                    // A missing order id is logged as "".
                    if (orderId == null) {
                        orderId = "";
                    }
                    PaywallAnalytics.logPurchase(this.source, "yearly", true, price, currency, "premium_yearly", orderId);
                    // The long literal makes the product a long, so 7 days gives 604,800,000 ms
                    // without int overflow.
                    long trialDurationMillis = getTrialPeriodDays(this.yearlyProductDetails) * 86400000L;
                    // The promotion is scheduled only when a trial length is known, so it is
                    // skipped while details are still missing.
                    if (trialDurationMillis > 0L) {
                        Context applicationContext = getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        PromotionHelper.schedulePromotion(applicationContext, this.source, trialDurationMillis);
                    }
                    finish();
                }
            }
        }
    }

    @Override
    public final void onError(String debugMessage) {
        // A null message is logged under the label "onBillingSetupFinished".
        PaywallAnalytics.logBillingFailed(this.source, "yearly", debugMessage != null ? debugMessage : "onBillingSetupFinished");
    }

    @Override
    public final void onBillingConnected() {
        // Skips the product query when the activity is already closing, for example when it was
        // closed before billing connected.
        if (isFinishing()) {
            return;
        }
        PurchaseManager purchaseManager = this.billingManager;
        if (purchaseManager != null) {
            // This activity is passed as the response listener, so the results arrive in
            // onProductDetailsResponse.
            purchaseManager.queryProducts(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingManager");
            throw null;
        }
    }
}
