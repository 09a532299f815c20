/*
 * Routes each animation frame to one of several targets, with the handling picked by the kind
 * fixed at construction. Kinds 1 and 3 read the animated value as a Float fraction and apply it as
 * alpha. Kind 2 refreshes a drawable, kind 0 hands the frame to a fragment, and any other kind
 * invalidates a parent view. The target must be of the type its kind casts to, or the first frame
 * throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import plant.master.ui.activity.care.CarePlanLoadingFragment;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;

    public final Object target;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                CarePlanLoadingFragment.onBackgroundColorUpdate((CarePlanLoadingFragment) this.target, valueAnimator);
                return;
            case 1: {
                ContentHolder contentHolder = (ContentHolder) this.target;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                contentHolder.contentView.setAlpha(floatValue);
                return;
            }
            case 2: {
                LottieDrawable drawable = (LottieDrawable) this.target;
                CollectionMode collectionMode = drawable.collectionMode;
                // A null mode counts as AUTOMATIC, so only an explicit ENABLED redraws the
                // drawable itself; otherwise the overlay, when set, is given the current
                // composition.
                if ((collectionMode == null ? CollectionMode.AUTOMATIC : collectionMode) == CollectionMode.ENABLED) {
                    drawable.invalidateSelf();
                } else {
                    OverlayDelegate overlayDelegate = drawable.fallbackDrawable;
                    if (overlayDelegate != null) {
                        overlayDelegate.updateOverlay(drawable.compositionHolder.getComposition());
                    }
                }
                return;
            }
            case 3: {
                AlphaHolder alphaHolder = (AlphaHolder) this.target;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Scales the 0–1 fraction to a 0–255 paint alpha and truncates, so 0.5 gives 127.
                alphaHolder.paint.setAlpha((int) (floatValue * 255.0f));
                alphaHolder.alphaFraction = floatValue;
                return;
            }
            default:
                ((View) ((State) ((DispatchHolder) this.target).state).view.getParent()).invalidate();
                return;
        }
    }

    /**
     * Always uses kind 4, which reaches the default branch.
     */
    public AnimationUpdateListener(DispatchHolder holder, View view) {
        this.kind = 4;
        this.target = holder;
    }

    public AnimationUpdateListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
