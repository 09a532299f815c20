/*
 * Packs many unrelated callback implementations into one class: `kind` records which role a holder
 * was built for, and `state` holds the single object that role works on. Constructors fix both
 * fields, and each interface method casts `state` to the type it needs and delegates to it. Only
 * the int constructor and `accept` branch on `kind`; every other method trusts the caller to
 * invoke it on a holder whose `state` has the matching type, and otherwise fails with
 * ClassCastException. Roles include a one-shot latch (8), a copied filter list searched by
 * `findItem`/`containsItem` (21), a stream-sharing capture config (24), an events logger (4) and a
 * settings loader that fetches, caches and publishes remote settings.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.microsoft.appcenter.crashes.Crashes;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchHolder implements InsetsListener, ItemCallback, Disposable, ProgressListener, ExecutionCallback, ResultListener, SuspendCallback, StateListener, Serializer, SessionCallback, ScheduledTask, Task, Dispatchable2, ThrowingFunction {
    /**
     * Fixed at construction; read only by the int constructor's switch and by `accept`, so most
     * methods ignore it and rely on `state`'s runtime type.
     */
    public final int kind;
    /**
     * Untyped payload whose concrete type depends on the constructor used; mutable only because a
     * few methods need it, and it is null for kind 26 or when kind 2 finds no token.
     */
    public Object state;

    /**
     * Caller supplies both kind and payload, and nothing checks that they agree.
     */
    public DispatchHolder(Object impl, int kind) {
        this.kind = kind;
        this.state = impl;
    }

    public DispatchHolder(List list) {
        this.kind = 28;
        // Stored by reference; the cast copies nothing, so later edits to the caller's list are
        // seen by `apply2`, which snapshots it on each call.
        this.state = (List) list;
    }

    /**
     * Builds the payload from the kind alone: 1 opens a preferences file, 8 a one-count latch, 12
     * a concurrent map, 26 leaves state null, and any other value gets an empty
     * CopyOnWriteArrayList.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // Mode 0 is Context.MODE_PRIVATE, and the file comes from the application context
                // held by AppContext.
                SharedPreferences preferences = AppContext.get().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
                // Kotlin null check: throws NullPointerException if getSharedPreferences returned
                // null, so state is never null for kind 1.
                Intrinsics.checkNotNullExpressionValue(preferences, "getApplicationContext()\n\u2026ME, Context.MODE_PRIVATE)");
                this.state = preferences;
                return;
            case 8:
                // A count of one means the first call to `accept`, `release` or `onError` opens
                // the latch, and later calls do nothing more.
                this.state = new CountDownLatch(1);
                return;
            case 12:
                this.state = new ConcurrentHashMap();
                return;
            case 26:
                return;
            default:
                this.state = new CopyOnWriteArrayList();
                return;
        }
    }

    public DispatchHolder(ArrayList list) {
        this.kind = 21;
        // Copies the list so `findItem` and `containsItem` always see an ArrayList of this
        // holder's own, untouched by later changes to the argument.
        this.state = new ArrayList(list);
    }

    public DispatchHolder(DispatchHolder value) {
        this.kind = 2;
        Object obj = null;
        // `value` must hold an ArrayList of DeviceFilter items (kind 21); `findItem` matches the
        // exact class, so a TokenHolder subclass is not found and state stays null.
        TokenHolder tokenHolder = (TokenHolder) value.findItem(TokenHolder.class);
        if (tokenHolder != null) {
            obj = tokenHolder.token;
        }
        this.state = obj;
    }

    public DispatchHolder(CameraCaptureSession session, Handler handler) {
        this.kind = 6;
        // On API 28 and above the session is wrapped with no handler; older versions need the
        // handler, which is wrapped first.
        if (Build.VERSION.SDK_INT >= 28) {
            this.state = new SessionWrapper(session, null);
        } else {
            this.state = new CaptureResultHelper(session, new HandlerWrapper(handler));
        }
    }

    public DispatchHolder(CaptureConfigBuilder mutableConfig) {
        this.kind = 24;
        this.state = mutableConfig;
        ConfigKey key = ConfigKeys.TARGET_CLASS;
        Class c = null;
        // A key the builder cannot resolve surfaces as IllegalArgumentException and is treated the
        // same as an unset value (null).
        try {
            c = (Class) mutableConfig.get(key);
        } catch (IllegalArgumentException e) {
        }
        Class target = c;
        // Only an unset target or StreamSharing itself is accepted; any other class throws, with
        // the message naming this holder and the offending class.
        if (!(target == null || target.equals(StreamSharing.class))) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + target);
        }
        ((CaptureConfigBuilder) this.state).set(ConfigTag.STREAM_USE_CASE, ConfigMode.STREAM_SHARING);
        CaptureConfigBuilder mutableConfig2 = (CaptureConfigBuilder) this.state;
        // Overwrites the target class even when it was already StreamSharing, so the builder
        // always ends up with that value.
        mutableConfig2.set(ConfigKeys.TARGET_CLASS, StreamSharing.class);
        ConfigKey key2 = ConfigKeys.TARGET_NAME;
        Object name = null;
        try {
            name = mutableConfig2.get(key2);
        } catch (IllegalArgumentException e2) {
        }
        // Only an unset name is filled, with StreamSharing's canonical name, a dash and a random
        // UUID, so two holders built without names get distinct names.
        if (name == null) {
            mutableConfig2.set(ConfigKeys.TARGET_NAME, StreamSharing.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }

    public DispatchHolder(Context context) {
        this.kind = 4;
        this.state = new FacebookEvents(context, null);
    }

    @Override
    public Step getData() {
        // Requires a DataStoreHolder payload.
        return ((DataStoreHolder) this.state).data;
    }

    @Override
    public void accept(Object obj) {
        // Kind 8 only counts the latch down and ignores the argument; every other kind expects a
        // List and completes a Completer payload with a copy of it.
        switch (this.kind) {
            case 8:
                ((CountDownLatch) this.state).countDown();
                return;
            default:
                List accumulatedValue = (List) obj;
                // Throws NullPointerException on a null list before anything is copied or
                // completed.
                accumulatedValue.getClass();
                // Copying means later changes to the caller's list do not reach whoever reads the
                // completed value.
                ArrayList copy = new ArrayList(accumulatedValue);
                ((Completer) this.state).set(copy);
                return;
        }
    }

    @Override
    public Object updateData(Function2 transform, ContinuationBase continuationBase) {
        // The transform is wrapped before it reaches the data store, and the continuation is
        // passed straight through.
        return ((DataStoreHolder) this.state).updateData(new TransformWrapper(transform, null), continuationBase);
    }

    /**
     * Matches by isAssignableFrom, so subclasses of `type` count, unlike `findItem`'s exact match;
     * an empty list yields false, and a non-DeviceFilter item throws ClassCastException.
     */
    public boolean containsItem(Class type) {
        ArrayList items = (ArrayList) this.state;
        int size = items.size();
        int i = 0;
        while (i < size) {
            Object item = items.get(i);
            i++;
            if (type.isAssignableFrom(((DeviceFilter) item).getClass())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void release() {
        ((CountDownLatch) this.state).countDown();
    }

    @Override
    public void onMenuItemClick(LifecycleRegistry provider, MenuItem menuItem) {
        ((PopupState) this.state).handler.removeCallbacksAndMessages(provider);
    }

    @Override
    public Object apply2(Deferred deferred) {
        // Returns a fresh snapshot of the list payload as an already-completed future; the
        // argument is not used.
        ArrayList list = new ArrayList();
        list.addAll((List) this.state);
        return Futures.immediate(list);
    }

    @Override
    public void onError(Exception exception) {
        ((CountDownLatch) this.state).countDown();
    }

    @Override
    public void onFailure(Throwable t) {
        // A TimeoutException is propagated as a failure; any other error completes the same
        // completer normally with an empty list.
        Completer completer = (Completer) this.state;
        if (!(t instanceof TimeoutException)) {
            completer.set(Collections.EMPTY_LIST);
        } else {
            completer.setException(t);
        }
    }

    @Override
    public void onStateChanged(LifecycleRegistry lifecycleOwner, LifecycleEvent event) {
        PopupState state = (PopupState) this.state;
        Handler handler = state.handler;
        // A null token clears every pending callback and message on this handler, including
        // delayed runnables posted for other owners.
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = state.callbacks;
        int size = arrayList.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (lifecycleOwner == ((CallbackEntry) arrayList.get(index)).lifecycle) {
                break;
            } else {
                index++;
            }
        }
        if (index != -1) {
            // Picks the entry after the match, or null if the match is last: with three entries, a
            // match at index 1 gives entry 2, while a match at index 2 fails 3 < 3 and gives null.
            CallbackEntry nextEntry = index + 1 < arrayList.size() ? (CallbackEntry) arrayList.get(index + 1) : null;
            // Runs 200 ms later on the uptime clock, tokened by the owner so `onMenuItemClick` can
            // cancel it.
            handler.postAtTime(new ActionRunnable3(this, nextEntry, event, lifecycleOwner, 1), lifecycleOwner, SystemClock.uptimeMillis() + 200);
        }
    }

    public String toJson(Object obj) {
        StringWriter stringw = new StringWriter();
        try {
            JsonOptions options = (JsonOptions) this.state;
            // Formatting comes entirely from the JsonOptions payload: indent, separator, key
            // sorting and HTML escaping.
            JsonWriter jsonWriter = new JsonWriter(stringw, options.indent, options.separator, options.sortKeys, options.escapeHtml);
            jsonWriter.write(obj);
            jsonWriter.endDocument();
            jsonWriter.out.flush();
        } catch (IOException e) {
        }
        // An IOException is swallowed, so the result is whatever text was written before it,
        // possibly empty.
        return stringw.toString();
    }

    /**
     * Returns the first item whose runtime class is exactly `cls` (subclasses do not match), or
     * null for an empty list or no match.
     */
    public DeviceFilter findItem(Class cls) {
        ArrayList items = (ArrayList) this.state;
        int size = items.size();
        int i = 0;
        while (i < size) {
            Object next = items.get(i);
            i++;
            DeviceFilter item = (DeviceFilter) next;
            if (item.getClass() == cls) {
                return item;
            }
        }
        return null;
    }

    public void logEventSafely(String str) {
        FacebookEvents instance = (FacebookEvents) this.state;
        instance.getClass();
        // Skipped entirely when CrashGuard reports this instance disabled, and any Throwable goes
        // to CrashGuard instead of the caller.
        if (!CrashGuard.isDisabled(instance)) {
            try {
                instance.logEvent(null, str);
            } catch (Throwable th) {
                CrashGuard.handleCrash(th, instance);
            }
        }
    }

    public void logPurchase(BigDecimal bigDecimal, Currency currency, Bundle bundle) {
        FacebookEvents facebookEvents = (FacebookEvents) this.state;
        facebookEvents.getClass();
        if (!CrashGuard.isDisabled(facebookEvents)) {
            try {
                // Guarded twice: an error inside the call is reported against the class, and
                // anything that escapes the outer try is reported against the instance.
                if (!CrashGuard.isDisabled(FacebookEvents.class)) {
                    try {
                        facebookEvents.logPurchaseImpl(bigDecimal, currency, bundle, false, null);
                    } catch (Throwable th) {
                        CrashGuard.handleCrash(th, FacebookEvents.class);
                    }
                }
            } catch (Throwable th2) {
                CrashGuard.handleCrash(th2, facebookEvents);
            }
        }
    }

    @Override
    public void submit(RequestTask requestTask) {
        // Wraps the task with a new SdkController and the fixed value 6, then passes the runnable
        // to `֏` on the Crashes payload; `submitFailure` and `submitCompletion` follow the same
        // pattern.
        PurchaseRunnable runnable = new PurchaseRunnable(this, requestTask, new SdkController(this), 6);
        ((Crashes) this.state).֏(runnable);
    }

    public void runOnHandler(PurchaseRunnable runnable, Runnable runnable2) {
        HandlerOwner manager = (HandlerOwner) this.state;
        // The inner synchronized block on the same monitor is reentrant, so the check runs while
        // this thread already holds the lock.
        synchronized (manager) {
            boolean continueRunning;
            synchronized (manager) {
                continueRunning = manager.pending != null;
            }
            // Nothing runs or is posted once the owner's `pending` is null.
            if (continueRunning) {
                PostedRunnable postedRunnable = new PostedRunnable(manager, runnable, runnable2);
                // On the owner's thread the first runnable runs at once while the lock is held;
                // from any other thread, a PostedRunnable built from both runnables is posted to
                // the owner's handler.
                if (Thread.currentThread() == manager.thread) {
                    runnable.run();
                } else {
                    manager.handler.post(postedRunnable);
                }
            }
        }
    }

    @Override
    public void onResult(Object obj) {
        ActivityResultData activityResultData = (ActivityResultData) obj;
        androidx.fragment.app.u782 manager = (androidx.fragment.app.u782) this.state;
        // Takes the most recent entry from the end of `ޏ`; if none is there, the result is
        // dropped.
        TagCountParcelable keyCount = (TagCountParcelable) manager.ޏ.pollLast();
        if (keyCount != null) {
            String str = keyCount.tag;
            int requestCode = keyCount.count;
            androidx.fragment.app.u58f fragment = manager.ԩ.ԩ(str);
            // If `ԩ.ԩ` returns null for the tag, the result is dropped; otherwise the stored
            // request code is paired with the result's code and data.
            if (fragment != null) {
                fragment.onActivityResult(requestCode, activityResultData.resultCode, activityResultData.data);
            }
        }
    }

    @Override
    public Deferred loadSettings(Object obj) throws JSONException {
        SettingsLoader loader = (SettingsLoader) this.state;
        SettingsFetcher settingsFetcher = (SettingsFetcher) loader.settingsFetcher;
        AppInfo appInfo = (AppInfo) loader.settingsController;
        settingsFetcher.getClass();
        FileWriter writer = null;
        JSONObject jSONObject = null;
        try {
            HashMap buildQueryParams = SettingsFetcher.buildQueryParams(appInfo);
            ChildHolder httpRequest = new ChildHolder(settingsFetcher.url, buildQueryParams);
            httpRequest.setHeader("User-Agent", "Crashlytics Android SDK/18.6.4");
            httpRequest.setHeader("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_DEVELOPER_TOKEN");
            SettingsFetcher.addAppHeaders(httpRequest, appInfo);
            buildQueryParams.toString();
            HttpResponse execute = httpRequest.execute();
            int statusCode = execute.statusCode;
            // Only statuses 200 to 203 are read, so a 204, 304 or 500 response leaves `jSONObject`
            // null.
            if (statusCode == 200 || statusCode == 201 || statusCode == 202 || statusCode == 203) {
                try {
                    jSONObject = new JSONObject(execute.body);
                } catch (Exception e) {
                    jSONObject = null;
                }
            }
        } catch (IOException e2) {
        }
        if (jSONObject != null) {
            SettingsParser settingsParser = (SettingsParser) loader.settingsHolder;
            settingsParser.getClass();
            // A missing or non-numeric settings_version throws JSONException out of this method;
            // version 3 selects the V3 parser, and any other version selects the default parser.
            AppSettings settings = (jSONObject.getInt("settings_version") != 3 ? new DefaultSettingsParser(9) : new SettingsV3Parser(12)).parse((ParserContext) settingsParser.target, jSONObject);
            CacheFileHolder cacheFile = (CacheFileHolder) loader.cacheFile;
            long expiresAt = settings.expiresAt;
            cacheFile.getClass();
            try {
                // Adds the parser-computed expiry to the JSON before writing, so the cached file
                // records when it expires; write errors are ignored and the writer is still
                // closed.
                jSONObject.put("expires_at", expiresAt);
                writer = new FileWriter((File) cacheFile.value);
                writer.write(jSONObject.toString());
                writer.flush();
            } catch (Exception e) {
            } finally {
                IoHelper.closeQuietly(writer);
            }
            jSONObject.toString();
            String installationId = appInfo.installationId;
            SharedPreferences.Editor edit = ((Context) loader.context).getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
            edit.putString("existing_instance_identifier", installationId);
            edit.apply();
            ((AtomicReference) loader.settingsRef).set(settings);
            ((CompleterHolder) ((AtomicReference) loader.callbackRef).get()).setResult(settings);
        }
        // Unless JSONException escaped above, the caller gets a completed null future whether or
        // not settings were loaded.
        return Futures.immediate((Object) null);
    }

    @Override
    public void submitFailure(RequestTask requestTask, Exception exc) {
        JpegDecoderHolder jpegDecoderHolder = new JpegDecoderHolder(this, exc);
        PurchaseRunnable purchaseRunnable = new PurchaseRunnable(this, requestTask, jpegDecoderHolder, 6);
        ((Crashes) this.state).֏(purchaseRunnable);
    }

    @Override
    public void submitCompletion(RequestTask requestTask) {
        ContextHolder contextHolder = new ContextHolder(this);
        PurchaseRunnable purchaseRunnable = new PurchaseRunnable(this, requestTask, contextHolder, 6);
        ((Crashes) this.state).֏(purchaseRunnable);
    }

    @Override
    public WindowInsets2 applyWindowInsets(View view, WindowInsets2 windowInsets) {
        SheetHost sheetHost = (SheetHost) this.state;
        InsetsSheetCallback insetsSheetCallback = sheetHost.insetsCallback;
        if (insetsSheetCallback != null) {
            // Removes the callback from the previous dispatch first, so repeated inset changes
            // leave at most one such callback registered.
            sheetHost.behavior.ޢ.remove(insetsSheetCallback);
        }
        sheetHost.insetsCallback = new InsetsSheetCallback(sheetHost.context, windowInsets);
        sheetHost.insetsCallback.attach(sheetHost.getWindow());
        BottomSheetBehavior behavior = sheetHost.behavior;
        InsetsSheetCallback callback = sheetHost.insetsCallback;
        ArrayList callbacks = behavior.ޢ;
        // Guarded add, so a callback already in the list is not registered twice.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        // The insets are returned unchanged and are not consumed.
        return windowInsets;
    }

    @Override
    public Config getConfig() {
        // Exposes the kind-24 builder itself as the Config, including the stream-sharing values
        // set in the constructor.
        return (CaptureConfigBuilder) this.state;
    }

    @Override
    public ConfigTag createDelegate() {
        return new ConfigDelegate(HostContext.wrapConfig((CaptureConfigBuilder) this.state));
    }
}
