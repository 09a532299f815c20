/*
 * Wraps a CameraOperations delegate and forwards calls to it, except that the mode chosen by the
 * constructor sends some calls through target. In mode 0, target is the delegate itself, so zoom
 * and metering reach the same object as every other call. In mode 1, target is a TaskEnvironment,
 * and takePicture builds a single snapshot capture from the pipeline that environment holds
 * instead of asking the delegate. Camera state, crop rect, flash mode, session callbacks and
 * listeners always go straight to the delegate.
 */
package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class CameraControlWrapper implements CameraOperations {
   /**
    * Receives every call that the current mode does not reroute.
    */
   public final CameraOperations delegate;
   // 0 sends zoom and metering to target, 1 handles still captures through target
   public int mode;
   /**
    * Holds either the delegate (mode 0) or a TaskEnvironment (mode 1), and is cast to the matching
    * type at each use.
    */
   public Object target;

   /**
    * Sets only the delegate; the two public constructors then fill in mode and target.
    */
   public CameraControlWrapper(CameraOperations delegate, byte marker) {
      this.delegate = delegate;
   }

   /**
    * Mode 0: target is the delegate, so zoom and metering land on the same object as everything
    * else.
    */
   public CameraControlWrapper(CameraOperations delegate) {
      this(delegate, (byte) 0);
      this.mode = 0;
      this.target = delegate;
   }

   /**
    * Mode 1: target is the TaskEnvironment that takePicture reads its pipeline from, while zoom
    * and metering fall through to the delegate.
    */
   public CameraControlWrapper(CameraOperations delegate, TaskEnvironment proxy) {
      this(delegate, (byte) 0);
      this.mode = 1;
      this.target = proxy;
   }

   @Override
   public final MergeableMap getCameraState() {
      return this.delegate.getCameraState();
   }

   @Override
   public final void setCameraState(MergeableMap state) {
      this.delegate.setCameraState(state);
   }

   @Override
   public final void cancelFocusAndMetering() {
      this.delegate.cancelFocusAndMetering();
   }

   @Override
   public PendingResult setZoomRatio(float ratio) {
      // Only mode 0 uses target here; any other mode, including 1, calls the delegate.
      switch (this.mode) {
         case 0:
            return ((CameraOperations)this.target).setZoomRatio(ratio);
         default:
            return this.delegate.setZoomRatio(ratio);
      }
   }

   @Override
   public PendingResult startFocusAndMetering(MeteringPointsHolder pointsHolder) {
      switch (this.mode) {
         case 0:
            return ((CameraOperations)this.target).startFocusAndMetering(pointsHolder);
         default:
            return this.delegate.startFocusAndMetering(pointsHolder);
      }
   }

   @Override
   public final Rect getCropRect() {
      return this.delegate.getCropRect();
   }

   @Override
   public final void setFlashMode(int flashMode) {
      this.delegate.setFlashMode(flashMode);
   }

   @Override
   public final void addSessionCallback(TimeoutScheduler callback) {
      this.delegate.addSessionCallback(callback);
   }

   @Override
   public PendingResult takePicture(ArrayList captureConfigs, int captureMode, int flashType) {
      switch (this.mode) {
         case 1:
            // background is true only when the list holds exactly one config, and it is passed
            // with the message to DiffType.check.
            boolean background = captureConfigs.size() == 1;
            DiffType.check(background, "Only support one capture config.");
            TaskEnvironment environment = (TaskEnvironment) this.target;
            OptionBundle firstOptions = ((StillCaptureConfig) captureConfigs.get(0)).hostContext;
            OptionKey firstKey = StillCaptureConfig.firstKey;
            // A missing option keeps the default value
            Object firstValue = 100;
            try {
               firstValue = firstOptions.retrieveOption(firstKey);
            } catch (IllegalArgumentException ignored) {
            }
            // The stored or default value is cast to Integer and unboxed, so a stored null stops
            // at requireNonNull.
            Integer firstInteger = (Integer) firstValue;
            Objects.requireNonNull(firstInteger);
            int exposureX = firstInteger;
            OptionBundle secondOptions = ((StillCaptureConfig) captureConfigs.get(0)).hostContext;
            OptionKey secondKey = StillCaptureConfig.secondKey;
            // The second option defaults to 0, which stays in place when retrieveOption throws
            // IllegalArgumentException; for example, a config with only the first option set gives
            // exposureX from that option and exposureY 0.
            Object secondValue = 0;
            try {
               secondValue = secondOptions.retrieveOption(secondKey);
            } catch (IllegalArgumentException ignored) {
            }
            Integer secondInteger = (Integer) secondValue;
            Objects.requireNonNull(secondInteger);
            int exposureY = secondInteger;
            // target is cast to TaskEnvironment here, so this branch relies on the mode-1
            // constructor; the module it holds may be null.
            Module pipeline = ((PipelineHolder) environment.target).module;
            PendingResult capture;
            if (pipeline != null) {
               ExecutorHolder executorHolder = (ExecutorHolder) pipeline.executorHolder;
               // The snapshot task is built from the pipeline's executor holder and both option
               // values, then turned into a future.
               SnapshotTask mDeferredSnapshot = new SnapshotTask(executorHolder, exposureX, exposureY);
               capture = FutureUtils.nonCancellationPropagating(FutureAdapter.getFuture(mDeferredSnapshot));
            } else {
               Exception failure = new Exception("Failed to take picture: pipeline is not ready.");
               // Without a pipeline, the result is a FutureBase that carries the failure instead
               // of a snapshot.
               capture = new FutureBase(failure, 1);
            }

            List captureFutures = (List) Collections.singletonList(capture);

            // The one-element list of futures is copied into a fresh ArrayList and wrapped in a
            // ListFlow, which becomes the returned PendingResult.
            return new ListFlow(new ArrayList<>(captureFutures), true, HorizontalMode.defaultFlag());
         default:
            // Mode 0 passes all three arguments to the delegate unchanged.
            return this.delegate.takePicture(captureConfigs, captureMode, flashType);
      }
   }

   @Override
   public final void addListener(CaptureListener listener) {
      this.delegate.addListener(listener);
   }
}
