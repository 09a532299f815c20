/*
 * Contract for a camera capture session: its tag, id, state callback, surfaces and executor, plus
 * submitting requests and swapping the session callback.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;

public interface CaptureSessionState {
    Object getSessionTag();

    int getSessionId();

    CameraCaptureSession.StateCallback getStateCallback();

    List getSurfaces();

    SessionCallback getCallback();

    Executor getExecutor();

    void submitRequest(CaptureRequest request);

    void setCallback(SessionCallback callback);
}
