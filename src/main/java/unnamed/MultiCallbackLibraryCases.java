/*
 * Callback bodies chosen by the kind and target fields: a gzip-compressed JSON POST of a log batch
 * that turns connection and encoding failures into status codes, a flash check that either waits
 * for a capture result or returns an empty result, image-arrival handlers, a setting toggle,
 * completer hand-offs that each return a label for their operation, and small resolve and
 * transform steps. Each method casts target to the type its case expects, so the kind set at
 * construction must match the object passed in, or the cast throws ClassCastException. Beyond
 * those two fields and the objects target points to, the methods share no state.
 */
package unnamed;

import android.util.Log;
import com.facebook.login.LoginFragment;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Cases R8 merged into MultiCallback from CameraX/camera2's, datatransport's (CctTransportBackend), Firebase
 * components' and Facebook's own lambdas; those libraries' own classes run them. Kept here, left out of the
 * build. For these MultiCallback also implemented StateListener, FutureTransform, HolderConsumer,
 * ResultCallback5, ComponentFactory, Task, CompleterAttacher and AsyncTransform. Creators of these kinds are
 * library copies: DependencyComponent (Firebase Component.of, kind 12: resolve), ErrorReportingException
 * (Facebook FacebookException, kind 19: onToggle), PipelineStep (CameraX capture pipeline, kind 5),
 * DropdownMenuEndIconDelegate (Material, kind 17).
 */
final class MultiCallbackLibraryCases {
    /**
     * Kind 6 stores only the capture request as target; the step argument is not kept, so case 6
     * of attachCompleter sees the request alone.
     */
    public MultiCallback(FlashCaptureStep step, StillCaptureRequest capture) {
        this.kind = 6;
        this.target = capture;
    }

