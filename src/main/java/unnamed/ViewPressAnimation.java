/*
 * Runnable that shows a tap indicator view centred on a point. It first checks that its controller
 * is still on the same generation and still has a camera controller. It then clamps the view's
 * top-left corner so the view stays inside its parent, or inside the preview view when there is no
 * parent view, shows it at 1.35 scale, and animates it down to 1.0 over 120 ms before chaining an
 * IndicatorEndAction for the same generation.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.core.math.MathUtils;

public final class ViewPressAnimation implements Runnable {
    public final int $expectedGen;
    public final PreviewZoomController this$0;
    public final View val$view;
    public final float val$x;
    public final float val$y;

    public ViewPressAnimation(int i, PreviewZoomController previewZoomController, View view, float f, float f2) {
        this.$expectedGen = i;
        this.this$0 = previewZoomController;
        this.val$view = view;
        this.val$x = f;
        this.val$y = f2;
    }

    @Override
    public final void run() {
        View view = this.this$0.previewView;
        // A generation mismatch means a newer tap has replaced this one, so a stale runnable does
        // nothing.
        if (this.$expectedGen != this.this$0.generation || this.this$0.cameraController == null) {
            return;
        }
        // Clears the controller's pending reference only when it still points at this runnable, so
        // a newer pending task is left alone.
        if (this.this$0.pendingHideTask == this) {
            this.this$0.pendingHideTask = null;
        }
        View view2 = this.val$view;
        // An unmeasured view reports width 0, so the layout-params width is used instead; without
        // a positive size there is nothing to place.
        Integer numValueOf = Integer.valueOf(view2.getWidth());
        if (numValueOf.intValue() <= 0) {
            numValueOf = null;
        }
        int iIntValue = numValueOf != null ? numValueOf.intValue() : view2.getLayoutParams().width;
        if (iIntValue <= 0) {
            return;
        }
        ViewParent parent = view2.getParent();
        View view3 = parent instanceof View ? (View) parent : null;
        // The view is treated as square with side iIntValue; the upper bound for its left edge is
        // the container width minus that side, floored at 0.
        int width = (view3 != null ? view3.getWidth() : view.getWidth()) - iIntValue;
        float f = 0.0f;
        // Example: side 40, tap x 30 and a container width of 100 give 30 - 20 = 10, inside [0,
        // 60], so x = 10. A tap at x 5 gives -15, which clamps to 0.
        float clampedX = MathUtils.clamp(this.val$x - (iIntValue / 2.0f), 0.0f, width < 0 ? 0 : width);
        int height = (view3 != null ? view3.getHeight() : view.getHeight()) - iIntValue;
        if (height >= 0) {
            f = height;
        }
        float clampedY = MathUtils.clamp(this.val$y - (iIntValue / 2.0f), 0.0f, f);
        // Cancels any running animation first, so an earlier press cannot overwrite the new
        // position, alpha or scale.
        view2.animate().cancel();
        view2.clearAnimation();
        view2.setX(clampedX);
        view2.setY(clampedY);
        view2.setAlpha(1.0f);
        view2.setScaleX(1.35f);
        view2.setScaleY(1.35f);
        // 0 is View.VISIBLE.
        view2.setVisibility(0);
        view2.animate().scaleX(1.0f).scaleY(1.0f).setStartDelay(0L).setDuration(120L).withEndAction(new IndicatorEndAction(this.$expectedGen, this.this$0, view2, 0)).start();
    }
}
