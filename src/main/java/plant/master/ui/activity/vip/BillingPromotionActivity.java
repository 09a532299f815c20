/*
 * A promotional paywall screen that sells a monthly or a yearly subscription and can show a
 * countdown to the end of the offer. onCreate binds the views, starts the arrow animation, creates
 * the PurchaseManager with this activity as its listener, logs the view and starts a timer if the
 * stored promotion end time is still ahead. Once onBillingConnected runs, it queries products, and
 * onProductDetailsResponse keeps the "premium_yearly2" and "premium_monthly" details in fields and
 * posts their prices to the views. Clicks read those fields to pick a plan and start a purchase,
 * and onItemsLoaded records finished purchases, logs them and closes the screen.
 */
package plant.master.ui.activity.vip;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import plant.identifier.identify.flower.diagnosis.R;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.PricingPhases;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.facebook.appevents.AppEventsLogger;

import androidx.core.view.ViewCompat;

import unnamed.ActivityUtils;
import unnamed.Analytics2;
import unnamed.BaseActivity;
import unnamed.BillingQuitDialog;
import unnamed.ConnectionStateListener;
import unnamed.ContextHolder;
import unnamed.DimensionUtils;
import unnamed.InsetsDispatchListener;
import unnamed.LongClickBlocker2;
import unnamed.ActionRunnable3;
import unnamed.PaywallAnalytics;
import unnamed.PlantListener;
import unnamed.PromotionCountdownTimer;
import unnamed.PurchaseManager;
import unnamed.PurchaseRunnable;
import unnamed.UiTask;

/**
 * Works as the click handler for the plan cards, the continue button and the close icon, as the
 * listener that PurchaseManager is built with, and as the receiver of product-details results.
 */
public class BillingPromotionActivity extends BaseActivity implements View.OnClickListener, PlantListener, ProductDetailsResponseListener {
    public PurchaseManager billingManager;
    public CountDownTimer countDownTimer;
    public TextView hourTensView;
    public TextView hourUnitsView;
    public TextView minTensView;
    public TextView minUnitsView;
    public View monthlyLayout;
    /**
     * Stays null until a product-details response contains "premium_monthly", and clicks on the
     * monthly card are ignored while it is null.
     */
    public ProductDetails monthlyProduct;
    public TextView monthlyPriceView;
    public TextView monthlyTitleView;
    public TextView monthlyWeekPriceView;
    public TextView policyView;
    public String source;
    public AppEventsLogger facebookLoggerHolder;
    public String paywallOriginSource;
    /**
     * Set to the yearly product when its details arrive, so the continue button buys yearly unless
     * the monthly card was tapped. Before any details arrive it is null, and continue does
     * nothing.
     */
    public ProductDetails selectedProduct;
    public TextView secTensView;
    public TextView secUnitsView;
    public long startTime;
    private ObjectAnimator arrowAnimator;
    public TextView yearlyOldPriceView;
    public View yearlyLayout;
    /**
     * The "premium_yearly2" details. The quit dialog gets this field, so the dialog can be given
     * null if it opens before the products load.
     */
    public ProductDetails yearlyProduct;
    public TextView yearlyPriceView;
    public TextView yearlyTitleView;
    public TextView yearlyWeekPriceView;

