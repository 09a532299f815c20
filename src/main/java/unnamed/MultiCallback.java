package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.facebook.login.LoginFragment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import plant.master.ui.activity.base.CameraActivity;
import plant.master.ui.activity.benchmark.BenchmarkActivity;
import plant.master.ui.activity.detail.GardenSelectorFragment;
import plant.master.ui.activity.detail.dialog.LoadDetailDialog;
import plant.master.ui.activity.exitguide.ExitDemoGuideDialogFragment;
import plant.master.ui.activity.main.MainActivity;
import plant.master.ui.activity.my.history.DiagnosePlantFragment;
import plant.master.ui.activity.my.history.MyInsectFragment;
import plant.master.ui.activity.my.history.MyMushroomFragment;

/**
 * Which interface method applies and what type target holds both depend on kind; a kind that does
 * not match its target fails with ClassCastException at the cast.
 */
public final class MultiCallback implements StateListener, FutureTransform,
        HolderConsumer, ResultCallback5, ComponentFactory, Task, CompleterAttacher,
        ActivityResultCallback, OnApplyWindowInsetsListener, AsyncTransform, SwipeRefreshLayout.OnRefreshListener {

    public final int kind;
    public final Object target;

    /**
     * Fixes kind to 6, the attachCompleter branch that submits this still capture; step is not
     * stored.
     */
    public MultiCallback(FlashCaptureStep step, StillCaptureRequest capture) {
        this.kind = 6;
        this.target = capture;
    }

    public MultiCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Sends one gzip-compressed JSON log batch and maps the outcome to a BackendResponse.
     * Connection and encoding failures become status 500 or 400 with no wait; redirects carry the
     * new URL.
     */
    public BackendResponse postRequest(ChildHolder request) throws IOException {
        TransportBackend backend = (TransportBackend) this.target;
        ChildHolder childHolder = (ChildHolder) request;
        URL url = (URL) childHolder.url;
        if (Log.isLoggable("TRuntime." + "CctTransportBackend", 4)) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(30000);
        conn.setReadTimeout(backend.readTimeout);
        conn.setDoOutput(true);
        // Redirects are not followed here, so the 301, 302 and 307 branch below can return the
        // Location to the caller.
        conn.setInstanceFollowRedirects(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        // Matches the GZIPOutputStream below; a plain body sent with this header would be misread.
        conn.setRequestProperty("Content-Encoding", "gzip");
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) childHolder.apiKey;
        if (apiKey != null) {
            conn.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Only writing the body is mapped to a status. Errors from getResponseCode or from reading
        // the reply propagate as IOException.
        try {
            OutputStream os = conn.getOutputStream();
            try {
                GZIPOutputStream gzip = new GZIPOutputStream(os);
                try {
                    JsonEncoderContext context = new JsonEncoderContext(
                        new BufferedWriter(new OutputStreamWriter(gzip)),
                        ((EncoderConfig) backend.encoder.config).objectEncoders,
                        ((EncoderConfig) backend.encoder.config).valueEncoders,
                        ((EncoderConfig) backend.encoder.config).fallbackEncoder,
                        ((EncoderConfig) backend.encoder.config).ignoreNullValues
                    );
                    context.add((LogBatch) childHolder.payload);
                    context.finish();
                    context.writer.flush();
                } catch (Throwable t) {
                    // The original failure is rethrown, with any close failure attached as
                    // suppressed.
                    try { gzip.close(); } catch (Throwable t2) { t.addSuppressed(t2); }
                    throw t;
                }
                // gzip must be closed before os so the gzip trailer is written to the connection.
                gzip.close();
            } catch (Throwable t) {
                if (os != null) {
                    try { os.close(); } catch (Throwable t2) { t.addSuppressed(t2); }
                }
                throw t;
            }
            if (os != null) os.close();
        } catch (ConnectException | UnknownHostException e) {
            ProtoWireUtils.logFailure("CctTransportBackend");
            return new BackendResponse(500, null, 0L);
        } catch (EncodingFailure | IOException e) {
            ProtoWireUtils.logFailure("CctTransportBackend");
            return new BackendResponse(400, null, 0L);
        }
        int status = conn.getResponseCode();
        Integer statusObj = Integer.valueOf(status);
        if (Log.isLoggable("TRuntime." + "CctTransportBackend", 4)) {
            String.format("Status Code: %d", statusObj);
        }
        ProtoWireUtils.logDebug("CctTransportBackend", "Content-Type: %s",
                conn.getHeaderField("Content-Type"));
        ProtoWireUtils.logDebug("CctTransportBackend", "Content-Encoding: %s",
                conn.getHeaderField("Content-Encoding"));
        // Redirects hand back the new location for a retry.
        if (status == 302 || status == 301 || status == 307) {
            // This URL is returned with a zero wait, for the caller to repeat the request against
            // it.
            String location = conn.getHeaderField("Location");
            return new BackendResponse(status, new URL(location), 0L);
        }
        // Any other non-200 status, including other 2xx codes, is returned without reading the
        // body.
        if (status != HttpURLConnection.HTTP_OK) {
            return new BackendResponse(status, null, 0L);
        }
        InputStream inputStream = conn.getInputStream();
        BackendResponse result;
        try {
            // The body is decompressed only when the reply says gzip; the request's
            // Accept-Encoding does not force it.
            InputStream processedStream = "gzip".equals(conn.getHeaderField("Content-Encoding"))
                    ? new GZIPInputStream(inputStream) : inputStream;
            try {
                // The server-provided wait before the next request, in milliseconds.
                long waitMillis = ResponseParser.parse(
                        new BufferedReader(new InputStreamReader(processedStream))).nextRequestMillis;
                result = new BackendResponse(status, null, waitMillis);
            } catch (Throwable t) {
                if (processedStream != null) {
                    try { processedStream.close(); } catch (Throwable t2) { t.addSuppressed(t2); }
                }
                throw t;
            }
            if (processedStream != null) processedStream.close();
        } catch (Throwable t) {
            if (inputStream != null) {
                try { inputStream.close(); } catch (Throwable t2) { t.addSuppressed(t2); }
            }
            throw t;
        }
        if (inputStream != null) inputStream.close();
        return result;
    }

    /**
     * When flash is available, waits for a matching capture result, bounded by the step's timeout.
     * Otherwise it returns the empty result at once.
     */
    @Override
    public PendingResult apply(Object value) {
        Boolean flashAvailable = (Boolean) value;
        FlashCaptureStep step = (FlashCaptureStep) this.target;
        PendingResult result;
        if (Boolean.TRUE.equals(flashAvailable)) {
            long timeout = step.timeoutNanos;
            ScheduledExecutorService executor = step.scheduler;
            CaptureControl engine = step.control;
            ResultCondition aeCondition = new ResultCondition(24);
            // For example, a timeoutNanos of 3_000_000_000 gives 3000 ms.
            long timeoutMs = TimeUnit.NANOSECONDS.toMillis(timeout);
            ResultListener aeTracker = new ResultListener(aeCondition);
            engine.addResultListener(aeTracker);
            Runnable removeCallback = new ArgRunnable(engine, 15, aeTracker);
            DelegatingFuture aeFuture = aeTracker.future;
            // removeCallback runs on the engine's executor once aeFuture completes, whether by
            // success or failure.
            aeFuture.delegate.addListener(removeCallback, engine.executor);
            result = FutureSupport.wrap(new AsyncStateMachine(aeFuture, executor, timeoutMs, 2));
        } else {
            result = FutureBase.EMPTY;
        }
        return result;
    }

    @Override
    public void accept(WeakRefHolder holder) {
        ReferenceNode res = (ReferenceNode) holder.get();
        ReferenceNode node = (ReferenceNode) this.target;
        node.current.set(res);
    }

    /**
     * Any kind other than 16 and 28 treats target as a MyMushroomFragment.
     */
    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 16:
                DiagnosePlantFragment.onRefreshTriggered((DiagnosePlantFragment) this.target);
                break;
            case 28:
                MyInsectFragment.onRefreshTriggered((MyInsectFragment) this.target);
                break;
            default:
                MyMushroomFragment.onRefreshTriggered((MyMushroomFragment) this.target);
                break;
        }
    }

    /**
     * Kind 10 feeds the latest image to the analyzer, or fails its pending capture. Every other
     * kind counts the image and hands it on.
     */
    @Override
    public void onResult(ImageSource imageProxy) {
        switch (this.kind) {
            case 10:
                Graph vmAnalyzer = (Graph) this.target;
                ImagePlanes planes = null;
                try {
                    planes = (ImagePlanes) imageProxy.acquireLatestImage();
                    if (planes == null) {
                        // With no pending capture, a missing image is dropped silently.
                        PendingCapture wrapper = (PendingCapture) vmAnalyzer.pending;
                        if (wrapper != null) {
                            int generation = wrapper.id;
                            DetailedException ef = new DetailedException(
                                "Failed to acquire latest image", null);
                            ThreadChecker.checkMainThread();
                            PendingCapture currentWrapper = (PendingCapture) vmAnalyzer.pending;
                            // The id is compared so a failure is reported only if the same pending
                            // capture is still current.
                            if (currentWrapper != null && currentWrapper.id == generation) {
                                CaptureRequestHandle request = currentWrapper.request;
                                CaptureDispatcher dispatcher = request.dispatcher;
                                ThreadChecker.checkMainThread();
                                // An aborted request gets no failure callback.
                                if (!request.aborted) {
                                    ThreadChecker.checkMainThread();
                                    boolean releaseNeeded = false;
                                    int refCount = dispatcher.pendingCount;
                                    // When a count is held, it is decremented here and the owner
                                    // is released after the callback. Otherwise the error is
                                    // posted to the dispatcher's executor instead.
                                    if (refCount > 0) {
                                        releaseNeeded = true;
                                        dispatcher.pendingCount = refCount - 1;
                                    }
                                    if (!releaseNeeded) {
                                        ThreadChecker.checkMainThread();
                                        dispatcher.executor.execute(new DefaultScheduler5(dispatcher, 21, ef));
                                    }
                                    // Marked done before onFailure, so the callback sees a
                                    // finished request.
                                    request.markDone();
                                    request.callback.onFailure(ef);
                                    if (releaseNeeded) {
                                        request.owner.release(dispatcher);
                                    }
                                }
                            }
                        }
                    } else {
                        vmAnalyzer.onImage(planes);
                    }
                } catch (IllegalStateException e) {
                    PendingCapture wrapper = (PendingCapture) vmAnalyzer.pending;
                    if (wrapper != null) {
                        int generation = wrapper.id;
                        DetailedException ef = new DetailedException(
                            "Failed to acquire latest image", e);
                        ThreadChecker.checkMainThread();
                        PendingCapture currentWrapper = (PendingCapture) vmAnalyzer.pending;
                        if (currentWrapper != null && currentWrapper.id == generation) {
                            CaptureRequestHandle request = currentWrapper.request;
                            CaptureDispatcher dispatcher = request.dispatcher;
                            ThreadChecker.checkMainThread();
                            if (!request.aborted) {
                                ThreadChecker.checkMainThread();
                                boolean releaseNeeded = false;
                                int refCount = dispatcher.pendingCount;
                                if (refCount > 0) {
                                    releaseNeeded = true;
                                    dispatcher.pendingCount = refCount - 1;
                                }
                                if (!releaseNeeded) {
                                    ThreadChecker.checkMainThread();
                                    dispatcher.executor.execute(new DefaultScheduler5(dispatcher, 21, ef));
                                }
                                request.markDone();
                                request.callback.onFailure(ef);
                                if (releaseNeeded) {
                                    request.owner.release(dispatcher);
                                }
                            }
                        }
                    }
                }
                break;

            default:
                ImageQueue outputListener = (ImageQueue) this.target;
                synchronized (outputListener.lock) {
                    // Counted under the lock before delivery, so the count is never behind the
                    // images handed out.
                    outputListener.receivedCount++;
                }
                outputListener.onImageAvailable(imageProxy);
                break;
        }
    }

    /**
     * Only a checked toggle stores anything; unchecking is a no-op.
     */
    @Override
    public void onToggle(boolean isChecked) {
        String key = (String) this.target;
        if (isChecked) {
            try {
                StoredSetting setting = new StoredSetting(key);
                // An incomplete setting, or any parse or store exception, leaves the store
                // unchanged.
                if (setting.value == null || setting.extra == null) return;
                SettingsStore.put(setting.key, setting.toString());
            } catch (Exception e) {
                // Silently ignore
            }
        }
    }

    /**
     * Starts the operation that completes completer, according to kind, and returns a fixed label
     * for it. Kinds other than 2, 4, 6, 7, 8 and 14 treat target as a PrecaptureTrigger.
     */
    @Override
    public Object attachCompleter(Completer completer) {
        switch (this.kind) {
            case 2:
                CaptureControl self = (CaptureControl) this.target;
                self.executor.execute(new ArgRunnable(self, 10, completer));
                return "updateSessionConfigAsync";
            case 4:
                AePrecaptureStep camera = (AePrecaptureStep) this.target;
                camera.control.focusControl.triggerAePrecapture(completer);
                // Set only after the trigger call returns without throwing.
                camera.state.triggered = true;
                return "AePreCapture";
            case 6:
                StillCaptureRequest capture = (StillCaptureRequest) this.target;
                capture.submit(new CompleterCallback(completer, 0));
                return "submitStillCapture";
            case 7:
                ResultListener listener = (ResultListener) this.target;
                // Nothing completes here; the listener completes the stored completer later.
                listener.completer = completer;
                return "waitFor3AResult";
            case 8:
                AtomicReference<Object> oneTime = (AtomicReference<Object>) this.target;
                // The holder keeps only the latest listener; a later set replaces it.
                oneTime.set(new ScreenFlashListener(completer, 0));
                return "OnScreenFlashUiApplied";
            case 14:
                JobHandle deferred = (DeferredTask) this.target;
                deferred.invokeOnCompletion(false, true, new CompletionCallback(completer, 0, deferred));
                return "Deferred.asListenableFuture";
            default:
                PrecaptureTrigger unlockTask = (PrecaptureTrigger) this.target;
                unlockTask.executor.execute(new DefaultScheduler5(unlockTask, 0, completer));
                return "triggerAePrecapture";
        }
    }

    /**
     * Returns target whatever the argument.
     */
    @Override
    public Object resolve(DrawableManager ignored) {
        return this.target;
    }

    /**
     * Kind 0 compresses a picked image; 1 loads benchmark images; 9 finishes with a photo; 21
     * forwards a space result; any other kind forwards a login result.
     */
    @Override
    public void onActivityResult(Object data) {
        switch (this.kind) {
            case 0:
                Context context = (BaseBindingActivity) this.target;
                Uri imageUri = (Uri) data;
                // A null Uri is ignored.
                if (imageUri != null) {
                    Bitmap bitmap;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), imageUri);
                    } catch (IOException e) {
                        // IOException is rethrown unchecked, since accept declares no checked
                        // exceptions.
                        throw sneakyThrow(e);
                    }
                    Intrinsics.checkNotNull(bitmap);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                    int quality = 100;
                    bitmap.compress(format, quality, baos);
                    // Lower the JPEG quality until the image fits in about 1000 KB.
                    while (baos.toByteArray().length / 1024 > 1000) {
                        baos.reset();
                        quality -= 5;
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    }
                    Base64.encodeToString(baos.toByteArray(), 2);
                }
                break;
            case 1:
                BenchmarkActivity activity = (BenchmarkActivity) this.target;
                List<Uri> uris = (List<Uri>) data;
                int tag = BenchmarkActivity.INITIAL_STATE;
                Intrinsics.checkNotNull(uris);
                // An empty selection leaves the previous images and button state as they were.
                if (!uris.isEmpty()) {
                    activity.imageUris = uris;
                    ((BenchmarkBinding) activity.getBinding()).previewImage.setImageURI((Uri) CollectionsKt.first(uris));
                    ((BenchmarkBinding) activity.getBinding()).startButton.setEnabled(true);
                    activity.updateSummary();
                }
                break;
            case 9:
                CameraActivity cameraActivity = (CameraActivity) this.target;
                Uri resultUri = (Uri) data;
                String[] permissions = CameraActivity.REQUIRED_PERMISSIONS;
                // A null Uri leaves the activity open.
                if (resultUri != null) {
                    cameraActivity.finishWithPhoto(resultUri);
                }
                break;
            case 21:
                GardenSelectorFragment fragment = (GardenSelectorFragment) this.target;
                ActivityResult result = (ActivityResult) data;
                GardenSelectorFragment.onCreateSpaceResult(fragment, result);
                break;
            default:
                ResultFunction callback = (ResultFunction) this.target;
                ActivityResult authResult = (ActivityResult) data;
                LoginFragment.ԭ(callback, authResult);
                break;
        }
    }

    @Override
    public AsyncValue transform(Object it) {
        ComponentSupplier source = (ComponentSupplier) this.target;
        ArgChecks ignored = (ArgChecks) it;
        return FuturesKt.immediate(source);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            case 18:
                ExitDemoGuideDialogFragment fragment = (ExitDemoGuideDialogFragment) this.target;
                return ExitDemoGuideDialogFragment.applySystemBarInsetsListener(fragment, view, insets);
            case 23:
                LoadDetailDialog dialog = (LoadDetailDialog) this.target;
                return LoadDetailDialog.onPreviewInsetsApplied(dialog, view, insets);
            default:
                MainActivity activity = (MainActivity) this.target;
                int version = MainActivity.TAG_VERSION;
                // The root keeps left, top and right insets but gets no bottom padding. The bottom
                // inset goes to adView's bottom padding instead, keeping adView's other paddings.
                Intrinsics.checkNotNullParameter(view, "view");
                Insets navBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                Intrinsics.checkNotNullExpressionValue(navBars, "getInsets(...)");
                view.setPadding(navBars.left, navBars.top, navBars.right, 0);
                View adView = ((DrawerLayoutBinding) activity.getBinding()).listener.root;
                adView.setPadding(adView.getPaddingLeft(), adView.getPaddingTop(),
                        adView.getPaddingRight(), navBars.bottom);
                // Returned unconsumed, so child views still receive the same insets.
                return insets;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original exception is thrown unchanged. The return
        // type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
