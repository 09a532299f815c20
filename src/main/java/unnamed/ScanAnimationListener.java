/*
 * Drives a ScanView's scan animation by turning each animated float into a translation held in the
 * view's matrix, then requesting a redraw. The mode chosen at construction picks the axis and the
 * mirroring rule: modes 0 and 1 move vertically, while 2 and any other value move horizontally. On
 * each axis, one mode mirrors when the view is flipped and the other mirrors when it is not.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.ValueAnimator;
import android.graphics.Matrix;

import plant.master.ui.activity.album.ScanView;

public final class ScanAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Values outside 0 to 2 take the default branch, a horizontal move that mirrors when the view
     * is flipped.
     */
    public final int mode;
    public final ScanView scanView;

    public ScanAnimationListener(ScanView scanView, int mode) {
        this.mode = mode;
        this.scanView = scanView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Float f;
        // Scale factor along the moving axis; it stays -1 (mirrored) unless the branch's flip test
        // sets it to 1.
        float f2 = -1.0f;
        switch (this.mode) {
            case 0:
                ScanView scanView = this.scanView;
                int i = ScanView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(valueAnimator, "animation");
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                // A value that is not a Float leaves the matrix untouched and skips the redraw.
                if (animatedValue2 instanceof Float) {
                    f = (Float) animatedValue2;
                } else {
                    f = null;
                }
                if (f != null) {
                    float floatValue = f.floatValue();
                    // setTranslate resets the matrix first, so no transform from an earlier frame
                    // accumulates; preScale then applies the mirror before the move. Example:
                    // value 120 with flipped true gives scale -1, so a point at y 10 lands at -10
                    // + 120 = 110.
                    scanView.matrix.setTranslate(0.0f, floatValue);
                    Matrix matrix = scanView.matrix;
                    if (!scanView.flipped) {
                        f2 = 1.0f;
                    }
                    matrix.preScale(1.0f, f2);
                    scanView.invalidate();
                    return;
                }
                return;
            case 1:
                ScanView scanView2 = this.scanView;
                int i2 = ScanView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(valueAnimator, "animation");
                Object animatedValue3 = valueAnimator.getAnimatedValue();
                if (animatedValue3 instanceof Float) {
                    f = (Float) animatedValue3;
                } else {
                    f = null;
                }
                if (f != null) {
                    float floatValue2 = f.floatValue();
                    scanView2.matrix.setTranslate(0.0f, floatValue2);
                    Matrix matrix2 = scanView2.matrix;
                    // Opposite test from mode 0, so this mode mirrors when the view is not
                    // flipped.
                    if (scanView2.flipped) {
                        f2 = 1.0f;
                    }
                    matrix2.preScale(1.0f, f2);
                    scanView2.invalidate();
                    return;
                }
                return;
            case 2:
                ScanView scanView3 = this.scanView;
                int i3 = ScanView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(valueAnimator, "animation");
                Object animatedValue4 = valueAnimator.getAnimatedValue();
                if (animatedValue4 instanceof Float) {
                    f = (Float) animatedValue4;
                } else {
                    f = null;
                }
                if (f != null) {
                    float floatValue3 = f.floatValue();
                    // Horizontal counterpart: the value shifts along x and the mirror is applied
                    // to x.
                    scanView3.matrix.setTranslate(floatValue3, 0.0f);
                    Matrix matrix3 = scanView3.matrix;
                    if (scanView3.flipped) {
                        f2 = 1.0f;
                    }
                    matrix3.preScale(f2, 1.0f);
                    scanView3.invalidate();
                    return;
                }
                return;
            default:
                ScanView scanView4 = this.scanView;
                int i4 = ScanView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(valueAnimator, "animation");
                Object animatedValue5 = valueAnimator.getAnimatedValue();
                if (animatedValue5 instanceof Float) {
                    f = (Float) animatedValue5;
                } else {
                    f = null;
                }
                if (f != null) {
                    float floatValue4 = f.floatValue();
                    scanView4.matrix.setTranslate(floatValue4, 0.0f);
                    Matrix matrix4 = scanView4.matrix;
                    // Same flip rule as mode 0, applied to the x axis.
                    if (!scanView4.flipped) {
                        f2 = 1.0f;
                    }
                    matrix4.preScale(f2, 1.0f);
                    scanView4.invalidate();
                    return;
                }
                return;
        }
    }
}
