/*
 * Runnable that captures the arguments of a camera capture-started event and, when run, passes
 * them with the owner's callback to CaptureCallbacks.dispatchCaptureStarted.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public final class CaptureCallbackTask implements Runnable {
    public final CameraHolder owner;

    public final CameraCaptureSession session;

    public final CaptureRequest request;

    public final Surface surface;

    public final long timestamp;

    public CaptureCallbackTask(CameraHolder owner, CameraCaptureSession session, CaptureRequest request, Surface surface, long timestamp) {
        this.owner = owner;
        this.session = session;
        this.request = request;
        this.surface = surface;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The callback is read from owner when run, not at construction, and the cast throws
        // ClassCastException if it is not a CaptureCallback.
        CaptureCallbacks.dispatchCaptureStarted((CameraCaptureSession.CaptureCallback) owner.callback, session, request, surface, timestamp);
    }
}
