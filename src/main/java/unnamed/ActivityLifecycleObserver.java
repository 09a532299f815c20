/*
 * Routes each Android activity lifecycle callback to one of several behaviours chosen by the mode
 * field, so separate instances can be registered for separate concerns. Mode 0 reports resume and
 * pause to stateListener as codes 1 and 2, or sets activityResumed when no listener is present.
 * Mode 1 logs each callback and keeps LifecycleTracker's counters, timestamps and last activity
 * name. It also attaches codeless view scanning and a shake listener on resume and detaches them
 * on pause, then queues resume, pause and flush tasks on executors. Mode 2 forwards started and
 * resumed activities to SdkController; other modes queue billing-related tasks on resume and stop.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks
{
	/**
	 * Fixed per instance; each callback switches on it, with explicit branches for 0, 1 and 2, and
	 * default branches only in some callbacks.
	 */
	public final int mode;
	
	/**
	 * Shared mode-0 instance, the one that feeds stateListener and activityResumed.
	 */
	public static final ActivityLifecycleObserver INSTANCE = new ActivityLifecycleObserver(0);
  /**
   * Becomes true only when a mode-0 resume arrives while stateListener is null, so a resume nobody
   * heard is still remembered.
   */
  public static boolean activityResumed;
  /**
   * Receives mode-0 state codes: 1 from onActivityResumed and 2 from onActivityPaused.
   */
  public static NodeVisitor stateListener;

  public ActivityLifecycleObserver(int mode) {
    this.mode = mode;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
		int mode = this.mode;
    Intrinsics.checkNotNullParameter(activity, "activity");

    switch (mode) {
			case 0: {
				break;
			}
	  case 1: {
      EventLogger logger = LogSupport.logger;
      EventLogger.log(LogCategory.APP_EVENTS, LifecycleTracker.TAG, "onActivityCreated");
      // The creation work is handed to LifecycleTracker.executor as TrackerTask(3) instead of
      // being done inside the callback.
      LifecycleTracker.executor.execute(new TrackerTask(3));
      break; }
	  }
  }
  
	@Override
	public final void onActivityDestroyed(Activity activity)
	{
		int mode = this.mode;
		Intrinsics.checkNotNullParameter(activity, "activity");
		switch (mode) {
			case 0: {
				break;
			}
	    case 1: {
      EventLogger logger = LogSupport.logger;
      EventLogger.log(LogCategory.APP_EVENTS, LifecycleTracker.TAG, "onActivityDestroyed");
      InstallIdHolder holder = InstallIdHolder.INSTANCE;
      // Each guarded block checks CrashGuard for its owner first and passes any throwable to
      // CrashGuard.handle with that owner, so a failure is recorded and skipped instead of
      // escaping the lifecycle callback.
      if (CrashGuard.isCrashing(InstallIdHolder.class)) {
        break;
      }
      try
      {
        Graph graph = Graph.provider.get();
        if (CrashGuard.isCrashing(graph)) {
          break;
        }
        // Graph.activities is keyed by the activity's hashCode boxed as Integer, so this removes
        // the entry stored under that key for the destroyed activity.
        try
        {
          ((HashMap)graph.activities).remove(Integer.valueOf(activity.hashCode()));
        }
        catch (Throwable throwable)
        {
          CrashGuard.handle(throwable, graph);
        }
      }
      catch (Throwable throwable)
      {
        CrashGuard.handle(throwable, InstallIdHolder.class);
      }
      break;
	    }
    }
	}
	
	@Override
	public final void onActivityPaused(Activity activity)
	{
		int mode = this.mode;
    Intrinsics.checkNotNullParameter(activity, "activity");
    switch (mode) {
    case 0: {
      NodeVisitor listener = stateListener;
      if (listener != null)
      {
      	listener.onStateChanged(2);
      }
      return;
    }
    case 1:
      EventLogger logger = LogSupport.logger;
      EventLogger.log(LogCategory.APP_EVENTS, LifecycleTracker.TAG, "onActivityPaused");
      
      AtomicInteger foregroundCount = LifecycleTracker.foregroundCount;
      // Clamps the count at zero; for example, a pause arriving when the count is 0 decrements it
      // to -1 and it is reset to 0, so later resumes count up from 0.
      if (foregroundCount.decrementAndGet() < 0) {
        foregroundCount.set(0);
      }
      // Pause and resume both cancel any pending LifecycleTracker task before queuing their own.
      LifecycleTracker.cancelPendingTask();
      // Time and name are captured before the guarded teardown, so PauseTask receives the moment
      // of the pause rather than a time after teardown.
      long pauseTime = System.currentTimeMillis();
      String activityName = BundleUtils.getActivityName(activity);
      InstallIdHolder holder = InstallIdHolder.INSTANCE;
      if (!CrashGuard.isCrashing(InstallIdHolder.class)) {
        try
        {
          // Teardown runs only when enabled is set, matching onActivityResumed, which sets up the
          // scanner and sensor listener only under the same flag.
          if (InstallIdHolder.enabled.get()) {
            Graph.provider.get().remove(activity);
            ViewScanner scanner = InstallIdHolder.viewScanner;
            if ((scanner != null) && (!CrashGuard.isCrashing(scanner))) {
              try
              {
                // activityRef is a weak reference; the scanner's timer is cancelled and cleared
                // only while that activity is still reachable, and an exception from cancelling is
                // ignored.
                Activity scannedActivity = (Activity)scanner.activityRef.get();
                if (scannedActivity != null) {
                  try
                  {
                    Timer timer = scanner.timer;
                    if (timer != null) {
                      timer.cancel();
                    }
                    scanner.timer = null;
                  }
                  catch (Exception exception) {}
                }
              }
              catch (Throwable throwable)
              {
                CrashGuard.handle(throwable, scanner);
              }
            }
            SensorManager sensorManager = InstallIdHolder.sensorManager;
            if (sensorManager != null) {
              // Unregisters the shared shake listener that onActivityResumed registers, so sensor
              // events stop while the activity is paused.
              sensorManager.unregisterListener(InstallIdHolder.shakeListener);
            }
          }
        }
        catch (Throwable throwable)
        {
          CrashGuard.handle(throwable, InstallIdHolder.class);
        }
      }
      // Pause bookkeeping runs on LifecycleTracker.executor with the name and time captured above.
      PauseTask pauseTask = new PauseTask(0, activityName, pauseTime);
      LifecycleTracker.executor.execute(pauseTask);
      return;
    }
	}
	
	@Override
	public final void onActivityResumed(Activity activity)
	{
		int mode = this.mode;
    Intrinsics.checkNotNullParameter(activity, "activity");
    Context applicationContext;
    long resumeTime;
    String activityName;
    String appId;
    switch (mode) {
    	case 0:
    	
      NodeVisitor listener = stateListener;
      Unit unit;
      // unit serves only as a flag: it is non-null when the listener was notified, and when it is
      // null the resume is recorded in activityResumed instead.
      if (listener != null)
      {
      	listener.onStateChanged(1);
  	    unit = Unit.INSTANCE;
      }
      else
      {
      	unit = null;
      }
      if (unit == null)
      {
      	activityResumed = true;
      }
      return;
    	case 1:
      EventLogger logger = LogSupport.logger;
      EventLogger.log(LogCategory.APP_EVENTS, LifecycleTracker.TAG, "onActivityResumed");
      // A WeakReference lets the tracker name the current activity without keeping it from being
      // garbage collected.
      LifecycleTracker.currentActivity = new WeakReference<>(activity);
      LifecycleTracker.foregroundCount.incrementAndGet();
      LifecycleTracker.cancelPendingTask();
      resumeTime = System.currentTimeMillis();
      // Stored for other LifecycleTracker readers and also passed to ResumeTask below.
      LifecycleTracker.resumeTimeMillis = resumeTime;
      activityName = BundleUtils.getActivityName(activity);
      ShakeListener shakeListener = InstallIdHolder.shakeListener;
      InstallIdHolder holder = InstallIdHolder.INSTANCE;
      if (!CrashGuard.isCrashing(InstallIdHolder.class)) {
        try
        {
          if (InstallIdHolder.enabled.get())
          {
            Graph.provider.get().add(activity);
            applicationContext = activity.getApplicationContext();
            appId = AppContext.getApplicationId();
            RemoteConfig2 remoteConfig2 = AppSettingsCache.get(appId);
            // The shake sensor and view scanning are set up only when cached settings exist for
            // this application id and codelessEnabled is true; otherwise only CrashGuard checks
            // run.
            if ((remoteConfig2 != null) && (remoteConfig2.codelessEnabled))
            {
              // "sensor" is Context.SENSOR_SERVICE, and sensor type 1 below is
              // Sensor.TYPE_ACCELEROMETER.
              SensorManager sensorManager = (SensorManager)applicationContext.getSystemService("sensor");
              if (sensorManager != null) {
                InstallIdHolder.sensorManager = sensorManager;
                Sensor sensor = sensorManager.getDefaultSensor(1);
                ViewScanner scanner = new ViewScanner(activity);
                InstallIdHolder.viewScanner = scanner;
                ShakeAction shakeAction = new ShakeAction(remoteConfig2, 5, appId);
                if (!CrashGuard.isCrashing(shakeListener)) {
                  try
                  {
                    // The action is attached before registerListener, so the first sensor event
                    // delivered already has a callback to invoke.
                    shakeListener.callback = shakeAction;
                  }
                  catch (Throwable throwable1)
                  {
                    CrashGuard.handle(throwable1, shakeListener);
                  }
                }
                // The single static shakeListener is registered on each resume and unregistered in
                // onActivityPaused; rate 2 is SensorManager.SENSOR_DELAY_UI.
                sensorManager.registerListener(shakeListener, sensor, 2);
                if (remoteConfig2.codelessEnabled) {
                  scanner.schedule();
                }
                CrashGuard.isCrashing(holder);
              }
            }
            else
            {
              CrashGuard.isCrashing(holder);
              CrashGuard.isCrashing(holder);
            }
          }
        }
        catch (Throwable throwable2)
        {
          CrashGuard.handle(throwable2, InstallIdHolder.class);
        }
      }
      SuggestionManager suggestionManager = SuggestionManager.INSTANCE;
      if (!CrashGuard.isCrashing(SuggestionManager.class)) {
        try
        {
          if (SuggestionManager.enabled) {
            CopyOnWriteArraySet listeners = RuleStore.listeners;
            // The rules are copied into a HashSet, and view tracking starts only when at least one
            // rule exists.
            if (!new HashSet<>(RuleStore.getRules()).isEmpty()) {
              HashMap trackers = ViewTracker.trackers;
              ViewObserver.startTracking(activity);
            }
          }
        }
        catch (Exception exception) {}catch (Throwable throwable3)
        {
          CrashGuard.handle(throwable3, SuggestionManager.class);
        }
      }
      PurchaseTracker.track(activity);
      String lastActivityName = LifecycleTracker.lastActivityName;
      // Detects a return from the billing flow. For example, last "…ProxyBillingActivity" and
      // current "MainActivity" queues TrackerTask(2), while current "ProxyBillingActivity" does
      // not.
      if ((lastActivityName != null) && (StringUtils.contains(lastActivityName, "ProxyBillingActivity")) && 
        (!activityName.equals("ProxyBillingActivity"))) {
        LifecycleTracker.backgroundExecutor.execute(new TrackerTask(2));
      }
      applicationContext = activity.getApplicationContext();
      ResumeTask resumeTask = new ResumeTask(applicationContext, activityName, resumeTime);
      LifecycleTracker.executor.execute(resumeTask);
      // Updated after the comparison above, so the next resume compares against this activity.
      LifecycleTracker.lastActivityName = activityName;
      return;
    // Mode 2 forwards the resumed activity to SdkController when the provider yields one, the same
    // as it does in onActivityStarted.
    case 2:
      SdkController controller = SdkController.provider.get();
    	if (controller != null) {
      controller.onActivityVisible(activity);
    }
    	break;
    // Any other mode queues TrackerTask(12) on the app executor, ignoring exceptions from execute,
    // such as a rejected task.
    default:
    try {
    	AppContext.getExecutor().execute(new TrackerTask(12));
    }
    catch(Exception exception)
    {
    }
    	return;
    }
		return;
	}
	
	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle)
	{
		int mode = this.mode;
		Intrinsics.checkNotNullParameter(activity, "activity");
		switch (mode) {
			// Every mode only null-checks the bundle, under differing parameter names; only mode 1
			// also logs.
			case 0: Intrinsics.checkNotNullParameter(bundle, "outState");
				break;
			case 1: Intrinsics.checkNotNullParameter(bundle, "outState");
      EventLogger logger = LogSupport.logger;
      EventLogger.log(LogCategory.APP_EVENTS, LifecycleTracker.TAG, "onActivitySaveInstanceState");
			break;
			case 2: Intrinsics.checkNotNullParameter(bundle, "bundle");
				break;
			default: Intrinsics.checkNotNullParameter(bundle, "outState");
				break;
		}
	}
	
	@Override
	public final void onActivityStarted(Activity activity)
	{
		int mode = this.mode;
		Intrinsics.checkNotNullParameter(activity, "activity");
		switch (mode) {
			case 0: {
				break;
			}
			case 1: {
			// Incremented here and decremented in onActivityStopped, so it counts activities
			// between start and stop; unlike foregroundCount, it is not clamped.
			LifecycleTracker.startedCount += 1;
      EventLogger logger = LogSupport.logger;
      EventLogger.log(LogCategory.APP_EVENTS, LifecycleTracker.TAG, "onActivityStarted");
      break;
			}
			case 2: {
				SdkController controller = SdkController.provider.get();
		    if (controller != null)
		    {
		    	controller.onActivityVisible(activity);
		    }
				break;
			}
		}
	}
	
	@Override
	public final void onActivityStopped(Activity activity)
	{
		int mode = this.mode;
		Intrinsics.checkNotNullParameter(activity, "activity");
		switch (mode) {
			case 0: {
				break;
			}
			case 1:
			{
      EventLogger logger = LogSupport.logger;
			EventLogger.log(LogCategory.APP_EVENTS, LifecycleTracker.TAG, "onActivityStopped");
      FlushState flushState = SessionFlusher.state;
      if (!CrashGuard.isCrashing(SessionFlusher.class)) {
        try
        {
          // Stop-time flushing is queued on SessionFlusher.executor rather than run inside the
          // callback.
          SessionFlusher.executor.execute(new TrackerTask(7));
        }
        catch (Throwable throwable)
        {
          CrashGuard.handle(throwable, SessionFlusher.class);
        }
      }
      LifecycleTracker.startedCount -= 1;
      break;
			}
			case 2:
			break;
			
		default: try
    {
      // Requires available to be exactly Boolean.TRUE, so null or FALSE skips; TrackerTask(11) is
      // queued only when the stopped activity's local class name equals the full billing proxy
      // name, and any exception is ignored.
      if (Intrinsics.areEqual(BillingSupport.available, Boolean.TRUE)) {
        if (Intrinsics.areEqual(activity.getLocalClassName(), "com.android.billingclient.api.ProxyBillingActivity")) {
          AppContext.getExecutor().execute(new TrackerTask(11));
        }
      }
      return;
    }
    catch (Exception exception)
    {
      return;
    }
		}
	}
}
