/*
 * Runnable that delivers one CameraDevice state event to the StateCallback held in a wrapper.
 * Because it is a Runnable, the event can be posted to another thread or executor. The device and
 * the kind of event are fixed when the dispatcher is built.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

/**
 * 负责派发 {@link CameraDevice.StateCallback} 回调的任务
 */
public final class CameraStateDispatcher implements Runnable {

    public final int mode;
    public final CameraDevice device;
    public final CameraCallbackWrapper callbackHolder;

    public CameraStateDispatcher(final CameraCallbackWrapper callbackHolder, final CameraDevice device, final int mode) {
        this.mode = mode;
        this.callbackHolder = callbackHolder;
        this.device = device;
    }

    @Override
    public final void run() {
        // Mode 0 calls onClosed and mode 1 calls onDisconnected; any other value calls onOpened,
        // so mode 2, for example, reports an open.
        switch (this.mode) {
            case 0:
                ((CameraDevice.StateCallback) this.callbackHolder.callback).onClosed(this.device);
                return;
            case 1:
                ((CameraDevice.StateCallback) this.callbackHolder.callback).onDisconnected(this.device);
                return;
            default:
                ((CameraDevice.StateCallback) this.callbackHolder.callback).onOpened(this.device);
                return;
        }
    }
}
