/*
 * Listener for the ViewPropertyAnimator that moves one item view. On cancel it snaps the view back
 * on each axis that moved. On end it detaches itself and hands the view holder back to the owning
 * u4ef.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class PendingAnimationListener extends AnimatorListenerAdapter {

    public final u4ef owner;
    public final bh viewHolder;
    public final int hasDeltaX;
    public final View itemView;
    public final int hasDeltaY;
    public final ViewPropertyAnimator animator;

    public PendingAnimationListener(u4ef defaultItemAnimator, bh viewHolder, int i, View view, int i2, ViewPropertyAnimator viewPropertyAnimator) {
        this.owner = defaultItemAnimator;
        this.viewHolder = viewHolder;
        this.hasDeltaX = i;
        this.itemView = view;
        this.hasDeltaY = i2;
        this.animator = viewPropertyAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int i = this.hasDeltaX;
        View view = this.itemView;
        int i2 = this.hasDeltaY;
        // A nonzero hasDeltaX or hasDeltaY marks that axis as animated, so only that axis is reset
        // to 0.
        if (i != 0) {
            view.setTranslationX(0.0f);
        }
        if (i2 != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The listener is cleared first because a view reuses the same ViewPropertyAnimator, and
        // later animations would otherwise call back into this one. After that, the owner's ԩ
        // receives the holder, the holder leaves the ށ collection, and ԯ runs.
        this.animator.setListener(null);
        u4ef defaultItemAnimator = this.owner;
        bh viewHolder = this.viewHolder;
        defaultItemAnimator.ԩ(viewHolder);
        defaultItemAnimator.ށ.remove(viewHolder);
        defaultItemAnimator.ԯ();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
