/*
 * Holds further branches of ActionRunnable's run(), which switches on taskId and casts the single
 * payload field to whatever that branch needs, plus drainQueue, which only branch 0 calls. Most
 * branches make one or a few calls on the payload. The longer ones drain an executor queue,
 * rebuild a panel menu, wait on a work result, time out a deadline future, record the app going to
 * the background, and set up an upload service's components in a fixed order before processing its
 * queue. The constructors shown fill only taskId and payload.
 */
package unnamed;

/*
 * Cases R8 merged into ActionRunnable from Guava's, RecyclerView's, Material's, AppCompat's, ViewPager's, WorkManager's, Play services', Play Billing's, Firebase Analytics' (measurement) and other served libraries' own lambdas; that library's own classes run them.
 * Kept here, left out of the build.
 */
final class ActionRunnableLibraryCases {
    // constructors only library kinds use
  public ActionRunnable(RequestOwner owner, QueuedRequest request)
  {
    this.taskId = 11;
    this.payload = request;
  }
  
  /**
   * Branch 17 later calls processQueue on the service this ref holds; the flag argument is not
   * stored.
   */
  public ActionRunnable(ServiceRef ref, boolean flag)
  {
    this.taskId = 17;
    this.payload = ref;
  }
  

    // from run()
    case 0: 
      try
      {
        drainQueue();
        return;
      }
      catch (Error error)
      {
        // An Error from a task resets state to 1 under the queue lock before rethrowing, so a
        // later drain is not turned away by the state 4 check in drainQueue.
        synchronized (((Transform)this.payload).queue)
        {
          ((Transform)this.payload).state = 1;
        }
        throw error;
      }
    case 1: 
      ((StaggeredGridLayoutManager)this.payload).checkForGaps();
      return;
    case 2: 
    {
      View view = ((TextInputLayout)this.payload).ޟ.ޣ;
      view.performClick();
      view.jumpDrawablesToCurrentState();
      return;
    }
    case 3: 
      ((Toolbar)this.payload).މ();
      return;
    case 4: 
    {
      MenuPanelHost host = (MenuPanelHost)this.payload;
      Window.Callback callback = host.windowCallback;
      Menu menu = host.getMenu();
      DispatchingMenu dispatchingMenu;
      // Updates are suspended only when the menu is a DispatchingMenu; any other menu is cleared
      // and refilled directly.
      if (menu instanceof DispatchingMenu) {
        dispatchingMenu = (DispatchingMenu)menu;
      } else {
        dispatchingMenu = null;
      }
      if (dispatchingMenu != null) {
        dispatchingMenu.suspendUpdates();
      }
      try
      {
        menu.clear();
        // If create or prepare returns false, the menu is cleared again, so no half-built menu
        // stays in place; prepare is skipped once create has returned false.
        if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
          menu.clear();
        }
      }
      finally
      {
        // Sitting in finally, resumeUpdates runs even when a callback throws.
        if (dispatchingMenu != null) {
          dispatchingMenu.resumeUpdates();
        }
      }
      return;
    }
    case 5: 
      ((StateTarget)this.payload).applyState(0);
      return;
    case 6: 
    {
      ViewPager pager = (ViewPager)this.payload;
      pager.setScrollState(0);
      pager.ނ();
      return;
    }
    case 7: 
    {
      Worker worker = (Worker)this.payload;
      // The result of Ϳ goes to ՠ; a throwable from either call goes to ֈ instead.
      try
      {
        WorkResult result = worker.Ϳ();
        worker.ޝ.ՠ(result);
      }
      catch (Throwable throwable)
      {
        worker.ޝ.ֈ(throwable);
      }
      return;
    }
    case 8: 
    {
      WorkRunner runner = (WorkRunner)this.payload;
      try
      {
        if (false) {
          throw (InterruptedException)null;
        }
        if (false) {
          throw (ExecutionException)null;
        }
        // get blocks until resultFuture completes; a null result leaves runner.result unchanged.
        RunResult result = (RunResult)runner.resultFuture.get();
        if (result == null)
        {
          WorkLogger logger = WorkLogger.get();
          int tag = WorkRunner.LOG_TAG;
          String label = runner.spec.label;
          logger.getClass();
        }
        else
        {
          WorkLogger logger = WorkLogger.get();
          int tag = WorkRunner.LOG_TAG;
          String label = runner.spec.label;
          result.toString();
          logger.getClass();
          runner.result = result;
        }
      }
      catch (CancellationException exception)
      {
        WorkLogger logger = WorkLogger.get();
        int tag = WorkRunner.LOG_TAG;
        logger.getClass();
      }
      catch (InterruptedException | ExecutionException exception)
      {
        WorkLogger logger = WorkLogger.get();
        int tag = WorkRunner.LOG_TAG;
        logger.getClass();
      }
      finally
      {
        // finish runs on every path; cancellation, interruption and execution failures are caught
        // above and never leave run().
        runner.finish();
      }
      return;
    }
    case 9: 
      ((ApiConnection)this.payload).handleReady();
      return;
    case 10: 
    {
      ApiClient client = ((ApiConnection)((SignOutCallback)this.payload).connection).client;
      client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
      return;
    }
    case 11: 
      throw null;
    case 12: 
    {
      BillingClientCore client = (BillingClientCore)this.payload;
      CallResult result = CallResults.ERROR;
      client.logResult(24, 3, result);
      int code = result.responseCode;
      return;
    }
    case 13: 
    {
      DisconnectTask task = (DisconnectTask)this.payload;
      // Any throwable from release is caught and dropped.
      try
      {
        ((BillingClientCore)task.client).serviceConnection.release();
      }
      catch (Throwable throwable)
      {
        int level = DebugFlags.LEVEL;
      }
      return;
    }
    case 14: 
    {
      TimedCall call = (TimedCall)this.payload;
      BillingClientCore client = call.client;
      // The client state goes to 0 before the ERROR result is logged with this call's type and
      // delivered to the call.
      client.setState(0);
      CallResult result = CallResults.ERROR;
      client.logFailure(24, call.callType, result);
      call.deliver(result);
      return;
    }
    case 15: 
    {
      DeadlineFuture future = (DeadlineFuture)this.payload;
      if (future != null)
      {
        ObservableFuture delegate = future.delegate;
        if (delegate != null)
        {
          // Clearing payload makes a later run of this branch stop at the null check, so the
          // deadline work happens once.
          this.payload = null;
          // A delegate that is already done means no timeout: its value is copied into future
          // unless future already holds one.
          if (delegate.isDone())
          {
            Object value = future.value;
            if (value == null)
            {
              if (delegate.isDone())
              {
                Object doneValue = DeadlineFuture.getDoneValue(delegate);
                // The compare-and-set from null succeeds only if nothing else completed future
                // first, and complete runs only for that winner.
                if (FutureState.helper.compareAndSetValue(future, null, doneValue)) {
                  DeadlineFuture.complete(future);
                }
                return;
              }
              ValueForwarder forwarder = new ValueForwarder(future, delegate);
              if (FutureState.helper.compareAndSetValue(future, null, forwarder))
              {
                try
                {
                  delegate.addListener(forwarder, SameThreadExecutor.INSTANCE);
                  return;
                }
                catch (Throwable throwable)
                {
                  FailureValue failure;
                  try
                  {
                    failure = new FailureValue(throwable);
                  }
                  catch (Exception | Error fallbackError)
                  {
                    failure = FailureValue.FALLBACK;
                  }
                  FutureState.helper.compareAndSetValue(future, forwarder, failure);
                  return;
                }
              }
              value = future.value;
            }
            // If future was cancelled, the cancellation and its interrupt flag are passed on to
            // the delegate.
            if (value instanceof CancelledValue) {
              delegate.cancel(((CancelledValue)value).interrupted);
            }
          }
          else
          {
            // The delegate is still running, so this is the timeout path; delegate.cancel(true) in
            // finally runs whether or not future accepts the failure.
            try
            {
              Delayed timer = future.timer;
              future.timer = null;
              String message = "Timed out";
              String fullMessage;
              try
              {
                if (timer != null)
                {
                  // For example a delay of -25 ms gives abs 25, above the 10 ms threshold, so the
                  // message becomes "Timed out (timeout delayed by 25 ms after scheduled time)";
                  // 10 or less keeps plain "Timed out".
                  long abs = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS));
                  if (abs > 10L) {
                    message = "Timed out (timeout delayed by " + abs + " ms after scheduled time)";
                  }
                }
                fullMessage = message + ": " + delegate.toString();
              }
              catch (Throwable throwable)
              {
                // If building the message throws, for example from delegate.toString(), future
                // still fails with the short message before the throwable is rethrown.
                DeadlineException exception = new DeadlineException(message);
                FailureValue failure = new FailureValue(exception);
                if (FutureState.helper.compareAndSetValue(future, null, failure)) {
                  DeadlineFuture.complete(future);
                }
                throw throwable;
              }
              DeadlineException exception = new DeadlineException(fullMessage);
              FailureValue failure = new FailureValue(exception);
              if (FutureState.helper.compareAndSetValue(future, null, failure)) {
                DeadlineFuture.complete(future);
              }
            }
            finally
            {
              delegate.cancel(true);
            }
          }
        }
      }
      return;
    }
    case 16: 
      synchronized (((LockedTask)this.payload).lock)
      {
        ((GuardedAction)((LockedTask)this.payload).action).perform();
      }
      return;
    case 17: 
      ((UploadService)((ServiceRef)this.payload).service).processQueue();
      return;
    case 18: 
    {
      BackgroundEvent event = (BackgroundEvent)this.payload;
      TrackerRef ref = event.tracker;
      long timestampMillis = event.timestampMillis;
      long elapsedMillis = event.elapsedMillis;
      ((SessionTracker)ref.target).checkOnWorkerThread();
      SessionTracker tracker = (SessionTracker)ref.target;
      EngagementTimer engagement = tracker.engagement;
      tracker.getLog().verbose.log("Application going to the background");
      // The app is marked backgrounded both in prefs and in tracker.backgrounded.
      tracker.getPrefs().backgroundFlag.set(true);
      tracker.checkOnWorkerThread();
      tracker.backgrounded = true;
      MeasurementHost host = (MeasurementHost)tracker.host;
      // Unless the config skips engagement, the pending engagement task is cancelled and
      // elapsedMillis is recorded.
      if (!host.config.skipEngagement())
      {
        engagement.pendingTask.cancel();
        engagement.record(elapsedMillis, false, false);
      }
      FeatureSwitch.supplier.get();
      // With BACKGROUND_LOGGING enabled only a debug line is written; otherwise an "_ab" event
      // with origin "auto" is logged at timestampMillis.
      if (host.config.isEnabled(null, Flags.BACKGROUND_LOGGING)) {
        tracker.getLog().debug.logValue(timestampMillis, "Application backgrounded at: timestamp_millis");
      } else {
        tracker.getEvents().logEvent(timestampMillis, new Bundle(), "auto", "_ab");
      }
      return;
    }
    case 19: 
    {
      UploadService service = (UploadService)this.payload;
      service.getScheduler().checkOnWorkerThread();
      // Components are created in a fixed order, and each one's initialize runs before it is
      // stored on the service.
      service.workers = new WorkQueue(service);
      UploadDatabase database = new UploadDatabase(service);
      database.initialize();
      service.database = database;
      ServiceRegistry registry = service.getRegistry();
      ServiceContext context = service.context;
      Checks.checkNotNull(context);
      registry.context = context;
      UploadSettings settings = new UploadSettings(service);
      settings.initialize();
      service.settings = settings;
      UploadValidator validator = new UploadValidator(service);
      validator.initialize();
      service.validator = validator;
      AuxStore auxStore = new AuxStore(service, 1);
      auxStore.initialize();
      service.auxStore = auxStore;
      StateStore stateStore = new StateStore(service);
      stateStore.initialize();
      service.stateStore = stateStore;
      service.ref = new ServiceRef(service);
      // A count mismatch is logged but does not stop startup; initialized is set to true either
      // way.
      if (service.initializedCount != service.expectedCount) {
        service.getLog().error.logValues("Not all upload components initialized", service.initializedCount, service.expectedCount);
      }
      service.initialized = true;
      service.getScheduler().checkOnWorkerThread();
      UploadDatabase readyDatabase = service.database;
      UploadService.checkInitialized(readyDatabase);
      readyDatabase.refresh();
      // firstOpenTime is written only while it is still 0, so later runs keep the time of the
      // first startup that reached here.
      if (service.settings.firstOpenTime.get() == 0L)
      {
        LongSetting firstOpenTime = service.settings.firstOpenTime;
        service.getClock().getClass();
        firstOpenTime.set(System.currentTimeMillis());
      }
      service.processQueue();
      return;
    }
    default: 
    {
      MeasurementHost host = (MeasurementHost)this.payload;
      EligibilityCheck eligibility = host.eligibility;
      MeasurementHost.ensureReady(eligibility);
      eligibility.checkOnWorkerThread();
      // Only eligibilityState 1 starts a new thread running a BackgroundTask built with 3 and
      // targeting the registrar; any other state logs a warning and registers nothing.
      if (eligibility.eligibilityState() == 1L)
      {
        TriggerRegistrar registrar = host.registrar;
        MeasurementHost.ensureActive(registrar);
        BackgroundTask task = new BackgroundTask(3);
        task.target = registrar;
        new Thread(task).start();
      }
      else
      {
        EventLog eventLog = host.eventLog;
        MeasurementHost.ensureLog(eventLog);
        eventLog.warning.log("registerTrigger called but app not eligible");
      }
      return;
    }

    // used only by kind 0
  
  // Runs queued tasks until the queue is empty; state 4 marks a running worker, 1 an idle one.
  public void drainQueue()
  {
    // started records whether this call has claimed the worker; interrupted gathers the interrupt
    // status cleared before each task.
    boolean started = false;
    boolean interrupted = false;
    try
    {
      while (true)
      {
        ArrayDeque queue = ((Transform)this.payload).queue;
        Runnable task;
        synchronized (queue)
        {
          // On the first pass only, a state of 4 makes this call leave without touching the queue;
          // otherwise it bumps workerRunCount and sets state 4.
          if (!started)
          {
            Transform executor = (Transform)this.payload;
            if (executor.state == 4) {
              break;
            }
            executor.workerRunCount += 1L;
            executor.state = 4;
            started = true;
          }
          task = (Runnable)((Transform)this.payload).queue.poll();
          // Seeing the queue empty and setting state 1 happen under the same lock; for example
          // with tasks A and B queued, A runs, B runs, the third poll returns null, state becomes
          // 1 and the loop ends.
          if (task == null)
          {
            ((Transform)this.payload).state = 1;
            break;
          }
        }
        // Clearing the flag keeps a task from seeing an interrupt left over from an earlier one;
        // the flags are ORed together and restored on exit.
        interrupted |= Thread.interrupted();
        // A RuntimeException from one task is swallowed so the rest of the queue still runs; an
        // Error escapes to the outer catch, which restores the interrupt before rethrowing.
        try
        {
          task.run();
        }
        catch (RuntimeException exception)
        {
          task.toString();
        }
      }
    }
    catch (Throwable throwable)
    {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
      throw throwable;
    }
    if (interrupted) {
      Thread.currentThread().interrupt();
    }
  }

}
