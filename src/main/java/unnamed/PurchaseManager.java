package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.TextView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each constructor stores different types in the same four fields, and every method casts them
 * back. A method only works on an instance built by the constructor that set its fields; any other
 * instance throws ClassCastException.
 */
public final class PurchaseManager implements PurchasesUpdatedListener {
    // Plugin list, purchase list, preferences holder, bindings or change-state array, depending on the constructor
    public Object builderOrPlugins;
    // Context, billing client, preference key, buffer reference or per-table counters
    public Object billingClient;
    // Buffer type, purchase listener, cached preference value or last known table states
    public Object cachedValue;
    // Build option, loaded flag or pending-changes flag, depending on the constructor
    public boolean loaded;

    /**
     * This is the preferences-backed string cache. The key is checked before it is stored, and
     * loaded stays false so the first getSavedString call reads from preferences.
     */
    public PurchaseManager(PrefsHolder holder, String key) {
        this.builderOrPlugins = holder;
        Intrinsics.checkNotNull(key);
        this.billingClient = key;
    }

    /**
     * This is the billing client. The listener is stored cast to BaseActivity, so it must be one.
     * The connection starts before the constructor returns.
     */
    public PurchaseManager(Context context, PlantListener listener) {
        this.builderOrPlugins = new ArrayList<>();
        this.cachedValue = (BaseActivity) listener;
        BillingClient client = BillingClient.newBuilder(context).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        // The client is stored before startConnection. The connection listener receives this
        // instance and may read the client.
        this.billingClient = client;
        BillingTask task = new BillingTask(this, 5);
        client.startConnection(new ConnectionStateListener(this, task));
    }

    /**
     * An acknowledgement is sent only when getPurchaseState() is 1 (purchased) and the purchase is not
     * yet acknowledged (a missing "acknowledged" key reads as acknowledged, so no request is sent).
     */
    public void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            ((BillingClient) this.billingClient).acknowledgePurchase(params, new CallbackAdapter(8));
        }
    }

    /**
     * The client closes only while debugFlag is set or it is connecting. Clearing both fields
     * makes a second call a no-op, and queryProducts then does nothing.
     */
    public void endConnection() {
        BillingClient client = (BillingClient) billingClient;

        if (client != null) {
            client.endConnection();
            billingClient = null;
            cachedValue = null;
        }
    }

    /**
     * On status 0, new purchases are appended to the accumulated list and the whole list is
     * delivered. This method never clears the list, so it grows across calls. Status 1 and every
     * other code deliver null. The listener may be null after endConnection.
     */
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        ArrayList<Purchase> list = (ArrayList<Purchase>)(this.builderOrPlugins);
        int statusCode = billingResult.getResponseCode();
        if (statusCode == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                purchase.getClass();
                purchase.toString();
                list.add(purchase);
            }

            BaseActivity activity1 = (BaseActivity) cachedValue;
            if (activity1 != null) {
                ((PlantListener) activity1).onItemsLoaded(list);
            }
        } else if (statusCode == 1) {
            BaseActivity activity2 = (BaseActivity) cachedValue;
            if (activity2 != null) {
                ((PlantListener) activity2).onItemsLoaded(null);
            }
        } else {
            BaseActivity activity3 = (BaseActivity) cachedValue;
            if (activity3 != null) {
                ((PlantListener) activity3).onItemsLoaded(null);
            }
        }
    }

    /**
     * The subscriptions feature check (the client answers from its readiness) picks the queries:
     * subscriptions only on status 0, in-app always.
     */
    public void startConnection() {
        BillingClient client = (BillingClient) billingClient;
        // Subscription purchases are only queried when the store supports subscriptions
        if (client.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode() == 0) {
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), new ContextHolder(this));
        }
        // The in-app query runs whatever the subscription status was.
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new SdkController(this));
    }

    /**
     * Four subscription ids go in one request, and "lifetime" goes in a separate in-app request.
     * The listener therefore gets one callback per request. Nothing happens once endConnection has
     * cleared the client.
     */
    public void queryProducts(ProductDetailsResponseListener listener) {
        if ((BillingClient) this.billingClient != null) {
            ArrayList<QueryProductDetailsParams.Product> subscriptionProducts = new ArrayList<>();
            for (String id : new String[] {"premium_yearly", "premium_yearly2", "premium_weekly", "premium_monthly"}) {
                subscriptionProducts.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType("subs").build());
            }
            ((BillingClient) billingClient).queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(subscriptionProducts).build(), listener);

            ArrayList<QueryProductDetailsParams.Product> inAppProducts = new ArrayList<>();
            inAppProducts.add(QueryProductDetailsParams.Product.newBuilder().setProductId("lifetime").setProductType("inapp").build());
            ((BillingClient) billingClient).queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(inAppProducts).build(), listener);
        }
    }

    /**
     * Preferences are read once. A missing key caches null and is not read again while loaded
     * stays true.
     */
    public String getSavedString() {
        if (!loaded) {
            loaded = true;
            this.cachedValue = ((PrefsHolder)this.builderOrPlugins).getPreferences()
                    .getString((String) this.billingClient, null);
        }
        return (String)this.cachedValue;
    }

    /**
     * apply() writes in the background, but the cache is updated at once, so getSavedString
     * returns the new value straight away.
     */
    public void saveString(String stringKey) {
        SharedPreferences.Editor editor = ((PrefsHolder)this.builderOrPlugins).getPreferences().edit();
        editor.putString((String) this.billingClient, stringKey);
        editor.apply();
        this.cachedValue = stringKey;
    }

    /**
     * All fields stay null and loaded stays false.
     */
    public PurchaseManager() {}

    /** True while the billing client is set and connected to the store. */
    public boolean isServiceConnected() {
        BillingClient client = (BillingClient) billingClient;
        return client != null && client.isReady();
    }

    /**
     * Opens the store's purchase sheet for product: a subscription with its first offer (with
     * introOffer, the first offer with several pricing phases, when there is one), an in-app product
     * as it is. The answer comes to onPurchasesUpdated. Nothing happens once endConnection has
     * cleared the client.
     */
    public void launchPurchase(Activity activity, ProductDetails product, boolean introOffer) {
        BillingClient client = (BillingClient) billingClient;
        if (client == null || product == null) {
            return;
        }
        BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(product);
        List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
        if (offers != null && !offers.isEmpty()) {
            ProductDetails.SubscriptionOfferDetails chosen = offers.get(0);
            for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                if (introOffer && offer.getPricingPhases().getPricingPhaseList().size() > 1) {
                    chosen = offer;
                    break;
                }
            }
            params.setOfferToken(chosen.getOfferToken());
        }
        ArrayList<BillingFlowParams.ProductDetailsParams> list = new ArrayList<>();
        list.add(params.build());
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(list).build());
    }
}
