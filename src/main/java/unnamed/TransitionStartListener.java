/*
 * When a platform transition starts, points the stored enter and exit transitions at their view
 * lists through TransitionImpl. When the transition ends, the listener detaches itself, so it
 * serves one run of that transition. Either stored transition may be null and is then skipped.
 * Cancel, pause and resume are ignored.
 */
package unnamed;

import android.transition.Transition;

import java.util.ArrayList;

public final class TransitionStartListener implements Transition.TransitionListener {
   public final void onTransitionStart(Transition transition) {
      TransitionImpl impl = this.transitionImpl;
      Object target = this.enterTransition;
      if (target != null) {
         impl.replaceTargetsRecursive(target, this.enterViews, (ArrayList)null);
      }

      // The exit transition is handled separately, so a null enter transition does not stop the
      // exit retargeting.
      target = this.exitTransition;
      if (target != null) {
         impl.replaceTargetsRecursive(target, this.exitViews, (ArrayList)null);
      }

   }

   public final TransitionImpl transitionImpl;
   public final Object enterTransition;
   public final ArrayList enterViews;
   public final Object exitTransition;
   public final ArrayList exitViews;

   public TransitionStartListener(TransitionImpl transitionImpl, Object enterTransition, ArrayList enterViews, Object exitTransition, ArrayList exitViews) {
      this.transitionImpl = transitionImpl;
      this.enterTransition = enterTransition;
      this.enterViews = enterViews;
      this.exitTransition = exitTransition;
      this.exitViews = exitViews;
   }

   public final void onTransitionEnd(Transition transition) {
      // Because the listener removes itself here, a later run of the same transition does not
      // repeat the retargeting.
      transition.removeListener(this);
   }

   public final void onTransitionCancel(Transition transition) {
   }

   public final void onTransitionPause(Transition transition) {
   }

   public final void onTransitionResume(Transition transition) {
   }
}