    /**
     * Gives the phase price split over a number of units, in major currency units with the
     * currency symbol. For example, 47,990,000 micros in USD over 12 units is 3.999…, which prints
     * as "$4.00". Any exception, such as an unknown currency code in Currency.getInstance, returns
     * an empty string.
     */
    public static String formatPricePerUnit(PricingPhase phase, int units) {
        try {
            String currencyCode = phase.getPriceCurrencyCode();
            String symbol = Currency.getInstance(currencyCode).getSymbol();
            double price = phase.getPriceAmountMicros() / 1000000.0d / units;
            // JPY and KRW are shown without decimals
            if (!"JPY".equals(currencyCode) && !"KRW".equals(currencyCode)) {
                return String.format(Locale.US, "%s%.2f", symbol, Double.valueOf(price));
            }
            Locale locale = Locale.US;
            // Rounds half up to a whole number, so a per-unit price of 1234.5 shows as 1235 after
            // the symbol.
            return symbol + Math.round(price);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** The name the other paywalls call start by. */
    public static void launch(Context context, String source, String paywallOriginSource) {
        start(context, source, paywallOriginSource);
    }

    public static void start(Context context, String source, String paywallOriginSource) {
        // onCreate reads these two extra keys back, so the names must stay the same on both sides.
        Intent intent = new Intent(context, BillingPromotionActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("paywall_origin_source", paywallOriginSource);
        context.startActivity(intent);
    }

    /**
     * Goes through the offers and their phases in order and returns the currency of the first
     * phase with a positive price, which skips free phases. If no phase qualifies, it uses the
     * one-time offer's currency. A null product, or one with neither, gives "USD".
     */
    public static String getCurrencyCode(ProductDetails product) {
        String currencyCode = "USD";
        if (product != null) {
            List offers = product.getSubscriptionOfferDetails();
            if (offers != null) {
                int size = offers.size();
                for (int i = 0; i < size; i++) {
                    PricingPhases phases = ((SubscriptionOfferDetails) offers.get(i)).getPricingPhases();
                    int size2 = phases.getPricingPhaseList().size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        PricingPhase phase = (PricingPhase) phases.getPricingPhaseList().get(i2);
                        if (phase.getPriceAmountMicros() > 0) {
                            currencyCode = phase.getPriceCurrencyCode();
                            return currencyCode;
                        }
                    }
                }
            }
            if (product.getOneTimePurchaseOfferDetails() != null) {
                currencyCode = product.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
            }
        }
        return currencyCode;
    }

    /**
     * Uses the same search order as getCurrencyCode, so the amount and the currency come from the
     * same phase. Micros are divided by one million, so 4,990,000 becomes 4.99. If no phase is
     * priced and there is no one-time offer, the result is 0.0.
     */
    public static double getPriceAmount(ProductDetails product) {
        double d = 0.0d;
        if (product != null) {
            List offers = product.getSubscriptionOfferDetails();
            if (offers != null) {
                int size = offers.size();
                for (int i = 0; i < size; i++) {
                    PricingPhases phases = ((SubscriptionOfferDetails) offers.get(i)).getPricingPhases();
                    int size2 = phases.getPricingPhaseList().size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        long j = ((PricingPhase) phases.getPricingPhaseList().get(i2)).getPriceAmountMicros();
                        if (j > 0) {
                            return j / 1000000.0d;
                        }
                    }
                }
            }
            if (product.getOneTimePurchaseOfferDetails() == null) {
                return 0.0d;
            }
            d = product.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
            return d / 1000000.0d;
        }
        return 0.0d;
    }

    /**
     * Compares by reference with the stored fields, so only the very instances kept from the
     * details response match. The yearly product is reported as "yearly2", and anything else,
     * including a product passed before the fields are set, is "unknown".
     */
    public final String getPlanType(ProductDetails product) {
        if (product == null) {
            return "unknown";
        }
        if (product == this.monthlyProduct) {
            return "monthly";
        }
        return product == this.yearlyProduct ? "yearly2" : "unknown";
    }

    public final String getSource() {
        String str = this.source;
        return str != null ? str : "";
    }

    /**
     * Logs begin-checkout first, then wraps the purchase in a PurchaseRunnable whose last argument
     * is 3 when the flag is set and 4 otherwise. The task runs at once if the service is
     * connected. If not, a new connection is started with a listener that holds the task. If there
     * is no client either, only the checkout event is logged. A null product does nothing at all.
     */
    public final void launchPurchase(ProductDetails product, String str, boolean sixtyPercentDiscount) {
        if (product != null) {
            PaywallAnalytics.logBeginCheckout(getSource(), str, false, getPriceAmount(product), getCurrencyCode(product));
            if (sixtyPercentDiscount) {
                PurchaseManager manager = this.billingManager;
                PurchaseRunnable task = new PurchaseRunnable(manager, product, this, 3);
                if (manager.isServiceConnected()) {
                    task.run();
                    return;
                }
                // The manager's client field is cast here so that startConnection can be called on
                // it directly.
                BillingClient connection = (BillingClient) manager.billingClient;
                if (connection != null) {
                    connection.startConnection(new ConnectionStateListener(manager, task));
                    return;
                }
            } else {
                PurchaseManager manager = this.billingManager;
                PurchaseRunnable task = new PurchaseRunnable(manager, product, this, 4);
                if (manager.isServiceConnected()) {
                    task.run();
                    return;
                }
                BillingClient connection = (BillingClient) manager.billingClient;
                if (connection != null) {
                    connection.startConnection(new ConnectionStateListener(manager, task));
                }
            }
        }
    }

    /**
     * A null product, as for the weekly purchase, logs a price of 0.0 in "USD" through
     * getPriceAmount and getCurrencyCode. A null order id is sent as an empty string.
     */
    public final void logSuccessEvent(String planType, ProductDetails orderIdOrProduct, String productId, String orderId) {
        PaywallAnalytics.logPurchase(getSource(), planType, false, getPriceAmount(orderIdOrProduct), getCurrencyCode(orderIdOrProduct), productId, orderId == null ? "" : orderId);
    }

    /**
     * Unlike getPriceAmount, this keeps the last positive phase across all offers, not the first.
     * For example, phases priced 0, 2.99 and 29.99 report 29.99. If the product or its offer list
     * is null, the exception is caught, so no event is sent.
     */
    public final void reportFacebookSubscribe(String planType, ProductDetails product) {
        try {
            double amount = 0.0;
            String currency = "USD";

            List offers = product.getSubscriptionOfferDetails();
            int size = offers.size();
            for (int i = 0; i < size; i++) {
                PricingPhases phases = ((SubscriptionOfferDetails) offers.get(i)).getPricingPhases();
                int size2 = phases.getPricingPhaseList().size();

                for (int i2 = 0; i2 < size2; i2++) {
                    PricingPhase pricingPhaseEntity = (PricingPhase) phases.getPricingPhaseList().get(i2);

                    if (pricingPhaseEntity.getPriceAmountMicros() > 0) {
                        amount = pricingPhaseEntity.getPriceAmountMicros() / 1000000.0d;
                        currency = pricingPhaseEntity.getPriceCurrencyCode();
                    }
                }
            }

            Bundle bundle = new Bundle();
            // The plan's product id goes in as the order-id parameter, and the amount is passed
            // below as the value to sum.
            bundle.putString("fb_order_id", planType);
            bundle.putString("fb_currency", currency);

            facebookLoggerHolder.logEvent("Subscribe", amount, bundle);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts both cards back to the default background and text colours before the tapped card is
     * highlighted. The click handlers then only re-colour the title, so the price text stays in
     * the default colour.
     */
    public final void resetPlanSelection() {
        this.monthlyLayout.setBackgroundResource(R.drawable.billing_item_bg);
        this.yearlyLayout.setBackgroundResource(R.drawable.billing_item_bg);
        this.monthlyPriceView.setTextColor(getResources().getColor(R.color.premium_text_default));
        this.yearlyPriceView.setTextColor(getResources().getColor(R.color.premium_text_default));
        this.yearlyTitleView.setTextColor(getResources().getColor(R.color.premium_text_default));
        this.monthlyTitleView.setTextColor(getResources().getColor(R.color.premium_text_default));
    }

    /**
     * Takes the formatted price of the phase whose billing cycle count is 0, which is the phase
     * that recurs with no end, as the renewal price in the terms text. Offers with at most one
     * phase are all scanned, so a later one overwrites an earlier one. The first offer with more
     * than one phase decides the price and ends the scan. The product must be non-null, and both
     * callers check this.
     */
    public final void showPlanDescription(ProductDetails product, int selectedPlan) {
        String currencyAmount = "";
        List offers = product.getSubscriptionOfferDetails();
        if (offers != null) {
            int size = offers.size();
            for (int i = 0; i < size; i++) {
                PricingPhases phases = ((SubscriptionOfferDetails) offers.get(i)).getPricingPhases();
                if (phases.getPricingPhaseList().size() <= 1) {
                    int size2 = phases.getPricingPhaseList().size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        PricingPhase phase = (PricingPhase) phases.getPricingPhaseList().get(i2);
                        if (phase.getBillingCycleCount() == 0) {
                            currencyAmount = phase.getFormattedPrice();
                        }
                    }
                } else {
                    int size3 = phases.getPricingPhaseList().size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        PricingPhase phase = (PricingPhase) phases.getPricingPhaseList().get(i3);
                        if (phase.getBillingCycleCount() == 0) {
                            currencyAmount = phase.getFormattedPrice();
                        }
                    }
                    // only the first offer with several phases is used
                    break;
                }
            }
        }
        this.policyView.setText(getResources().getString(R.string.billing_desc));
        // The codes are 1 for yearly, 2 for monthly and 3 for weekly wording. Any other value
        // leaves only the base text and the policy.
        if (selectedPlan == 1) {
            this.policyView.append(getResources().getString(R.string.billing_yearly_desc, currencyAmount));
        } else if (selectedPlan == 2) {
            this.policyView.append(getResources().getString(R.string.billing_month_desc, currencyAmount));
        } else if (selectedPlan == 3) {
            this.policyView.append(getResources().getString(R.string.billing_weekly_desc, currencyAmount));
        }
        // getText keeps the string resource's styling, and the link movement method set next makes
        // any links in it respond to taps.
        this.policyView.append(getText(R.string.billing_policy));
        this.policyView.setMovementMethod(LinkMovementMethod.getInstance());
        this.policyView.setOnLongClickListener(new LongClickBlocker2(0));
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        new BillingQuitDialog(this, this, this.yearlyProduct).show();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ProductDetails product;
        int id = view.getId();
        if (id != R.id.continueLayout) {
            if (id == R.id.iv_close) {
                new BillingQuitDialog(this, this, this.yearlyProduct).show();
                return;
            } else if (id == R.id.monthlyLayout) {
                ProductDetails monthly = this.monthlyProduct;
                if (monthly != null) {
                    this.selectedProduct = monthly;
                    PaywallAnalytics.logPurchaseEvent(getSource(), "monthly", false);
                    launchPurchase(this.monthlyProduct, "monthly", false);
                    HashMap params = new HashMap();
                    params.put("source", getSource());
                    params.put("type", "monthly");
                    PaywallAnalytics.logEvent("ClickPromotionBilling", params);
                    resetPlanSelection();
                    this.monthlyLayout.setBackgroundResource(R.drawable.billing_item_selected_bg);
                    this.monthlyTitleView.setTextColor(getResources().getColor(R.color.premium_text_selected));
                    showPlanDescription(this.monthlyProduct, 2);
                    return;
                }
                return;
            } else if (id != R.id.yearlyLayout || (product = this.yearlyProduct) == null) {
                return;
            } else {
                this.selectedProduct = product;
                String planType = getPlanType(product);
                PaywallAnalytics.logPurchaseEvent(getSource(), planType, false);
                // The purchase is logged under getPlanType's "yearly2", but the click event below
                // uses "yearly".
                launchPurchase(this.yearlyProduct, planType, false);
                HashMap params = new HashMap();
                params.put("source", getSource());
                params.put("type", "yearly");
                PaywallAnalytics.logEvent("ClickPromotionBilling", params);
                resetPlanSelection();
                this.yearlyLayout.setBackgroundResource(R.drawable.billing_item_selected_bg);
                this.yearlyTitleView.setTextColor(getResources().getColor(R.color.premium_text_selected));
                showPlanDescription(this.yearlyProduct, 1);
                return;
            }
        } else if (this.selectedProduct != null) {
            String planType2 = getPlanType(this.selectedProduct);
            ProductDetails selected = this.selectedProduct;
            // The flag is true only when the yearly product is the one selected, which chooses the
            // mode-3 purchase task.
            launchPurchase(selected, planType2, selected == this.yearlyProduct);
            HashMap params = new HashMap();
            params.put("source", getSource());
            // If the selection matches neither field, the event is sent without a "type" key.
            if (this.selectedProduct == this.yearlyProduct) {
                params.put("type", "yearly");
            } else {
                if (this.selectedProduct == this.monthlyProduct) {
                    params.put("type", "monthly");
                }
            }
            PaywallAnalytics.logEvent("ClickPromotionBilling", params);
        }
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        UltimateBarX.statusBar(this).fitWindow(false).transparent().apply();
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_billing_promotion);
        // The window-insets listener is installed only on API level 35 and above.
        if (Build.VERSION.SDK_INT >= 35) {
            View rootView = findViewById(R.id.root_content_view);
            InsetsDispatchListener insetsListener = new InsetsDispatchListener(this, 8);
            ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
        }
        // The arrow slides from 8dp to 0 and back, 350 ms each way, without end. It is kept in a
        // field so onDestroy can cancel it.
        float dimension = DimensionUtils.dpToPx(getApplicationContext(), 8.0f);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(findViewById(R.id.iv_arrow), "translationX", dimension, 0.0f);
        ofFloat.setDuration(350L);
        ofFloat.setRepeatCount(ObjectAnimator.INFINITE);
        ofFloat.setRepeatMode(ObjectAnimator.REVERSE);
        ofFloat.start();
        this.arrowAnimator = ofFloat;
        this.monthlyLayout = findViewById(R.id.monthlyLayout);
        this.yearlyLayout = findViewById(R.id.yearlyLayout);
        this.yearlyTitleView = (TextView) findViewById(R.id.yearlyTextView);
        this.yearlyPriceView = (TextView) findViewById(R.id.yearlyPriceTextView);
        this.yearlyOldPriceView = (TextView) findViewById(R.id.yearlyOldPriceTextView);
        this.yearlyWeekPriceView = (TextView) findViewById(R.id.yearlyWeekPriceTextView);
        this.monthlyTitleView = (TextView) findViewById(R.id.monthlyTextView);
        this.monthlyPriceView = (TextView) findViewById(R.id.monthlyPriceTextView);
        TextView monthlyOldPriceView = (TextView) findViewById(R.id.monthlyOldPriceTextView);
        this.monthlyWeekPriceView = (TextView) findViewById(R.id.monthlyWeekPriceTextView);
        this.hourTensView = (TextView) findViewById(R.id.tv_hour_tens);
        this.hourUnitsView = (TextView) findViewById(R.id.tv_hour_units);
        this.minTensView = (TextView) findViewById(R.id.tv_min_tens);
        this.minUnitsView = (TextView) findViewById(R.id.tv_min_units);
        this.secTensView = (TextView) findViewById(R.id.tv_sec_tens);
        this.secUnitsView = (TextView) findViewById(R.id.tv_sec_units);
        this.policyView = (TextView) findViewById(R.id.tv_policy);
        findViewById(R.id.continueLayout).setOnClickListener(this);
        this.monthlyLayout.setOnClickListener(this);
        this.yearlyLayout.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        // The billing manager is created only after every view and click listener is bound, so the
        // product callbacks that post to the price views find them set.
        this.billingManager = new PurchaseManager(getApplicationContext(), this);
        this.source = getIntent().getStringExtra("source");
        String stringExtra = getIntent().getStringExtra("paywall_origin_source");
        this.paywallOriginSource = stringExtra;
        // If no origin source was passed, it falls back to source, or to an empty string.
        if (stringExtra == null) {
            this.paywallOriginSource = getSource();
        }
        this.startTime = System.currentTimeMillis();
        ContextHolder.pool.getStore().putLongValue("view_billing_time", System.currentTimeMillis());
        HashMap params = new HashMap();
        params.put("source", getSource());
        PaywallAnalytics.logEvent("ViewPromotionBilling", params);
        PaywallAnalytics.logPromotionStep(0, getSource(), "promotion");
        // A missing end time reads as 0, which counts as expired. The timer row is then hidden
        // with INVISIBLE (4), which keeps its space in the layout. For example, an end time 90,000
        // ms ahead starts a 90,000 ms countdown.
        long j = ContextHolder.pool.getPreferences().getLong("promotion_end_time", 0L);
        if (j <= System.currentTimeMillis()) {
            findViewById(R.id.timerLayout).setVisibility(4);
        } else {
            long currentTimeMillis = j - System.currentTimeMillis();
            this.countDownTimer = new PromotionCountdownTimer(this, currentTimeMillis).start();
        }
        this.facebookLoggerHolder = AppEventsLogger.newLogger(this);
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        // Ends the billing connection and cancels the timer and the animator. This keeps their
        // callbacks from working on a destroyed screen, and the fields are set to null once
        // cancelled.
        super.onDestroy();
        PurchaseManager manager = this.billingManager;
        if (manager != null) {
            manager.endConnection();
        }
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.countDownTimer = null;
        }
        if (this.arrowAnimator != null) {
            this.arrowAnimator.cancel();
            this.arrowAnimator = null;
        }
    }

    @Override // unnamed.ProductListListener
    public final void onNamesLoaded(String str, List list) {
    }

    @Override // unnamed.BillingListener
    public final void onProductDetailsResponse(BillingResult result, QueryProductDetailsResult productDetailsList) {
        List products = productDetailsList.getProductDetailsList();
        if (result.getResponseCode() == 0) {
            for (ProductDetails product : (List<ProductDetails>) products) {
                String str = product.getProductId();
                List offers = product.getSubscriptionOfferDetails();
                // Receiving the yearly details also makes it the default selection. The loop sets
                // the fields as each id is found.
                if (str.equals("premium_yearly2")) {
                    this.yearlyProduct = product;
                    this.selectedProduct = product;
                    if (offers != null) {
                        int size = offers.size();
                        for (int i = 0; i < size; i++) {
                            PricingPhases phases = ((SubscriptionOfferDetails) offers.get(i)).getPricingPhases();
                            // Only offers with several phases update the yearly views. Phases with
                            // a positive cycle count are the limited introductory ones, and the
                            // last of these is kept. The phase with count 0 gives the regular
                            // price. Each qualifying offer posts its own update, so the last one
                            // posted shows.
                            if (phases.getPricingPhaseList().size() > 1) {
                                String introPrice = "";
                                String regularPrice = introPrice;
                                PricingPhase introPhase = null;
                                int size2 = phases.getPricingPhaseList().size();
                                for (int i2 = 0; i2 < size2; i2++) {
                                    PricingPhase phase = (PricingPhase) phases.getPricingPhaseList().get(i2);
                                    if (phase.getBillingCycleCount() > 0) {
                                        introPhase = phase;
                                        introPrice = phase.getFormattedPrice();
                                    } else {
                                        regularPrice = phase.getFormattedPrice();
                                    }
                                }
                                final PricingPhase offerPhase = introPhase;
                                // Posting through the view runs the update on the UI thread.
                                this.yearlyPriceView.post(new ActionRunnable3(this, introPrice, regularPrice, offerPhase, 0));
                            }
                        }
                    }
                } else if (product.getProductId().equals("premium_monthly")) {
                    this.monthlyProduct = product;
                    if (offers != null) {
                        int size3 = offers.size();
                        for (int i3 = 0; i3 < size3; i3++) {
                            PricingPhases phases = ((SubscriptionOfferDetails) offers.get(i3)).getPricingPhases();
                            int size4 = phases.getPricingPhaseList().size();
                            for (int i4 = 0; i4 < size4; i4++) {
                                // Every phase of every monthly offer posts two updates, one for
                                // the price and one for the week price. The last phase posted is
                                // what finally shows.
                                final PricingPhase phase = (PricingPhase) phases.getPricingPhaseList().get(i4);
                                this.monthlyPriceView.post(new UiTask(this, 7, phase.getFormattedPrice()));
                                this.monthlyWeekPriceView.post(new UiTask(this, 8, phase));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override // unnamed.BillingListener
    public final void onItemsLoaded(ArrayList purchasesList) {
        if (purchasesList != null) {
            int size = purchasesList.size();
            for (int i = 0; i < size; i++) {
                Purchase purchase = (Purchase) purchasesList.get(i);
                int size2 = purchase.getProducts().size();
                for (int i2 = 0; i2 < size2; i2++) {
                    String str = purchase.getProducts().get(i2);
                    if (str.equals("premium_yearly")) {
                        if (purchase.getPurchaseState() == 1) {
                            ActivityUtils.saveSubscription(getApplicationContext(), "premium_yearly");
                            this.billingManager.acknowledgePurchase(purchase);
                            HashMap params = new HashMap();
                            params.put("source", getSource());
                            params.put("type", "yearly");
                            PaywallAnalytics.logEvent("BillingPromotionSuccess", params);
                            Analytics2.setSubscription("yearly", true);
                            logSuccessEvent("yearly", this.yearlyProduct, str, purchase.getOrderId());
                            finish();
                        }
                    } else if (str.equals("premium_weekly")) {
                        if (purchase.getPurchaseState() == 1) {
                            ActivityUtils.saveSubscription(getApplicationContext(), "premium_weekly");
                            this.billingManager.acknowledgePurchase(purchase);
                            HashMap params = new HashMap();
                            params.put("source", getSource());
                            params.put("type", "weekly");
                            PaywallAnalytics.logEvent("BillingPromotionSuccess", params);
                            Analytics2.setSubscription("weekly", true);
                            // No weekly product is kept on this screen, so null is passed and the
                            // amount is logged as 0.0 "USD".
                            logSuccessEvent("weekly", null, str, purchase.getOrderId());
                            finish();
                        }
                    } else if (str.equals("premium_monthly")) {
                        if (purchase.getPurchaseState() == 1) {
                            ActivityUtils.saveSubscription(getApplicationContext(), "premium_monthly");
                            this.billingManager.acknowledgePurchase(purchase);
                            reportFacebookSubscribe("premium_monthly", this.monthlyProduct);
                            HashMap params = new HashMap();
                            params.put("source", getSource());
                            params.put("type", "monthly");
                            PaywallAnalytics.logEvent("BillingPromotionSuccess", params);
                            Analytics2.setSubscription("monthly", true);
                            logSuccessEvent("monthly", this.monthlyProduct, str, purchase.getOrderId());
                            finish();
                        }
                    } else {
                        if (str.equals("premium_yearly2")) {
                            if (purchase.getPurchaseState() == 1) {
                                ActivityUtils.saveSubscription(getApplicationContext(), "premium_yearly2");
                                this.billingManager.acknowledgePurchase(purchase);
                                reportFacebookSubscribe("premium_yearly2", this.yearlyProduct);
                                HashMap params = new HashMap();
                                params.put("source", getSource());
                                params.put("type", "yearly2");
                                PaywallAnalytics.logEvent("BillingPromotionSuccess", params);
                                Analytics2.setSubscription("yearly", true);
                                logSuccessEvent("yearly2", this.yearlyProduct, str, purchase.getOrderId());
                                finish();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override // unnamed.BillingListener
    public final void onBillingConnected() {
        if (isFinishing()) {
            return;
        }
        this.billingManager.queryProducts(this);
    }

    @Override // unnamed.BillingListener
    public final void onError(String errorMessage) {
        if (errorMessage == null) {
            errorMessage = "onBillingSetupFinished";
        }
        PaywallAnalytics.logBillingFailed(getSource(), getPlanType(this.selectedProduct), errorMessage);
    }
}
