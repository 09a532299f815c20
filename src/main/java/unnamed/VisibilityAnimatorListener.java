/*
 * Switches the owner's callback on when an animation starts (kind 0) or off when one ends (kind
 * 1); every other event goes to the adapter's empty default. Attaching one listener of each kind
 * to the same animation keeps the callback active for the span of its run.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;

    public final AnimatedOwner owner;

    public VisibilityAnimatorListener(AnimatedOwner animatedOwner, int kind) {
        this.kind = kind;
        this.owner = animatedOwner;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        // Kind 1 ignores starts, just as kind 0 ignores ends below.
        switch (this.kind) {
            case 0:
                this.owner.callback.setActive(true);
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 1:
                this.owner.callback.setActive(false);
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }
}
