/*
 * Capture-result predicate that passes each TotalCaptureResult on to the host's result handler.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureCompletedAdapter implements CaptureResultPredicate {
   public final CameraControllerState host;

   public CaptureCompletedAdapter(CameraControllerState host) {
      this.host = host;
   }

   @Override
   public final boolean matches(TotalCaptureResult result) {
      ((CaptureResultHandler) this.host.resultHandler).handle(result);
      // Always reports no match, so the handler call is its only effect.
      return false;
   }
}
