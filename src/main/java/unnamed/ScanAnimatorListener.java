package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import plant.master.ui.activity.album.ScanView;

/**
 * ScanView's sweep runs back and forth (REVERSE repeats): at each turn the strip is mirrored, so
 * its leading edge stays in front of the direction it now moves in.
 */
public final class ScanAnimatorListener extends AnimatorListenerAdapter {
    public final ScanView scanView;
    public final int kind;

    public ScanAnimatorListener(ScanView scanView, int kind) {
        this.scanView = scanView;
        this.kind = kind;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        scanView.flipped = !scanView.flipped;
    }
}
