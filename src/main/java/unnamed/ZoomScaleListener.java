package unnamed;

import android.view.ScaleGestureDetector;

import androidx.camera.core.Camera;
import androidx.camera.core.ZoomState;
import androidx.core.math.MathUtils;

/**
 * PreviewZoomController's pinch: each scale step multiplies the zoom ratio by the gesture's factor,
 * kept within the camera's own range. With no camera attached, or a zoom range that can't be read,
 * the pinch does nothing.
 */
public final class ZoomScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final PreviewZoomController controller;
    public final int kind;

    public ZoomScaleListener(PreviewZoomController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        if (controller.cameraController == null) {
            return false;
        }
        controller.scaling = true;
        controller.transforming = true;
        controller.scaleStartX = detector.getFocusX();
        controller.scaleStartY = detector.getFocusY();
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        Camera camera = controller.cameraController;
        ZoomState state = controller.getZoomState();
        if (camera == null || state == null || !PreviewZoomController.isZoomRangeValid(controller, state)) {
            return false;
        }
        float ratio = MathUtils.clamp(controller.zoomRatio * detector.getScaleFactor(), state.getMinZoomRatio(), state.getMaxZoomRatio());
        controller.zoomRatio = ratio;
        camera.getCameraControl().setZoomRatio(ratio);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        controller.scaling = false;
    }
}
