/*
 * Each case casts the task's three fields, first, second and third, to the types it needs and
 * performs one step. The steps include registering camera capture callbacks, building a focus and
 * metering request with its timeouts, logging a personalization assignment to analytics once per
 * arm key, and loading the EmojiCompat font. Others build reflective proxies to start event
 * listeners, send event payloads, hand request outcomes to listeners, swap preview surface
 * requests and set zoom. In cases 8 and 19 the completer or settable future is settled with null
 * or failed here. In cases 10 and the default it is either failed here or passed on to the code
 * that finishes the work.
 */
package unnamed;

/*
 * Cases R8 merged into DispatchTask2 from CameraX's, Firebase A/B testing's, Facebook's, Fragment's, EmojiCompat's, datatransport's, WorkManager's and other served libraries' own lambdas; that library's own classes run them.
 * Kept here, left out of the build.
 */
final class DispatchTask2LibraryCases {
    // from run()
				case 1:	{
					// The callback is added to the callback set and mapped to the executor it
					// should run on. The set and the map are both keyed by the same callback
					// object.
					CaptureControl control = (CaptureControl) first;
					Executor executor = (Executor) second;
					SessionCaptureCallback callbacks =
              (SessionCaptureCallback) third;
					CameraCallbackSet cameraCallbackSet = control.callbackSet;
        ((HashSet) cameraCallbackSet.callbacks).add(callbacks);
        ((ArrayMap) cameraCallbackSet.executors).put(callbacks, executor);
        return;
				}
				case 2:	{
					FocusMeteringHost callback = (FocusMeteringHost) first;
					AtomicReference currentResult =
          (AtomicReference) second;
					FutureCompleter completer =
          (FutureCompleter) third;

          // The deadline is three seconds from now: at 10,000 ms it is 13,000 ms. It is scheduled
          // with the current result snapshot before the completer is settled with null.
          callback.timeoutScheduler.schedule(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(3), (ResultSnapshot) currentResult.get());
          completer.set(null);
          return;
				}
				case 3:	{
					SessionHolder holder = (SessionHolder) first;
					CameraCaptureSession session = (CameraCaptureSession) second;
					Surface surface = (Surface) third;
					SurfaceConfigurer.configure(holder.config, session, surface);
					return;
				}
				case 4:	{
					// Case 4 reports an arm assignment for armKey, using the choices and arm
					// values of the config.
					ConfigHolder holder = (ConfigHolder) first;
					String armKey = (String) second;
					ArmConfig config = (ArmConfig) third;
					MultiTypeHolder sink = holder.target;
          AnalyticsProvider provider = (AnalyticsProvider) ((ValueProvider) sink.readyClass).get();
          // Nothing is logged when there is no analytics provider, when choices or arm values are
          // empty, when the key has no choice, or when the choiceId is empty.
          if (provider == null) {
            return;
          }

          JSONObject choices = config.choices;
          if (choices.length() < 1) {
            // nothing to report
            return;
          }
          
          JSONObject values = config.armValues;
          if (values.length() < 1) {
            return;
          }
          
          JSONObject choice = choices.optJSONObject(armKey);
          if (choice == null) {
            // nothing to report
            return;
          }

          String choiceId = choice.optString("choiceId");
          if (choiceId.isEmpty()) {
            return;
          }

          // Checking and storing under the map's lock logs each (armKey, choiceId) only once.
          // Storing "k" to "c1" logs; a later "c1" returns; a later "c2" replaces it and logs
          // again.
          synchronized ((Map) sink.primary) {
            // If the assignment is already reported, return.
            if (choiceId.equals(((Map) sink.primary).get(armKey))) {
              return;
            }
            // Otherwise, save current assignment.
            ((Map) sink.primary).put(armKey, choiceId);
          }

          Bundle params = new Bundle();
          params.putString("arm_key", armKey);
          params.putString("arm_value", values.optString(armKey));
          params.putString("personalization_id", choice.optString("personalizationId"));
          // A missing armIndex is reported as -1.
          params.putInt("arm_index", choice.optInt("armIndex", -1));
          params.putString("group", choice.optString("group"));

          ((AnalyticsLogger) provider).logEvent("fp", "personalization_assignment", params);
          Bundle userProperty = new Bundle();
          userProperty.putString("_fpid", choiceId);
          ((AnalyticsLogger) provider).logEvent("fp", "_fpc", userProperty);
          return;
				}
				case 5:	{
					NavigationHandler handler = (NavigationHandler) first;
					FragmentHost context = (FragmentHost) second;
					Bundle data = (Bundle) third;
                    // On success onSuccess gets the data and a null error. If handling throws
                    // ErrorReportingException, onSuccess gets null data and the error.
                    try {
                        handler.handle(context, data);
                        handler.onSuccess(context, data, null);
                    } catch (ErrorReportingException error) {
                        handler.onSuccess(context, null, error);
                    }
                    return;
				}
				case 6:	{
					androidx.fragment.app.u52c this$0 = (androidx.fragment.app.u52c) first;
					View view = (View) second;
					androidx.fragment.app.u52b animationInfo =
            (androidx.fragment.app.u52a) third;
					KotlinSupport.checkNotNullParameter(this$0, "this$0");
            KotlinSupport.checkNotNullParameter(animationInfo, "$animationInfo");
            // The view transition ends before the animation info is notified.
            this$0.Ϳ.endViewTransition(view);
            animationInfo.Ϳ();
            return;
				}
				case 7:	{
					ExecutorHolder helper = (ExecutorHolder) first;
					Runnable executor = (Runnable) second;
					Runnable thread = (Runnable) third;
					// Exactly one runnable runs: second when the holder is ready, third otherwise.
					if (helper.ready) {
        executor.run();
      } else {
        thread.run();
      }
      return;
				}
				case 8:	{
					ExecutorHolder holder = (ExecutorHolder) first;
					CameraTask task = (CameraTask) second;
					FutureCompleter completer =
         (FutureCompleter) third;
					try {
				// A RuntimeException from the task fails the completer; otherwise the completer is
				// settled with null.
				holder.camera.runTask(task);
				completer.set(null);
			} catch (RuntimeException e) {
				completer.setException(e);
			}
			return;
				}
				case 9:	{
					EmojiConfig config = (EmojiConfig) first;
					Analytics2 analytics = (Analytics2) second;
					ThreadPoolExecutor executor = (ThreadPoolExecutor) third;
					try {
        // A missing font provider throws, and the catch handles it like any load failure: report
        // the error and shut the executor down. The loader's executor is set under its lock before
        // loading starts.
        EmojiFontLoader initializer =
            AppContext2.findProvider(config.context);
        if (initializer == null) {
          throw new RuntimeException(
              "EmojiCompat font provider not available on this device.");
        }
        FontMetadataLoader metadataLoader = (FontMetadataLoader) (MetadataLoader) initializer.fontHolder;
        synchronized (metadataLoader.lock) {
          metadataLoader.loaderExecutor = executor;
        }
        ((MetadataLoader) initializer.fontHolder).load(new FontResultCallback(analytics, executor));
      } catch (Throwable t) {
        analytics.reportError(t);
        executor.shutdown();
      }
      return;
				}
				case 10:	{
					FocusMeteringSession session =
            (FocusMeteringSession) first;
					FutureCompleter completer = (FutureCompleter) second;
					MeteringPointsHolder request = (MeteringPointsHolder) third;

        // An inactive session fails the request at once with "Camera is not active."
        if (!session.active) {
          completer.setException(new ChannelRequestException("Camera is not active."));
          return;
        }

        Rect cropRect = ((ZoomImpl) session.control.cameraState.zoom).getCropRegion();

        Rational rational;
        // Without a set aspect ratio, the crop region's width and height are used; a 4000x3000
        // crop gives the Rational 4000/3000.
        if (session.aspectRatio != null) {
          rational = session.aspectRatio;
        } else {
          Rect sensorRect = ((ZoomImpl) session.control.cameraState.zoom).getCropRegion();
          rational = new Rational(sensorRect.width(), sensorRect.height());
        }

        // A missing maximum region count counts as 0. The last argument to toRegions is 1 for AF,
        // 2 for AE and 4 for AWB.
        Integer maxAfRegions = (Integer) session.control.characteristics.get(
                CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        List<MeteringRectangle> afRectangles = session.toRegions(
                (List) request.afPoints,
                maxAfRegions == null ? 0 : maxAfRegions.intValue(),
                rational,
                cropRect,
                1
        );

        Integer maxAeRegions = (Integer) session.control.characteristics.get(
                CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        List<MeteringRectangle> aeRectangles = session.toRegions(
                (List) request.aePoints,
                maxAeRegions == null ? 0 : maxAeRegions.intValue(),
                rational,
                cropRect,
                2
        );

        Integer maxAwbRegions = (Integer) session.control.characteristics.get(
                CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
        List<MeteringRectangle> awbRectangles = session.toRegions(
                (List) request.awbPoints,
                maxAwbRegions == null ? 0 : maxAwbRegions.intValue(),
                rational,
                cropRect,
                4
        );

        // The request fails only when all three region lists are empty; if any one has regions it
        // goes ahead.
        if (afRectangles.isEmpty() && aeRectangles.isEmpty() && awbRectangles.isEmpty()) {
          completer.setException(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
          return;
        }

        // Drop the previous task and fail the previous request
        ((HashSet) session.control.tasks.listeners).remove(session.task);
        if (session.completer != null) {
          session.completer.setException(new ChannelRequestException("Cancelled by another startFocusAndMetering()"));
          session.completer = null;
        }
        ((HashSet) session.control.tasks.listeners).remove(null);
        if (session.autoCancelFuture != null) {
          session.autoCancelFuture.cancel(true);
          session.autoCancelFuture = null;
        }

        // The new completer is only stored here, not settled.
        session.completer = completer;

        MeteringRectangle[] emptyRectangles = FocusMeteringSession.EMPTY_RECTANGLES;
        MeteringRectangle[] requiredAfRegions = afRectangles.toArray(emptyRectangles);
        MeteringRectangle[] requiredAeRegions = aeRectangles.toArray(emptyRectangles);
        MeteringRectangle[] requiredAwbRegions = awbRectangles.toArray(emptyRectangles);

        TaskScheduler dispatcher = session.scheduler;

        // Cancel any existing future.
        CaptureControl cameraControl = session.control;
        ((HashSet) cameraControl.tasks.listeners).remove(session.task);
        if (session.autoCancelFuture != null) {
          session.autoCancelFuture.cancel(true);
          session.autoCancelFuture = null;
        }
        if (session.timeoutFuture != null) {
          session.timeoutFuture.cancel(true);
          session.timeoutFuture = null;
        }

        // Set the metering regions
        session.afRectangles = requiredAfRegions;
        session.aeRectangles = requiredAeRegions;
        session.awbRectangles = requiredAwbRegions;

        long currentTimeMillis;
        // With AF regions, AF is triggered. Without them, AF is reset instead. Either way update()
        // supplies the time that the new task receives.
        if (requiredAfRegions.length > 0) {
          session.triggerAf = true;
          session.resetAf = false;
          currentTimeMillis = cameraControl.update();
          session.triggerAfInternal(true);
        } else {
          session.triggerAf = false;
          session.resetAf = true;
          currentTimeMillis = cameraControl.update();
        }

        session.sequence = 0;
        // AE mode 1 counts as auto-flash for the new task.
        int currentAeMode = cameraControl.getAeMode(1);
        boolean isAutoFlashAeMode =
          currentAeMode == 1;

        // Create a new task
        session.task = new MeteringTask(session,
          isAutoFlashAeMode, currentTimeMillis);
        cameraControl.updateTask(session.task);

        // Schedule the cancellation
        session.taskId++;
        long taskId = session.taskId;
        TimeoutRunnable cancellationRunnable = new TimeoutRunnable(session, taskId, 1);
        // A 5000 ms timeout is always scheduled. An auto-cancel is added only for timeoutMillis
        // above 0, so a request with 3000 gets both a 3000 ms and a 5000 ms runnable.
        session.timeoutFuture = dispatcher.schedule(cancellationRunnable,
          5000L,
          TimeUnit.MILLISECONDS);

        if (request.timeoutMillis > 0L) {
          TimeoutRunnable implicitCancellationRunnable = new TimeoutRunnable(session, taskId, 2);
          session.autoCancelFuture = dispatcher.schedule(implicitCancellationRunnable, request.timeoutMillis, TimeUnit.MILLISECONDS);
        }
        return;
				}
				case 11:	{
					FacebookEvents cache = (FacebookEvents) first;
					ClientRequest method = (ClientRequest) second;
					Runnable classLoader2 = (Runnable) third;
					// While the class is disabled nothing runs. A failure reading the target is
					// reported and leaves target null, and startMethod is still invoked with the
					// mode and the proxy.
					if (CrashGuard.isDisabled(FacebookEvents.class)) {
    return;
  }
  try {
    Class<?>[] classes = new Class<?>[] {cache.listenerClass};
    Object proxy =
        Proxy.newProxyInstance(
            cache.listenerClass.getClassLoader(),
            classes,
            new ProxyInvocationHandler(cache, method, classLoader2));
    Class<?> clientClass = cache.clientClass;
    Method startMethod = cache.startMethod;
    Object target = null;
    if (!CrashGuard.isDisabled(cache)) {
      try {
        target = cache.target;
      } catch (Throwable th) {
        CrashGuard.report(th, cache);
      }
    }
    Object unused = RangeUtil.invoke(startMethod, clientClass, target, method.mode, proxy);
  } catch (Throwable th) {
    CrashGuard.report(th, FacebookEvents.class);
  }
  return;
				}
				case 12:	{
					ChainedProxyTarget tracker = (ChainedProxyTarget) first;
					ClientRequest method = (ClientRequest) second;
					Runnable classLoader2 = (Runnable) third;
					if (CrashGuard.isDisabled(ChainedProxyTarget.class)) {
    return;
  }
  // The target is built by three reflective calls: start on the callback class, addListener with
  // the mode, and invoke on the builder. Any failure leaves it null, and endMethod is still called
  // with the proxy.
  try {
    Class<?>[] classes = new Class<?>[] {tracker.proxyClass};
    Object proxy =
        Proxy.newProxyInstance(
            tracker.proxyClass.getClassLoader(),
            classes,
            new ArgsInvocationHandler(tracker, new Object[] {method, classLoader2}, 1));
    Class<?> clientClass = tracker.clientClass;
    Method eventsMethod = tracker.endMethod;
    Object clientInstance;
    if (!CrashGuard.isDisabled(tracker)) {
      try {
        clientInstance = tracker.target;
      } catch (Throwable th) {
        CrashGuard.report(th, tracker);
        clientInstance = null;
      }
    } else {
      clientInstance = null;
    }
    Class<?> callbackClass = tracker.listenerClass;
    Object target = null;
    if (!CrashGuard.isDisabled(tracker)) {
      try {
        Class<?> tClass = tracker.callbackClass;
        Method startMethod = tracker.startMethod;
        Method addListenerMethod = tracker.addListenerMethod;
        Method invokeMethod = tracker.invokeMethod;

        Object callback = RangeUtil.invoke(startMethod, tClass, null);
        Object builder = RangeUtil.invoke(addListenerMethod, callbackClass, callback, method.mode);
        target = RangeUtil.invoke(invokeMethod, callbackClass, builder);
      } catch (Throwable th) {
        CrashGuard.report(th, tracker);
      }
    }
    Object unused = RangeUtil.invoke(eventsMethod, clientClass, clientInstance, target, proxy);
  } catch (Throwable th) {
    CrashGuard.report(th, ChainedProxyTarget.class);
  }
  return;
				}
				case 13:	{
					Api connection = (Api) first;
					Payload encodedEvent = (Payload) second;
					Payload rawLogRequest =
          (Payload) third;
					Dispatcher transport = (EventChannel) connection.channel;
        // The encoded event is added only when present; the raw log request is always sent.
        if (encodedEvent != null) {
          transport.addPayload(encodedEvent);
        }

        transport.sendPayload(rawLogRequest);
        return;
				}
				case 14:	{
					LifecycleBridge service = (LifecycleBridge) first;
					FragmentHost context =
          (FragmentHost) second;
					Bundle data = (Bundle) third;
					// A ServiceException passes its code, message and value as text to fail. An
					// ErrorReportingException passes only its message.
					try {
						service.create(context, data);
						service.start(context, data);
					} catch (ServiceException e) {
						ErrorDetails status = e.value;
						service.fail(
            context,
            status.code,
            status.getMessage(),
String.valueOf(status.value));
					} catch (ErrorReportingException e) {
						service.fail(context, null, e.getMessage(), null);
					}
					return;
				}
				case 15:	{
					CallbackRegistry this$0 = (CallbackRegistry) first;
					Future task = (PendingResult) second;
					RequestHolder pendingRequest = (RequestHolder) third;
          // The outcome stays true when waiting for the task is interrupted or the task failed.
          boolean succeeded = true;
          try {
            succeeded = (Boolean) task.get();
          } catch (InterruptedException | ExecutionException ex) {
            // Keep the default result.
          }
          synchronized (this$0.lock) {
            RequestKey key = KotlinSupport.requireNonNull(pendingRequest.request);
            String requestName = key.name;
            // The entry is removed only if it still maps to this pending request, so a newer
            // request under the same name stays. Every listener then receives the key and the
            // outcome under the lock.
            if (this$0.get(requestName) == pendingRequest) {
              this$0.remove(requestName);
            }
            TagUtil.getInstance();
            ArrayList listeners = this$0.listeners;
            int size = listeners.size();
            for (int index = 0; index < size; index++) {
              ((ResultListener) listeners.get(index)).onResult(key, succeeded);
            }
          }
          return;
				}
				case 16:	{
					ObserverList this$0 = (ObserverList) first;
					CameraHolder stateObservable =
          (CameraHolder) second;
					PendingResult oldObserver =
          (PendingResult) third;
          Objects.toString(stateObservable);
          ((List) this$0.observers).remove(oldObserver);
          return;
				}
				case 17:	{
					Module module = (Module) first;
					WorkerRunner emitter = (WorkerRunner) second;
					Map.Entry entry =
          (Map.Entry) third;
					module.apply(emitter, entry);
					return;
				}
				case 18:	{
					SurfaceRenderer this$0 = (SurfaceRenderer) first;
					SurfaceRequestHandle surfaceRequest =
          (SurfaceRequestHandle) second;
					Continuation3 callback =
          (Continuation3) third;
					SurfaceState state = this$0.state;
        SurfaceRequestHandle previousRequest = state.request;
        // The previous request is cancelled first. If a reset is pending, the new request is
        // cancelled and settled with null, and the flag is cleared so the next request is
        // accepted.
        if (previousRequest != null) {
          Objects.toString(previousRequest);
          state.request.cancel();
        }
        if (state.pendingReset) {
          state.pendingReset = false;
          surfaceRequest.cancel();
          surfaceRequest.completer.set(null);
          return;
        }
        state.request = surfaceRequest;
        state.callback = callback;
        Size requestSize = surfaceRequest.size;
        state.size = requestSize;
        state.fixedSize = false;
        // The holder is given the request's size only when the state is not already fixed.
        if (!state.isFixed()) {
          state.renderer.surfaceView.getHolder().setFixedSize(requestSize.getWidth(), requestSize.getHeight());
        }
        return;
				}
				case 19:	{
					ProducerTask task = (ProducerTask) first;
					Executor executor = (Executor) second;
					SettableTask settableFuture = (SettableTask) third;
					try {
    // The deferred task's listener on the executor settles the future. An exception thrown by
    // call() fails it directly.
    Deferred deferredTask = (Deferred) task.call();
    deferredTask.addListener(executor, new CompletionListener(settableFuture, 2));
  } catch (Exception exception) {
    settableFuture.completer.setException(exception);
  }
  return;
				}
				default:	{
					CameraControllerState this$0 = (CameraControllerState) first;
					FutureCompleter completer =
          (FutureCompleter) second;
					ZoomResult value = (ZoomResult) third;
					// When inactive, the zoom ratio is reset to 1.0 and read back under the zoom
					// values' lock, that result is published, and the completer fails. When
					// active, the completer goes to setFocus and the control is updated.
					if (!this$0.active) {
        ZoomResult zoomResult;

        synchronized ((ZoomValues) this$0.zoomControl) {
          ((ZoomValues) this$0.zoomControl).setZoomRatio(1.0F);
          zoomResult = ZoomResult.fromZoom((ZoomValues) this$0.zoomControl);
        }
        this$0.setZoomResult(zoomResult);
        completer.setException(new ChannelRequestException("Camera is not active."));
      } else {
        ((ZoomImpl) this$0.focus).setFocus(value.value, completer);
        ((CaptureControl) this$0.control).update();
      }
      return;
				}

}
