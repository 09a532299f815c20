package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The paid state, kept in the preferences file "billing": the active subscription's SKU and the
 * lifetime purchase. Only the app's billing paths write them (what the store reports: here the store is
 * offline, so it reports nothing and the user stays unpaid).
 */
public final class ActivityUtils {
    static final String PREFS = "billing";
    static final String KEY_SUBSCRIPTION = "subscription_sku";
    static final String KEY_LIFETIME = "lifetime_sku";

    private ActivityUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The subscribed SKU (premium_weekly, premium_monthly, premium_yearly, premium_yearly2), or "". */
    public static String getSubscriptionSku(Context context) {
        return prefs(context).getString(KEY_SUBSCRIPTION, "");
    }

    /** "lifetime" once the lifetime product is owned, else "". */
    public static String getPurchasedSku(Context context) {
        return prefs(context).getString(KEY_LIFETIME, "");
    }

    /** Stores the subscribed SKU; "" when the store reports no active subscription. */
    public static void saveSubscription(Context context, String sku) {
        prefs(context).edit().putString(KEY_SUBSCRIPTION, sku).apply();
    }

    /** Stores the lifetime purchase ("lifetime"); "" when the store reports none. */
    public static void saveLifetime(Context context, String sku) {
        prefs(context).edit().putString(KEY_LIFETIME, sku).apply();
    }

    /** Paid: a lifetime purchase or an active subscription. */
    public static boolean isVip(Context context) {
        return "lifetime".equals(getPurchasedSku(context)) || !getSubscriptionSku(context).isEmpty();
    }

    /** Paid (a subscription or the lifetime product), under the name Settings' subscription row uses. */
    public static boolean isSubscribed(Context context) {
        return isVip(context);
    }

    /** Paid, under the name the subscription screen uses. */
    public static boolean hasSubscription(Context context) {
        return isVip(context);
    }

    /** The subscribed plan's SKU, under the name the subscription screen uses. */
    public static String getSubscriptionPlan(Context context) {
        return getSubscriptionSku(context);
    }

    /** The one-time purchase ("lifetime" or ""), under the name the subscription screen uses. */
    public static String getPurchaseType(Context context) {
        return getPurchasedSku(context);
    }

    /** Paid, under the name the result screens use to unlock the pro fields. */
    public static boolean isPro(Context context) {
        return isVip(context);
    }
}
