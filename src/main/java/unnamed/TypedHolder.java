/*
 * Multi-purpose adapter that keeps one target object and implements many callback, builder and
 * writer interfaces by casting that target to the type its own constructor stored. The kind field
 * records which constructor ran, for example 1 for the named constants, 8 for a coded writer, 9
 * for a content builder, 11 for a dialog URI, 16 for a referrer client, or the number given to the
 * int constructors. Apart from toString, the methods never check kind, so calling a method meant
 * for another kind fails with ClassCastException. writeCacheFile joins getNetworkCacheDir and
 * buildCacheFileName to stream data into a temporary cache file.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.installreferrer.api.ReferrerDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.R;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.PictureSelectorPreviewFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TypedHolder
        implements Cancelable, InsetsListener, EventEmitter, ValueListener2, RequestBuilder2, StateListener,
        DataSource, Subscriber, ResultCallback, Processor, Encoder, Emitter, Selector {

    /**
     * Both constants use kind 1, so toString returns their target strings "FOLD" and "HINGE".
     */
    public static final TypedHolder FOLD_STATE = new TypedHolder("FOLD", 1);
    public static final TypedHolder HINGE_STATE = new TypedHolder("HINGE", 1);
    /**
     * The only field changed after construction; setConfig replaces it, and logEvent reads it back
     * as a ConfigHolder2.
     */
    public Object target;
    public final int kind;

    public TypedHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a dialog URI. A null bundle becomes an empty Bundle, and the action is looked up
     * among the names derived from ExceptionUtils.getEnumEntries(2).
     */
    public TypedHolder(Bundle bundle, String action) {
        this.kind = 11;
        Bundle data = bundle == null ? new Bundle() : bundle;
        int[] entries = ExceptionUtils.getEnumEntries(2);
        ArrayList<String> names = new ArrayList<>(entries.length);
        for (int entry : entries) {
            String name;
            // Entry 1 maps to "context_choose" and entry 2 to "join_tournament"; any other entry
            // value ends construction with NullPointerException.
            if (entry == 1) {
                name = "context_choose";
            } else if (entry == 2) {
                name = "join_tournament";
            } else {
                throw new NullPointerException();
            }
            names.add(name);
        }
        Uri uri;
        // Known actions use the fixed host with the path "/dialog/" plus the action, so
        // "join_tournament" gives "/dialog/join_tournament". Any other action uses
        // LazyKt.getDefaultHost() and puts the application id before "/dialog/".
        if(names.contains(action)) {
            String uriHost = String.format("%s", Arrays.copyOf(new Object[]{"fb.gg"}, 1));
            String uriAction = "/dialog/" + action;
            AppContext instance = AppContext.instance;
            uri = BundleUtils.buildUri(uriHost, uriAction, data);
        }else{
            String host = LazyKt.getDefaultHost();
            String uriAction = AppContext.getApplicationId() + "/dialog/" + action;
            uri = BundleUtils.buildUri(host, uriAction, data);
        }

        this.target = uri;
    }

    public TypedHolder(Session session) {
        this.kind = 29;
        this.target = session;
    }

    public TypedHolder(ReferrerClient referrerClient, CallbackDispatcher dispatcher) {
        this.kind = 16;
        this.target = referrerClient;
    }

    /**
     * The link runs both ways: the writer's fieldWriter points back at this holder, and writeGroup
     * relies on that to write nested message fields through the same writer.
     */
    public TypedHolder(CodedWriter codedWriter){
        this.kind = 8;
        Checks.requireNonNull(codedWriter, "output");
        this.target = codedWriter;
        codedWriter.fieldWriter = this;
    }

    /**
     * Wraps the EditText in a TaggedHolder instead of storing the EditText itself.
     */
    public TypedHolder(EditText editText) {
        this.kind = 13;
        this.target = new TaggedHolder(editText);
    }

    /**
     * The kind sets the initial target. 6 leaves it null, 14 gives a bare Object, 24 a HashMap
     * sized 3, and 28 the Ean13Writer that encode delegates to. Any other value gives a
     * StateHolder that receives this holder.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        Object target = null;
        switch (kind) {
            case 6:
                break;
            case 14:
                target = new Object();
                break;
            case 24:
                target = new HashMap<>(3);
                break;
            case 28:
                target = new Ean13Writer(0);
                break;
            default:
                target = new StateHolder(this);
        }
        this.target = target;
    }

    /**
     * Kind 9: the builder from ContentInfoCompat.createBuilder is the target that build,
     * setExtras, setUri and setMode cast to ContentInfo.Builder.
     */
    public TypedHolder(ClipData clip, int source) {
        this.kind = 9;
        this.target = ContentInfoCompat.createBuilder(clip, source);
    }

    /**
     * Produces the file name for a cached download. The extension gets a ".temp" prefix while the
     * file is in progress.
     */
    public static String buildCacheFileName(String cacheKey, FileType extension, boolean temporary) {
        String str = extension.extension;
        if(temporary) {
            str = ".temp".concat(str);
        }
        // Removes every run of characters outside letters, digits and underscore, so "a/b-c.json"
        // becomes "abcjson".
        String cacheKeyCleaned = cacheKey.replaceAll("\\W+", "");
        // The key may take 242 characters minus the suffix. With a 5-character extension and
        // temporary set, the suffix is 10 characters long, leaving 232 for the key.
        int fileLengthAllowed = 242 - str.length();
        if(cacheKeyCleaned.length() > fileLengthAllowed) {
            // A key that is too long is replaced by the 32-character lowercase hex of its MD5
            // digest, two digits per byte. If MD5 is unavailable, the key is cut to the allowed
            // length instead.
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                byte[] digest = instance.digest(cacheKeyCleaned.getBytes());
                StringBuilder hex = new StringBuilder();
                for(byte b : digest) {
                    hex.append(String.format("%02x", Byte.valueOf(b)));
                }
                cacheKeyCleaned = hex.toString();
            }catch (NoSuchAlgorithmException unused) {
                cacheKeyCleaned = cacheKeyCleaned.substring(0, fileLengthAllowed);
            }
        }
        // Assembled in this order through ArgChecks.concatStrings: the "lottie_cache_" prefix, the
        // cleaned key, then the suffix.
        return ArgChecks.concatStrings("lottie_cache_", cacheKeyCleaned, str);
    }

    /**
     * Returns JSON text holding "name" and a "parameters" object that maps each bundle key to its
     * value. A JSONException from put propagates to the caller.
     */
    public static String bundleToJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for(String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }

        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public ContentInfoWrapper build() {
        // Needs the kind-9 target. The built ContentInfo is wrapped in a ValueHolder and then in a
        // ContentInfoWrapper.
        return new ContentInfoWrapper(new ValueHolder(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public void onCancel() {
        // Gives the ResultFunction target to a CallbackTask with code 2 and posts it to the main
        // looper, so it runs on the main thread whichever thread cancels.
        new Handler(Looper.getMainLooper()).post(new CallbackTask((ResultFunction) this.target, 2));
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoCompat.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public String toString() {
       // Only kind 1 prints its target, which must then be a String. Other kinds fall back to
       // Object.toString, which attachCompleter embeds in its tag.
       switch (this.kind) {
           case 1:
               return (String) this.target;

           default:
               return super.toString();
       }
    }

    /**
     * Ignores the completed value and only runs the Action target.
     */
    @Override
    public void onCompleted(Object object) {
        ((Action) this.target).run();
    }


    /**
     * Only the first result counts. Its title, or null when that entry is null, goes to the
     * ResultFunction target, and an empty list invokes nothing.
     */
    @Override
    public void deliverPaths(ArrayList results) {
        Intrinsics.checkNotNullParameter(results, "result");
        if(results.size() > 0) {
            ResultFunction callback = (ResultFunction) this.target;
            ScheduleItem first = (ScheduleItem) results.get(0);
            Object title = null;
            if(first != null) {
                title = first.title;
            }

            callback.invoke(title);
        }

    }

    @Override
    public void setConfig(ConfigHolder2 config) {
        this.target = config;
    }

    /**
     * Accepts only format 15 and throws for any other, naming that format. The contents get a
     * leading "0" before going to the Ean13Writer as format 8, so "12345" is passed on as
     * "012345".
     */
    @Override
    public BitMatrix encode(String contents, int format, EnumMap hints) {
        if (format != 15) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(ExceptionUtils.describeCode(format)));
        }
        String uacEncodedContents = "0" + contents;
        return ((Ean13Writer) this.target).encode(uacEncodedContents, 8, hints);
    }

    /**
     * Does nothing while no config is set. Otherwise the event is serialized with bundleToJson,
     * prefixed with "$A$:", stamped with the milliseconds since the config's startTime and
     * submitted to the reporter's worker. A JSONException drops the event without a trace.
     */
    @Override
    public void logEvent(Bundle bundle, String name) {
        ConfigHolder2 holder = (ConfigHolder2) this.target;
        if(null != holder) {
            try {
                String event = "$A$:" + bundleToJson(bundle, name);
                long elapsed = System.currentTimeMillis() - holder.config.startTime;
                EventReporter reporter = holder.config.reporter;
                reporter.worker.submit(new LogEventTask(reporter, elapsed, event));
            } catch (JSONException ignored) {
            }

        }
    }

    /**
     * In 12-hour mode, 0 becomes 24 and then 12, and values above 12 lose 12, so 15 shows as 3
     * while 12 stays 12. Hours below 10 pass a "0" prefix to StringBuilderUtils.padWithPrefix.
     */
    @Override
    public String formatHour(Object value) {
        int hour = (Integer) value;
        if(((TimeWheelLayout) ((FlowHolder) this.target).target).isHour12Mode()) {
            if(hour == 0) {
                hour = 24;
            }

            if(hour > 12) {
                hour -= 12;
            }
        }

        String fixMinutePrefix = hour < 10 ? "0" : "";
        return StringBuilderUtils.padWithPrefix(hour, fixMinutePrefix);
    }

    @Override
    public void setUri(Uri uri) {
        ContentInfoCompat.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public void onFailure(Throwable th) {
    }

    /**
     * One completer per ListFlow target: Preconditions.checkState gets false once a completer is
     * attached. The returned tag embeds this holder's toString.
     */
    @Override
    public Object attachCompleter(final Completer completer) {
        ListFlow listFlow = (ListFlow) this.target;
        boolean z = false;
        if(listFlow.completer == null) {
            z = true;
        }
        Preconditions.checkState("The result can only set once!", z);
        listFlow.completer = completer;
        return "ListFuture[" + this + "]";
    }

    @Override
    public void setMode(int mode) {
        ContentInfoCompat.setFlags((ContentInfo.Builder) this.target, mode);
    }


    public NodeInfo getDefaultItem(final int month){
        return null;
    }

    public NodeInfo getFallbackItem(final int errCode) {
        return null;
    }

    /**
     * Uses the target as a Context. NameNotFoundException for an unknown package propagates to the
     * caller.
     */
    public PackageInfo getPackageInfo2(final int flags, final String packageName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = ((Context) this.target).getPackageManager();
        return packageManager.getPackageInfo(packageName, flags);
    }

    /**
     * When the binder caller has this process's own uid, the answer comes from
     * Futures.isInstantApp on the context. Otherwise the caller's package name is looked up and
     * checked, and a uid with no name reports false.
     */
    public boolean isInstantApp2() {
        Context context = (Context) this.target;
        if(Binder.getCallingUid() == android.os.Process.myUid()) {
            return Futures.isInstantApp(context);
        }

        String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        if(nameForUid != null) {
            return context.getPackageManager().isInstantApp(nameForUid);
        }

        return false;
    }

    /**
     * The result is dropped when pollFirst yields nothing or no fragment is found for the entry's
     * tag. Otherwise the entry's count is passed as the request code, together with the holder's
     * result code and data.
     */
    @Override
    public void handleFragmentResult(final Object result) {
        ActivityResultHolder dResult = (ActivityResultHolder) result;
        androidx.fragment.app.u782 fractionStore = (androidx.fragment.app.u782) this.target;
        PendingResult pendingResult = (PendingResult) fractionStore.ޏ.pollFirst();
        if (pendingResult == null) {
            return;
        }

        String pendingResultWho = pendingResult.tag;
        int pendingResultResultCode = pendingResult.count;
        androidx.fragment.app.u58f referenceFraction = fractionStore.ԩ.ԩ(pendingResultWho);

        if (referenceFraction == null) {
            return;
        }

        referenceFraction.onActivityResult(pendingResultResultCode, dResult.resultCode, dResult.data);
    }

    /**
     * Handles the result of the referrer connection. The body is skipped when CrashGuard reports
     * this holder disabled, and any Throwable that escapes is handed to
     * CrashGuard.handleThrowable.
     */
    public void fetchInstallReferrer(int responseCode) {
        ReferrerClient client = (ReferrerClient) this.target;
        if(CrashGuard.isDisabled(this)) {
            return;
        }

        try {
            // 0: connection established, 2: install referrer not supported
            fetch: if(responseCode == 0) {
                ReferrerDetails receivedInstallReferrer;
                try {
                    // A RemoteException skips the referrer handling and goes to the teardown below.
                    receivedInstallReferrer = client.getInstallReferrer();
                } catch (RemoteException e) {
                    break fetch;
                }
                // A referrer starting with either prefix is saved in the app-events preferences
                // only while FacebookEvents is not disabled. A failure while saving goes to
                // CrashGuard for that class and does not stop the flag update below.
                String referrerVal = receivedInstallReferrer.Ϳ.getString("install_referrer");
                if (referrerVal != null &&
                        (StringUtils.startsWith(referrerVal, "fb") || StringUtils.startsWith(referrerVal, "facebook")) &&
                        !CrashGuard.isDisabled(FacebookEvents.class)) {
                    try {
                        AppContext.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("install_referrer", referrerVal).apply();
                    } catch (Throwable runtimeException) {
                        CrashGuard.handleThrowable(runtimeException, FacebookEvents.class);
                    }
                }
                // Codes 0 and 2 both mark the referrer as updated even when nothing was stored,
                // except when getInstallReferrer threw; other codes leave the flag as it was.
                AppContext.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putBoolean("is_referrer_updated", true).apply();
            }else if(responseCode == 2) {
                AppContext.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putBoolean("is_referrer_updated", true).apply();
            }

            // Teardown runs for every response code that gets this far. The client moves to state
            // 3, the service is unbound and the connection cleared so a repeat call skips
            // unbinding, and the listener is released; errors here are ignored.
            try {
                client.state = 3;
                if(client.connection != null) {
                    client.context.unbindService(client.connection);
                    client.connection = null;
                }

                client.listener = null;
            } catch (Exception ignored) {
                ;
            }
        }catch (Throwable calledIllegalStateException) {
            CrashGuard.handleThrowable(calledIllegalStateException, this);
        }
    }

    /**
     * Resumes Glide requests only when the checked selector-config member is set and
     * ContextUtils.isAvailable accepts the fragment's context.
     */
    public void resumeGlideRequests() {
        PictureSelectorFragment fragment = (PictureSelectorFragment) this.target;
        if (fragment.selectorConfig.߾ != null) {
            Context context = fragment.getContext();
            Intrinsics.checkNotNullParameter(context, "context");
            if (ContextUtils.isAvailable(context)) {
                Glide.with(context).resumeRequests();
            }
        }
    }

    /**
     * Returns the lottie_network_cache folder under the context's cache directory. A plain file
     * with that name is deleted first so that the directory can be created.
     */
    public File getNetworkCacheDir() {
        File cacheDir = new File(((CacheHolder) this.target).context.getCacheDir(), "lottie_network_cache");
        if(cacheDir.isFile()) {
            cacheDir.delete();
        }

        if(!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        return cacheDir;
    }


    public boolean handleCommand(final int command, final int commandArgs, final Bundle bundle) {
        return false;
    }

    /**
     * The holder is made non-recyclable first so it is not reused mid-animation. With no
     * pre-layout info, or an unchanged position and length, the item fades in: any running
     * animation ends, alpha starts at 0, and the holder is queued as a pending addition. Otherwise
     * animateMove decides whether a run is needed, which needs postInfo to be non-null.
     */
    public void animateAppearance(ViewHolder holder, PaintFactory preInfo, PaintFactory postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        holder.setIsRecyclable(false);
        ViewItemAnimator animator = (ViewItemAnimator) recyclerView.mItemAnimator;
        boolean needsRun;
        if(preInfo == null || preInfo.position == postInfo.position && preInfo.length == postInfo.length) {
            animator.endAnimation(holder);
            holder.itemView.setAlpha(0.0F);
            animator.pendingAdditions.add(holder);
            needsRun = true;
        } else {
            needsRun = animator.animateMove(holder, preInfo.position, preInfo.length, postInfo.position, postInfo.length);
        }

        // Either a queued addition or an accepted move triggers the follow-up call on the
        // RecyclerView.
        if(needsRun) {
            recyclerView.ޤ();
        }

    }

    /**
     * The PaintFactory position and length serve as left and top coordinates, and a null postInfo
     * takes the view's current left and top.
     */
    public void animateDisappearance(ViewHolder holder, PaintFactory preInfo, PaintFactory postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.ޟ.֏(holder);
        recyclerView.Ԯ(holder);
        holder.setIsRecyclable(false);
        ViewItemAnimator animator = (ViewItemAnimator) recyclerView.mItemAnimator;
        int oldLeft = preInfo.position;
        int oldTop = preInfo.length;
        View itemView = holder.itemView;
        int newLeft = postInfo == null ? itemView.getLeft() : postInfo.position;
        int newTop = postInfo == null ? itemView.getTop() : postInfo.length;
        boolean needsRun;
        // An item that is not removed and has moved, say from (0, 100) to (0, 40), is laid out at
        // (0, 40, width, 40 + height) and animated from its old place. A removed or unmoved item
        // ends its animation and is queued for removal.
        if(!holder.isRemoved() && (oldLeft != newLeft || oldTop != newTop)) {
            itemView.layout(newLeft, newTop, itemView.getWidth() + newLeft, itemView.getHeight() + newTop);
            needsRun = animator.animateMove(holder, oldLeft, oldTop, newLeft, newTop);
        } else {
            animator.endAnimation(holder);
            animator.pendingRemovals.add(holder);
            needsRun = true;
        }

        if(needsRun) {
            recyclerView.ޤ();
        }
    }

    /**
     * The duplicate scan and the insertion share one lock on the listeners list, so concurrent
     * calls add a given listener once, and a repeat call returns early.
     */
    public void addMeasurementListener(final MeasurementListener listener) {
        OwnerState owner = (OwnerState) this.target;
        EventHandlerStub stub;
        synchronized(owner.listeners) {
            for(int listenerIndex = 0; listenerIndex < owner.listeners.size(); ++listenerIndex) {
                if(listener.equals(((Pair) owner.listeners.get(listenerIndex)).first)) {
                    return;
                }
            }

            stub = new EventHandlerStub(listener);
            owner.listeners.add(new Pair(listener, stub));
        }

        // With a service set, the stub is registered directly. If that throws one of the listed
        // exceptions, or no service is set, a RegisterTask is queued on the owner instead.
        if(owner.service != null) {
            try {
                owner.service.registerOnMeasurementEventListener(stub);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException ignored) {
                ;
            }
        }

        owner.enqueue(new RegisterTask(owner, stub, 2));
    }

    /**
     * Passes the received int[] straight to the preview fragment's changeViewParams.
     */
    @Override
    public void onResult(Object size) {
        int[] params = (int[]) size;
        ((PictureSelectorPreviewFragment) this.target).changeViewParams(params);
    }

    /**
     * Keeps the content view clear of the system insets and shows a guard view across the top
     * inset. rootTopInset is kept so that new insets are built only when the reported top changes.
     */
    @Override
    public WindowInsets2 onApplyWindowInsets(View v, WindowInsets2 windowInsets) {
        int rootTopInset = windowInsets.getSystemWindowInsetTop();
        PanelHost host = (PanelHost) this.target;
        Context context = host.context;
        int systemWindowTopInset = windowInsets.getSystemWindowInsetTop();
        boolean showGuard;
        // Without margin layout params on the content view, nothing is adjusted and the guard ends
        // up hidden.
        if(host.contentView != null && host.contentView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) host.contentView.getLayoutParams();
            boolean needUpdateTopMargin;
            if(host.contentView.isShown()) {
                // Both rects are allocated on the first pass with a shown content view and reused
                // after that.
                if(host.insetsRect == null) {
                    host.insetsRect = new Rect();
                    host.tempRect = new Rect();
                }

                Rect insets = host.insetsRect;
                Rect localInsets = host.tempRect;
                insets.set(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
                ViewGroup parent = host.parentView;
                if (Build.VERSION.SDK_INT >= 29) {
                    FitWindowsApi29.computeSystemWindowInsets(parent, insets, localInsets);
                } else {
                    // Older platforms only expose this through the hidden computeFitSystemWindows method.
                    if (!FitWindowsCompat.initialized) {
                        // initialized is set before the lookup, so a missing method is searched
                        // for only once per process. A failed invoke leaves the rects as first
                        // set.
                        FitWindowsCompat.initialized = true;
                        try {
                            Class[] types = {Rect.class, Rect.class};
                            if (!(FitWindowsCompat.computeFitSystemWindowsMethod = View.class.getDeclaredMethod("computeFitSystemWindows", types)).isAccessible()) {
                                FitWindowsCompat.computeFitSystemWindowsMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException ignored) {
                        }
                    }
                    Method method = FitWindowsCompat.computeFitSystemWindowsMethod;
                    if (method != null) {
                        try {
                            method.invoke(parent, insets, localInsets);
                        } catch (Exception ignored) {
                        }
                    }
                }
                int fitTopInset = insets.top;
                int fitLeftInset = insets.left;
                int fitRightInset = insets.right;
                WindowInsets2 parentInsets = ViewInsetsHelper.getWindowInsetsCompat(host.parentView);
                int parentLeftInset = parentInsets == null ? 0 : parentInsets.getSystemWindowInsetLeft();
                int parentRightInset = parentInsets == null ? 0 : parentInsets.getSystemWindowInsetRight();
                // Margins are rewritten only when the top, left or right value differs, and
                // setLayoutParams runs only in that case.
                if(params.topMargin == fitTopInset && params.leftMargin == fitLeftInset && params.rightMargin == fitRightInset) {
                    needUpdateTopMargin = false;
                } else {
                    params.topMargin = fitTopInset;
                    params.leftMargin = fitLeftInset;
                    params.rightMargin = fitRightInset;
                    needUpdateTopMargin = true;
                }

                // The guard is created on the first positive top inset. It starts hidden, spans
                // the full width, takes the top margin as its height and the parent's left and
                // right insets as margins. Later passes resize it only when one of those values
                // changes.
                if(fitTopInset > 0 && host.guardView == null) {
                    host.guardView = new View(context);
                    host.guardView.setVisibility(8);
                    FrameLayout.LayoutParams guardParams = new FrameLayout.LayoutParams(-1, params.topMargin, 51);
                    guardParams.leftMargin = parentLeftInset;
                    guardParams.rightMargin = parentRightInset;
                    host.parentView.addView(host.guardView, -1, guardParams);
                } else if(host.guardView != null) {
                    ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) host.guardView.getLayoutParams();
                    if(guardParams.height != params.topMargin || guardParams.leftMargin != parentLeftInset || guardParams.rightMargin != parentRightInset) {
                        guardParams.height = params.topMargin;
                        guardParams.leftMargin = parentLeftInset;
                        guardParams.rightMargin = parentRightInset;
                        host.guardView.setLayoutParams(guardParams);
                    }
                }

                showGuard = host.guardView != null;

                // The colour is set only while the guard is not yet visible. The light variant is
                // chosen when bit 0x2000 of the window's system UI visibility is set.
                if(showGuard && host.guardView.getVisibility() != 0) {
                    int guardColor;
                    if((host.guardView.getWindowSystemUiVisibility() & 0x2000) != 0) {
                        guardColor = SystemServiceUtils.getColor(context, R.color.abc_decor_view_status_guard_light);
                    } else {
                        guardColor = SystemServiceUtils.getColor(context, R.color.abc_decor_view_status_guard);
                    }

                    host.guardView.setBackgroundColor(guardColor);
                }

                // When consumeTop is false and the guard is shown, the top inset is reported as 0,
                // so a 63-pixel top inset becomes 0 for the views below.
                if(!host.consumeTop && showGuard) {
                    systemWindowTopInset = 0;
                }
            } else if(params.topMargin != 0) {
                params.topMargin = 0;
                showGuard = false;
                needUpdateTopMargin = true;
            } else {
                showGuard = false;
                needUpdateTopMargin = false;
            }

            if(needUpdateTopMargin) {
                host.contentView.setLayoutParams(params);
            }
        } else {
            showGuard = false;
        }

        if(host.guardView != null) {
            host.guardView.setVisibility(showGuard ? 0 : 8);
        }

        // Left, right and bottom are copied unchanged, and the chosen insets go through
        // ViewTagCache.applyInsets.
        return ViewTagCache.applyInsets(v, rootTopInset != systemWindowTopInset
                ? windowInsets.replaceSystemWindowInsets(windowInsets.getSystemWindowInsetLeft(), systemWindowTopInset,
                        windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom())
                : windowInsets);
    }

    /**
     * Writes the value as a bytes field under the given number on the writer target.
     */
    public void writeMessage(int number, ByteString value) throws IOException {
        ((CodedWriter) this.target).writeBytes(number, value);
    }

    /**
     * Writes the field number with tag type 3, then the message body through the writer's
     * fieldWriter, then the same number with tag type 4. The body is thus enclosed by matching
     * start and end tags.
     */
    public void writeGroup(int number, Object value, MessageSchema schema) throws IOException {
        CodedWriter writer = (CodedWriter) this.target;
        ProtoMessage message = (ProtoMessage) value;
        writer.writeTag(number, 3);
        schema.writeTo(writer.fieldWriter, message);
        writer.writeTag(number, 4);
    }

    /**
     * Copies the stream in 1 KB chunks into a temporary-named file in the network cache directory
     * and returns that file. The output closes in the inner finally and the input in the outer
     * one, so the input stream is closed even if the file cannot be opened.
     */
    public File writeCacheFile(String cacheKey, InputStream stream, FileType extension) throws IOException {
        String fileName = buildCacheFileName(cacheKey, extension, true);
        File cachedFile = new File(getNetworkCacheDir(), fileName);

        try {
            OutputStream output = new FileOutputStream(cachedFile);

            try {
                byte[] buffer = new byte[1024];

                int read;
                while((read = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }

                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }

        return cachedFile;
    }

}
