/*
 * Acts as a Play Billing purchase-query callback on behalf of the object held in target. When a
 * query succeeds, it casts target to PurchaseManager and reads its cachedValue as the current
 * activity. If an activity is cached, it hands the returned purchase list to it as a
 * PlantListener, tagged with the "inapp" product type.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Looper;
import android.util.Rational;
import android.util.Size;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewpager2.widget.ViewPager2;

import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.PictureSelectorSystemFragment;
import com.microsoft.appcenter.crashes.Crashes;

import java.lang.ref.SoftReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public class SdkController implements PurchasesResponseListener {
    /**
     * Must refer to a PurchaseManager before a successful purchase response arrives, because the
     * callback casts it. The no-argument constructor leaves it null.
     */
    public Object target;

    public SdkController(Object obj) {
        this.target = obj;
    }

    public SdkController() {
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List list) {
        // Response code 0 is the billing library's OK code; any other result is ignored without
        // notice.
        if (result.getResponseCode() == 0) {
            BaseActivity activity = (BaseActivity) ((PurchaseManager) this.target).cachedValue;
            // When no activity is cached, the purchase list is dropped.
            if (activity != null) {
                ((PlantListener) activity).onNamesLoaded("inapp", list);
            }
        }
    }

}