    /**
     * Sends one batch and turns the outcome into a BackendResponse: 500 when the host can't be
     * reached, 400 when writing or encoding the body fails, the redirect target for 301, 302 and
     * 307, the bare status for any other non-200, and for 200 the wait time parsed from the body.
     * IOExceptions raised after the body is sent, such as while reading the response, propagate to
     * the caller.
     */
    public BackendResponse postRequest(ChildHolder request) throws IOException {
        TransportBackend backend = (TransportBackend) this.target;
        ChildHolder childHolder = (ChildHolder) request;
        URL url = (URL) childHolder.url;
        if (Log.isLoggable("TRuntime." + "CctTransportBackend", 4)) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the backend,
        // so the two waits are bounded separately.
        conn.setConnectTimeout(30000);
        conn.setReadTimeout(backend.readTimeout);
        conn.setDoOutput(true);
        // Redirects are not followed automatically; the 301/302/307 branch below hands the
        // Location back so the caller can decide whether to retry there.
        conn.setInstanceFollowRedirects(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        // The body goes through a GZIPOutputStream below, which is why Content-Encoding declares
        // gzip.
        conn.setRequestProperty("Content-Encoding", "gzip");
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) childHolder.apiKey;
        // The key header is sent only when the request carries a key; a null key just leaves it
        // out.
        if (apiKey != null) {
            conn.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // The nested try blocks close the gzip stream and then the connection's output stream on
        // every path; when a close fails during an earlier failure, its exception is attached to
        // the first one as suppressed instead of replacing it.
        try {
            OutputStream os = conn.getOutputStream();
            try {
                GZIPOutputStream gzip = new GZIPOutputStream(os);
                try {
                    // The encoder writes JSON straight into the gzip stream through a buffered
                    // writer, using the backend's object and value encoders, its fallback encoder
                    // and its null-value setting.
                    JsonEncoderContext context = new JsonEncoderContext(
                        new BufferedWriter(new OutputStreamWriter(gzip)),
                        ((EncoderConfig) backend.encoder.config).objectEncoders,
                        ((EncoderConfig) backend.encoder.config).valueEncoders,
                        ((EncoderConfig) backend.encoder.config).fallbackEncoder,
                        ((EncoderConfig) backend.encoder.config).ignoreNullValues
                    );
                    context.add((LogBatch) childHolder.payload);
                    context.finish();
                    // Flushing pushes buffered characters into the compressor before gzip.close,
                    // which writes the gzip trailer; skipping either would leave the server a
                    // truncated body.
                    context.writer.flush();
                } catch (Throwable t) {
                    try { gzip.close(); } catch (Throwable t2) { t.addSuppressed(t2); }
                    throw t;
                }
                gzip.close();
            } catch (Throwable t) {
                if (os != null) {
                    try { os.close(); } catch (Throwable t2) { t.addSuppressed(t2); }
                }
                throw t;
            }
            if (os != null) os.close();
        } catch (ConnectException | UnknownHostException e) {
            // A refused connection or an unresolved host is reported as status 500 with a zero
            // wait time.
            ProtoWireUtils.logFailure("CctTransportBackend");
            return new BackendResponse(500, null, 0L);
        } catch (EncodingFailure | IOException e) {
            // Encoding failures and other I/O errors while writing the body become 400;
            // ConnectException and UnknownHostException are caught first, so they never reach this
            // branch.
            ProtoWireUtils.logFailure("CctTransportBackend");
            return new BackendResponse(400, null, 0L);
        }
        // The status is read only after the output stream is closed; an IOException here is not
        // caught and leaves the method.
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
            // The new location goes back with the redirect status and a zero wait, and the
            // response body is not read.
            String location = conn.getHeaderField("Location");
            return new BackendResponse(status, new URL(location), 0L);
        }
        // Any other status besides 200, including other 2xx codes, returns without touching the
        // body.
        if (status != HttpURLConnection.HTTP_OK) {
            return new BackendResponse(status, null, 0L);
        }
        InputStream inputStream = conn.getInputStream();
        BackendResponse result;
        try {
            // The body is unzipped only when the server labels it gzip; otherwise the raw stream
            // is parsed as is.
            InputStream processedStream = "gzip".equals(conn.getHeaderField("Content-Encoding"))
                    ? new GZIPInputStream(inputStream) : inputStream;
            try {
                // Only nextRequestMillis is kept from the parsed response and becomes the wait
                // time of the 200 result.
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
        // On success both streams are closed, the wrapping one first and then the raw connection
        // stream, as on the failure path.
        if (inputStream != null) inputStream.close();
        return result;
    }

    /**
     * Casts target to a flash step: when the flash is available, registers a ResultListener on the
     * capture control, queues a follow-up runnable for when its future completes, and wraps that
     * future in a state machine with the step's timeout; otherwise it returns the empty result at
     * once.
     */
    @Override
    public PendingResult apply(Object value) {
        Boolean flashAvailable = (Boolean) value;
        FlashCaptureStep step = (FlashCaptureStep) this.target;
        PendingResult result;
        // Boolean.TRUE.equals treats null as false, so a missing value takes the empty branch.
        if (Boolean.TRUE.equals(flashAvailable)) {
            long timeout = step.timeoutNanos;
            ScheduledExecutorService executor = step.scheduler;
            CaptureControl engine = step.control;
            ResultCondition aeCondition = new ResultCondition(24);
            // Example: a timeout of 1000000000 ns becomes 1000 ms for the state machine.
            long timeoutMs = TimeUnit.NANOSECONDS.toMillis(timeout);
            ResultListener aeTracker = new ResultListener(aeCondition);
            engine.addResultListener(aeTracker);
            // The runnable carries the control and the tracker and is added as a listener on the
            // future's delegate, so it runs on the control's executor once that future completes.
            Runnable removeCallback = new ArgRunnable(engine, 15, aeTracker);
            DelegatingFuture aeFuture = aeTracker.future;
            aeFuture.delegate.addListener(removeCallback, engine.executor);
            result = FutureSupport.wrap(new AsyncStateMachine(aeFuture, executor, timeoutMs, 2));
        } else {
            result = FutureBase.EMPTY;
        }
        return result;
    }

    /**
     * Stores whatever the holder yields, null included, as the current value of the target node.
     */
    @Override
    public void accept(WeakRefHolder holder) {
        ReferenceNode res = (ReferenceNode) holder.get();
        ReferenceNode node = (ReferenceNode) this.target;
        node.current.set(res);
    }

    /**
     * Kind 10 takes the newest image from the source and passes it on, failing the pending capture
     * when no image comes back or acquisition throws IllegalStateException; every other kind
     * counts the arrival under a lock and forwards the source to the queue.
     */
    @Override
    public void onResult(ImageSource imageProxy) {
        switch (this.kind) {
            case 10:
                Graph vmAnalyzer = (Graph) this.target;
                ImagePlanes planes = null;
                try {
                    planes = (ImagePlanes) imageProxy.acquireLatestImage();
                    // A null image when no capture is pending is simply dropped.
                    if (planes == null) {
                        PendingCapture wrapper = (PendingCapture) vmAnalyzer.pending;
                        if (wrapper != null) {
                            // The pending id is read before the failure is built and compared
                            // again below, so a capture that was replaced in between is not
                            // failed.
                            int generation = wrapper.id;
                            DetailedException ef = new DetailedException(
                                "Failed to acquire latest image", null);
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
                                    // Example: pendingCount 2 drops to 1 and releaseNeeded is
                                    // true, so after the failure the owner releases the
                                    // dispatcher; with pendingCount 0 nothing is decremented and
                                    // the error is posted to the dispatcher's executor instead.
                                    if (refCount > 0) {
                                        releaseNeeded = true;
                                        dispatcher.pendingCount = refCount - 1;
                                    }
                                    if (!releaseNeeded) {
                                        ThreadChecker.checkMainThread();
                                        dispatcher.executor.execute(new DefaultScheduler5(dispatcher, 21, ef));
                                    }
                                    // The request is marked done before its callback hears of the
                                    // failure, and the dispatcher is released only after that.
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
                    // Same failure path as the null-image case, except the IllegalStateException
                    // is kept as the cause.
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
                // receivedCount changes under the listener's lock, while onImageAvailable runs
                // outside it.
                synchronized (outputListener.lock) {
                    outputListener.receivedCount++;
                }
                outputListener.onImageAvailable(imageProxy);
                break;
        }
    }

    /**
     * When switched on, builds a setting from the key held in target and stores its string form
     * under the setting's key, but only when both value and extra are present; switching off does
     * nothing, and any exception while building or storing is swallowed.
     */
    @Override
    public void onToggle(boolean isChecked) {
        String key = (String) this.target;
        if (isChecked) {
            try {
                StoredSetting setting = new StoredSetting(key);
                if (setting.value == null || setting.extra == null) return;
                SettingsStore.put(setting.key, setting.toString());
            } catch (Exception e) {
                // Silently ignore
            }
        }
    }

    /**
     * Hands the completer to the operation chosen by kind and returns a label for that operation;
     * the completer itself is finished later by whatever received it.
     */
    @Override
    public Object attachCompleter(Completer completer) {
        switch (this.kind) {
            case 2:
                CaptureControl self = (CaptureControl) this.target;
                // Kind 2 queues the work on the control's executor rather than running it on this
                // thread.
                self.executor.execute(new ArgRunnable(self, 10, completer));
                return "updateSessionConfigAsync";
            case 4:
                AePrecaptureStep camera = (AePrecaptureStep) this.target;
                camera.control.focusControl.triggerAePrecapture(completer);
                // The triggered flag is set once the precapture request is handed off, not when it
                // finishes.
                camera.state.triggered = true;
                return "AePreCapture";
            case 6:
                StillCaptureRequest capture = (StillCaptureRequest) this.target;
                capture.submit(new CompleterCallback(completer, 0));
                return "submitStillCapture";
            case 7:
                ResultListener listener = (ResultListener) this.target;
                listener.completer = completer;
                return "waitFor3AResult";
            case 8:
                AtomicReference<Object> oneTime = (AtomicReference<Object>) this.target;
                // Kind 8 only places a listener wrapping the completer in the shared reference;
                // whoever later takes it from there finishes the future.
                oneTime.set(new ScreenFlashListener(completer, 0));
                return "OnScreenFlashUiApplied";
            case 14:
                JobHandle deferred = (DeferredTask) this.target;
                // Registers a CompletionCallback that holds the completer and the job as the job's
                // completion handler.
                deferred.invokeOnCompletion(false, true, new CompletionCallback(completer, 0, deferred));
                return "Deferred.asListenableFuture";
            default:
                // Any kind not listed above lands here and must carry a PrecaptureTrigger target,
                // or the cast fails.
                PrecaptureTrigger unlockTask = (PrecaptureTrigger) this.target;
                unlockTask.executor.execute(new DefaultScheduler5(unlockTask, 0, completer));
                return "triggerAePrecapture";
        }
    }

    /**
     * Returns the stored target unchanged; the container argument is not consulted.
     */
    @Override
    public Object resolve(DrawableManager ignored) {
        return this.target;
    }

    // onActivityResult's default case: Facebook LoginFragment's login-result callback.
            default:
                /**
                 * Passes the login callback from target and the activity result to LoginFragment's
                 * static handler.
                 */
                ResultFunction callback = (ResultFunction) this.target;
                ActivityResult authResult = (ActivityResult) data;
                LoginFragment.ԭ(callback, authResult);
                break;
    /**
     * Casts the input only to check its type, then returns FuturesKt.immediate applied to the
     * supplier from target; an input of another type throws ClassCastException.
     */
    @Override
    public AsyncValue transform(Object it) {
        ComponentSupplier source = (ComponentSupplier) this.target;
        ArgChecks ignored = (ArgChecks) it;
        return FuturesKt.immediate(source);
    }

}
