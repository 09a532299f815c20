/*
 * Shows or hides a DimOverlay together with the window brightness. fadeIn makes the overlay
 * opaque, saves the current brightness and sets full brightness; clear hides the overlay and
 * restores the saved value. Before any fadeIn, savedBrightness is 0, which clear would apply.
 */
package unnamed;

import android.view.WindowManager;

public final class ScreenDimEffect implements TimeoutScheduler {

    public final DimOverlay target;
    public float savedBrightness;

    public ScreenDimEffect(DimOverlay dimOverlay) {
        this.target = dimOverlay;
    }

    @Override
    public final void fadeIn(long duration, ResultSnapshot onComplete) {
        target.setAlpha(1.0f);
        WindowManager.LayoutParams lp = target.window.getAttributes();
        savedBrightness = lp.screenBrightness;
        lp.screenBrightness = 1.0f;
        target.window.setAttributes(lp);
        // The change is applied at once, and onComplete runs before fadeIn returns.
        onComplete.onComplete();
    }

    @Override
    public final void clear() {
        target.setAlpha(0.0f);
        WindowManager.LayoutParams lp = target.window.getAttributes();
        lp.screenBrightness = savedBrightness;
        target.window.setAttributes(lp);
    }
}
