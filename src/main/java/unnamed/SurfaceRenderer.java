/*
 * Shows surface requests in a SurfaceView placed inside the container FrameLayout and can snapshot
 * that view into a Bitmap. bind() creates or reuses the view, hooks a release listener onto the
 * request's surface, then posts the rest of the request handling to the view. captureBitmap()
 * blocks briefly on a semaphore while a short-lived background handler thread receives the copy
 * result. The resolution field, shared with the parent class, decides whether bind() rebuilds the
 * view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class SurfaceRenderer extends PreviewRenderer {
    public SurfaceView surfaceView;
    public final SurfaceState surfaceCallback = new SurfaceState(this);

    public SurfaceRenderer(FrameLayout frameLayout, RendererSettings surfaceEdge) {
        super(frameLayout, surfaceEdge);
    }

    @Override
    public final View getView() {
        return surfaceView;
    }

    @Override
    public final Bitmap captureBitmap() {
        // Returns null unless a view exists and its surface is valid, so callers must handle a
        // missing snapshot.
        if (surfaceView != null && surfaceView.getHolder().getSurface() != null && surfaceView.getHolder().getSurface().isValid()) {
            Semaphore semaphore = new Semaphore(0);
            Bitmap bitmap = Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
            HandlerThread handlerThread = new HandlerThread("pixelCopyRequest Thread");
            handlerThread.start();
            Handler handler = new Handler(handlerThread.getLooper());
            // The copy completes on the background thread; wait at most 100 ms for it.
            PixelCopyHelper.request(surfaceView, bitmap, new PixelCopyListener(semaphore), handler);
            try {
                // The tryAcquire result is ignored, so after a 100 ms timeout or an interrupt the
                // bitmap is still returned, possibly without the copied pixels.
                semaphore.tryAcquire(1, 100, TimeUnit.MILLISECONDS);
                return bitmap;
            } catch (InterruptedException e) {
                return bitmap;
            } finally {
                // Runs on every return path, so each call's handler thread is stopped.
                handlerThread.quitSafely();
            }
        }
        return null;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void bind(SurfaceRequest surfaceRequest, Continuation3 onSurfaceNotInUseListener) {
        boolean first = surfaceView == null;
        boolean bool = Objects.equals(resolution, surfaceRequest.resolution);
        // Recreate the SurfaceView only when none exists yet or the resolution changed.
        if (first || !bool) {
            resolution = surfaceRequest.resolution;
            // getClass() throws NullPointerException here if the request carries no resolution,
            // before any view is built.
            surfaceRequest.resolution.getClass();
            surfaceView = new SurfaceView(container.getContext());
            surfaceView.setLayoutParams(
                    new FrameLayout.LayoutParams(resolution.getWidth(), resolution.getHeight()));
            // Clearing the container first leaves only the newest SurfaceView in it.
            container.removeAllViews();
            container.addView(this.surfaceView);
            this.surfaceView.getHolder().addCallback(this.surfaceCallback);
        }

        Executor mainThreadExecutor =
                AppPreferences.getMainExecutor(surfaceView.getContext());
        ActionRunnable2 onSurfaceSafeToRelease = new ActionRunnable2(onSurfaceNotInUseListener, 25);
        ReleaseSignal releaseSignal = surfaceRequest.surface.releaseSignal;
        // Without a release signal no release listener is registered.
        if (releaseSignal != null) {
            releaseSignal.addListener(onSurfaceSafeToRelease, mainThreadExecutor);
        }
        // Posting defers the remaining request handling until the view's message queue runs it.
        surfaceView.post(new DispatchTask2(this, surfaceRequest, onSurfaceNotInUseListener, 18));
    }

    @Override
    public final PendingFuture getFeatureKey() {
        return ResultConstants.EMPTY;
    }
}
