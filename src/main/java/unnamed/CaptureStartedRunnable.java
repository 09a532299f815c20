/*
 * Defers one onCaptureStarted call. The constructor stores the session, request, timestamp and
 * frame number, and run passes them unchanged to the CameraHolder's listener. That listener must
 * be a CameraCaptureSession.CaptureCallback, or the cast fails.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

/**
 * 捕捉开始时的 Runnable
 */
public final class CaptureStartedRunnable implements Runnable {

    /**
     * 持有捕获回调的对象
     */
    public final CameraHolder callback;

    /**
     * 相机捕获会话
     */
    public final CameraCaptureSession session;

    /**
     * 捕获请求
     */
    public final CaptureRequest request;

    /**
     * 捕获的时间戳，以纳秒为单位
     */
    public final long timestampNanos;

    /**
     * 捕获的帧编号
     */
    public final long frameNumber;

    /**
     * CaptureStartedRunnable 构造函数
     *
     * @param callback       持有捕获回调的对象
     * @param session        相机捕获会话
     * @param request        捕获请求
     * @param timestampNanos 捕获的时间戳，以纳秒为单位
     * @param frameNumber    捕获的帧编号
     */
    public CaptureStartedRunnable(CameraHolder callback,
                                  CameraCaptureSession session,
                                  CaptureRequest request,
                                  long timestampNanos,
                                  long frameNumber) {
        // Every field is final, so each run call delivers exactly the values given here, however
        // late or on whichever thread it executes.
        this.callback = callback;
        this.session = session;
        this.request = request;
        this.timestampNanos = timestampNanos;
        // The timestamp and frame number are stored as given, with no unit conversion.
        this.frameNumber = frameNumber;
    }

    /**
     * 执行捕获开始时的操作
     */
    @Override
    public final void run() {
        ((CameraCaptureSession.CaptureCallback) callback.listener).onCaptureStarted(session, request, timestampNanos, frameNumber);
    }
}
