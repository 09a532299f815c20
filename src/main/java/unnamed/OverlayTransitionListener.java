/*
 * Keeps overlayView in sceneRoot's overlay while the animation plays, and takes it out at the end.
 * A reverse start adds the view and tags originalView with it under save_overlay_view. A forward
 * end, the single-argument onAnimationEnd, or Ԭ while overlayAdded is true clears the tag and
 * removes the view. Pause removes the view and resume adds it back, and Ԫ calls buVar.މ with this
 * listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zackratos.ultimatebarx.ultimatebarx.R;

public final class OverlayTransitionListener extends AnimatorListenerAdapter implements au {
    /**
     * Starts true, so Ԭ removes the overlay even if no reverse start has run.
     */
    public   boolean overlayAdded = true;
    public final View overlayView;
    public final View originalView;
    public final ViewGroup sceneRoot;
    public final ue26 transition;

    public OverlayTransitionListener(ue26 ue26Var, ViewGroup viewGroup, View view, View view2) {
        this.transition = ue26Var;
        this.sceneRoot = viewGroup;
        this.overlayView = view;
        this.originalView = view2;
    }

    @Override
    public final void Ϳ(bu buVar) {
    }

    @Override
    public final void Ԩ() {
    }

    @Override
    public final void ԩ() {
    }

    @Override
    public final void Ԫ(bu buVar) {
        buVar.މ(this);
    }

    @Override
    public final void Ԭ(bu buVar) {
        if (this.overlayAdded) {
            removeOverlay();
        }
    }

    public final void removeOverlay() {
        // Clearing overlayAdded stops a later Ԭ from removing the view again.
        this.originalView.setTag(R.id.save_overlay_view, null);
        this.sceneRoot.getOverlay().remove(this.overlayView);
        this.overlayAdded = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        removeOverlay();
    }

    @Override
    public final void onAnimationPause(Animator animator) {
        this.sceneRoot.getOverlay().remove(this.overlayView);
    }

    @Override
    public final void onAnimationResume(Animator animator) {
        View view = this.overlayView;
        // The view is added back only when it has no parent; if something else holds it, the ue26
        // transition is cancelled instead.
        if (view.getParent() == null) {
            this.sceneRoot.getOverlay().add(view);
        } else {
            this.transition.cancel();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean z10) {
        // A reverse end keeps the overlay; only a forward end removes it.
        if (z10) {
            return;
        }
        removeOverlay();
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean z10) {
        // Only a reverse start adds the overlay and sets overlayAdded; a forward start does
        // nothing here.
        if (z10) {
            View view = this.originalView;
            View view2 = this.overlayView;
            view.setTag(R.id.save_overlay_view, view2);
            this.sceneRoot.getOverlay().add(view2);
            this.overlayAdded = true;
        }
    }
}
