package unnamed;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

import plant.master.ui.activity.base.CameraActivity;

/**
 * Kind 16: once the camera provider is ready (its future completes), binds the camera screen's
 * preview and capture to it. A failed or interrupted wait leaves the camera unbound.
 */
public final class ArgRunnable implements Runnable {
    public final ListenableFuture future;
    public final int kind;
    public final CameraActivity activity;

    public ArgRunnable(ListenableFuture future, int kind, CameraActivity activity) {
        this.future = future;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            ProcessCameraProvider provider = (ProcessCameraProvider) this.future.get();
            this.activity.bindCamera(provider);
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
    }
}
