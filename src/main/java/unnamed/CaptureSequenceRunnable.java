/*
 * Holds the arguments of a capture-sequence-completed event so the call can run later as a
 * Runnable, forwarding them to the owner's callback.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSequenceRunnable implements Runnable {
    /**
     * The owner's callback must hold a CameraCaptureSession.CaptureCallback, or run throws
     * ClassCastException; it is read when run executes, not at construction.
     */
    public final CameraHolder owner;
    public final long frameNumber;
    public final CameraCaptureSession session;
    public final int sequenceId;

    public CaptureSequenceRunnable(CameraHolder owner, CameraCaptureSession session, int sequenceId, long frameNumber) {
        this.owner = owner;
        this.session = session;
        this.sequenceId = sequenceId;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        ((CameraCaptureSession.CaptureCallback)this.owner.callback).onCaptureSequenceCompleted(this.session, this.sequenceId, this.frameNumber);
    }
}
