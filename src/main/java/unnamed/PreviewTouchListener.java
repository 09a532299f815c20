/*
 * Handles touches on the camera preview for PreviewZoomController. Every event goes to the
 * controller's scale detector first. The gesture's state is then tracked in fields shared with the
 * controller: whether it moved or used a second finger, and where it started. On release of an
 * unmoved single-finger touch that was not a pinch, the camera focuses and meters at that point
 * and a new overlay task is posted.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;

/**
 * PreviewZoomController's touches on the preview: every event goes to the pinch detector; a tap
 * (one finger, moved less than the touch slop, no pinch) focuses and meters at that point and shows
 * the overlay indicator there.
 */
public final class PreviewTouchListener implements View.OnTouchListener {
    public final PreviewZoomController controller;
    public final int kind;

    public PreviewTouchListener(PreviewZoomController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        PreviewZoomController c = controller;
        // The detector sees each event before the switch, so the scaling flag is current by the
        // time ACTION_UP checks it.
        c.scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture clears the moved flag and records its start point for the slop
                // check.
                c.transforming = false;
                c.scaleStartX = event.getX();
                c.scaleStartY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                c.transforming = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Each axis is checked on its own. With a slop of 8, a move of 5 in x and 9 in y
                // counts as moved.
                if (Math.abs(event.getX() - c.scaleStartX) > c.touchSlop || Math.abs(event.getY() - c.scaleStartY) > c.touchSlop) {
                    c.transforming = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!c.transforming && !c.scaling) {
                    focusAt(event.getX(), event.getY());
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this listener.
        return true;
    }

    private void focusAt(float x, float y) {
        PreviewZoomController c = controller;
        Camera camera = c.cameraController;
        // With no camera bound, a tap neither focuses nor shows the overlay.
        if (camera == null) {
            return;
        }
        MeteringPoint point = c.previewView.getMeteringPointFactory().createPoint(x, y);
        camera.getCameraControl().startFocusAndMetering(new FocusMeteringAction.Builder(point).build());
        // The earlier task is removed first so only the newest one stays queued, and the new task
        // receives the incremented generation.
        if (c.pendingHideTask != null) {
            c.overlayView.removeCallbacks(c.pendingHideTask);
        }
        c.generation++;
        c.pendingHideTask = new ViewPressAnimation(c.generation, c, c.overlayView, x, y);
        c.overlayView.post(c.pendingHideTask);
    }
}
