/*
 * Adapts one stored target object to billing activity results, page-session timing and state
 * changes. Each method casts target to the type it needs, so an instance works only for the
 * methods whose type matches its target.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivityV2;

public final class SessionTracker implements NavigationCallback, StateListener {

    public Object target;

    public SessionTracker(Object target) {
        this.target = target;
    }

    public SessionTracker() {}

    /**
     * Forwards the result to the billing activity's receiver, then finishes the activity; finish
     * runs even when no receiver is set.
     */
    @Override
    public void onActivityResult(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        LaunchResult result = (LaunchResult) obj;
        proxyBillingActivityV2.getClass();
        Intent intent = result.data;
        int i = result.resultCode;
        Bundle extras = intent == null ? null : intent.getExtras();
        // -1 is Activity.RESULT_OK; any other code adds error extras, creating a Bundle when the
        // intent carried none.
        if (i != -1) {
            if (extras == null) {
                extras = new Bundle();
            }
            int configValue = BillingResults.CONFIG_VALUE;
            extras.putInt("INTERNAL_LOG_ERROR_REASON", 134);
            extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: " + i);
        }
        // The code sent to the receiver comes from the intent through BillingResults, not from
        // resultCode.
        int i2 = BillingResults.fromIntent(intent, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.externalOfferInformationDialogResultReceiver;
        if (resultReceiver != null) {
            resultReceiver.send(i2, extras);
        }
        proxyBillingActivityV2.finish();
    }

    public boolean hasSessionStart() {
        RuntimePrefs store = ((AppRuntime) this.target).prefs;
        AppRuntime.checkInitialized(store);
        return store.lastPageTime.get() > 0L;
    }

    public boolean isSessionExpired() {
        AppRuntime runtime = (AppRuntime) this.target;
        if (hasSessionStart()) {
            runtime.clock.getClass();
            long jCurrentTimeMillis = System.currentTimeMillis();
            RuntimePrefs store = runtime.prefs;
            AppRuntime.checkInitialized(store);
            // Expiry needs strictly more than PAGE_EXPIRY ms: with lastPageTime 1000, now 5000 and
            // expiry 3000, 4000 > 3000 returns true; at exactly 3000 it returns false.
            if (jCurrentTimeMillis - store.lastPageTime.get() > runtime.config.getLong(null, RuntimeFlags.PAGE_EXPIRY)) {
                return true;
            }
        }
        return false;
    }

    public void recordPageEvent(Bundle bundle, String str) {
        AppRuntime runtime = (AppRuntime) this.target;
        RuntimePrefs store = runtime.prefs;
        RuntimeWorker worker = runtime.worker;
        // Both checks run before anything is read, so the caller must be on the started worker's
        // thread.
        AppRuntime.checkStarted(worker);
        worker.checkOnWorkerThread();
        if (runtime.isRestricted()) {
            return;
        }
        // bundle entries become query parameters of the page path
        String string;
        if (bundle.isEmpty()) {
            string = null;
        } else {
            Uri.Builder builder = new Uri.Builder();
            // An empty name becomes the path auto, so a bundle {a: "1"} with name "" yields
            // auto?a=1.
            builder.path(str.isEmpty() ? "auto" : str);
            for (String str2 : bundle.keySet()) {
                builder.appendQueryParameter(str2, bundle.getString(str2));
            }
            string = builder.build().toString();
        }
        // An empty bundle leaves string null, so nothing is stored and lastPageTime keeps its old
        // value.
        if (!TextUtils.isEmpty(string)) {
            AppRuntime.checkInitialized(store);
            store.lastPageUrl.set(string);
            AppRuntime.checkInitialized(store);
            runtime.clock.getClass();
            // The URL and the time are written together; hasSessionStart and isSessionExpired read
            // this time.
            store.lastPageTime.set(System.currentTimeMillis());
        }
    }

    @Override
    public void onStateChange(StateChange stateChange) {
        ((StateHandler) this.target).handleStateChange(stateChange);
    }
}
