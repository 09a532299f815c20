package unnamed;

import android.view.View;

/**
 * Ends the focus indicator of PreviewZoomController once it has shrunk into place (ViewPressAnimation):
 * kind 0 fades it out after a short pause, kind 1 (the fade's end) hides it. A newer tap (another
 * generation) or a detached controller leaves the indicator alone.
 */
public final class IndicatorEndAction implements Runnable {
    public final int expectedGen;
    public final PreviewZoomController controller;
    public final View view;
    public final int kind;

    public IndicatorEndAction(int expectedGen, PreviewZoomController controller, View view, int kind) {
        this.expectedGen = expectedGen;
        this.controller = controller;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (expectedGen != controller.generation || controller.cameraController == null) {
            return;
        }
        if (kind == 0) {
            view.animate().alpha(0.0f).setStartDelay(600L).setDuration(200L).withEndAction(new IndicatorEndAction(expectedGen, controller, view, 1)).start();
        } else {
            view.setVisibility(View.INVISIBLE);
            view.setAlpha(1.0f);
        }
    }
}
