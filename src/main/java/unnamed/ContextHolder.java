/*
 * Wraps one untyped target whose kind depends on the constructor: the (Context, int) constructor
 * stores the private "billing" SharedPreferences, while the Object constructor stores whatever it
 * is given. Each instance method casts target to the type it needs, so a caller must pair methods
 * with the matching constructor. onQueryPurchasesResponse expects a PurchaseManager; putLongValue
 * expects SharedPreferences.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.Image;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.luck.picture.lib.PictureSelectorSystemFragment;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.microsoft.appcenter.crashes.Crashes;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ContextHolder implements PurchasesResponseListener {
    // Holds a different kind of object depending on which constructor created this instance.
    public Object target;

    /**
     * The switch has only a default branch, so every mode value loads the same preferences.
     */
    public ContextHolder(Context context, int mode) {
        switch (mode) {
            default: {
                // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
                SharedPreferences prefs = context.getSharedPreferences("billing", 0);
                Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                target = prefs;
            }
        }
    }

    public ContextHolder() {
    }

    public ContextHolder(Object target) {
        this.target = target;
    }

    public static final PrefsHolder pool = new PrefsHolder(12);

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        BaseActivity baseActivity;
        // Response code 0 is the billing OK code; the list is forwarded only on success and only
        // while cachedValue is non-null, otherwise the result is dropped.
        if (billingResult.getResponseCode() == 0 && (baseActivity = (BaseActivity) ((PurchaseManager) target).cachedValue) != null) {
            ((PlantListener) baseActivity).onNamesLoaded("subs", list);
        }
    }

    /**
     * apply() commits in the background without reporting failure; a target that is not
     * SharedPreferences throws ClassCastException here.
     */
    public void putLongValue(String string, long value) {
        ((SharedPreferences) target).edit().putLong(string, value).apply();
    }

    /** The application context PlantApp hands over at start (AppContextHolder's). */
    public static Context getContext() {
        return AppContextHolder.getContext();
    }
}
