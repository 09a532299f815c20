/*
 * Links a CameraX PreviewView to pinch-zoom handling and manages a feedback overlay view. The
 * constructor wires a ScaleGestureDetector and a touch listener onto the preview. attach hands
 * over the Camera and seeds zoomRatio from its zoom state. detach undoes the wiring and hides the
 * overlay. Zoom state reads go through getZoomState, which yields null when the camera or its
 * state is not available, and isZoomRangeValid screens a state's ratios before use.
 */
package unnamed;

import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.camera.core.Camera;
import androidx.camera.core.ZoomState;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public final class PreviewZoomController {

    public final PreviewView previewView;
    public final View overlayView;
    public final ScaleGestureDetector scaleDetector;

    public final int touchSlop;
    public final Executor mainExecutor;

    /**
     * Null until attach and again after detach; getZoomState relies on its catch to cover that
     * case.
     */
    public Camera cameraController;
    public float zoomRatio;
    public ViewPressAnimation pendingHideTask;
    public int generation;
    public boolean scaling;
    public boolean transforming;
    public float scaleStartX;
    public float scaleStartY;

    public PreviewZoomController(PreviewView previewView, View overlayView) {
        this.previewView = previewView;
        this.overlayView = overlayView;
        zoomRatio = 1.0f;
        // Touch slop is scaled for the display density of the preview's context.
        touchSlop = ViewConfiguration.get(previewView.getContext()).getScaledTouchSlop();
        mainExecutor = ContextCompat.getMainExecutor(previewView.getContext());

        scaleDetector = new ScaleGestureDetector(previewView.getContext(), new ZoomScaleListener(this, 0));
        // Quick scale (double-tap then drag) is turned off, so only two-finger pinches reach the
        // scale listener.
        scaleDetector.setQuickScaleEnabled(false);
        previewView.setClickable(true);
        previewView.setOnTouchListener(new PreviewTouchListener(this, 0));
    }

    // -- Public API ---------------------------------------------------------------------------

    public void attach(Camera camera) {
        cameraController = camera;
        var cam_ = getZoomState();
        // Falls back to 1.0 when no zoom state can be read.
        zoomRatio = cam_ != null ? cam_.getZoomRatio() : 1.0f;
    }

    public void detach() {
        generation++;
        cameraController = null;
        previewView.setOnTouchListener(null);
        // The pending hide task is removed before it is cleared, so it cannot run on the overlay
        // after detach.
        if (pendingHideTask != null) overlayView.removeCallbacks(pendingHideTask);
        pendingHideTask = null;
        overlayView.animate().cancel();
        overlayView.clearAnimation();
        // INVISIBLE hides the overlay but keeps its layout space.
        overlayView.setVisibility(View.INVISIBLE);
    }

    /**
     * Checks whether all zoom range fields from CameraX are finite and coherent.
     */
    public static boolean isZoomRangeValid(PreviewZoomController controller, ZoomState state) {
        // All three values must be finite, and the maximum ratio must be strictly above the minimum, so
        // equal bounds fail.
        return isFinite(state.getMinZoomRatio())
                && isFinite(state.getMaxZoomRatio())
                && isFinite(state.getZoomRatio())
                && state.getMaxZoomRatio() > state.getMinZoomRatio();
    }

    public static boolean isFinite(float v) {
        // Rejects NaN and both infinities.
        return !Float.isNaN(v) && !Float.isInfinite(v);
    }

    public ZoomState getZoomState() {
        try {
            // Throws NullPointerException when cameraController is null; that and any other
            // RuntimeException give null, as does a LiveData holding no value yet.
            return cameraController.getCameraInfo().getZoomState().getValue();
        } catch (RuntimeException ignored) {
            return null;
        }
    }

}
