/*
 * Runs one of two touch actions for a TouchForwardingListener, chosen by kind. Kind 0 stops the
 * source view's parent from intercepting touch events. Any other kind starts forwarding: it
 * cancels the listener's pending runnables and asks the listener to begin. If that succeeds, it
 * sends the source view a cancel event and sets forwarding to true.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchRunnable implements Runnable {
   public final int kind;
   public final TouchForwardingListener owner;

   public TouchRunnable(TouchForwardingListener owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override // java.lang.Runnable
   public final void run() {
      MotionEvent obtain;
      switch (this.kind) {
         case 0:
            ViewParent parent = this.owner.sourceView.getParent();
            if (parent != null) {
               parent.requestDisallowInterceptTouchEvent(true);
               break;
            }
            break;
         default:
            TouchForwardingListener touchForwardingListener = this.owner;
            touchForwardingListener.cancelPendingRunnables();
            View src = touchForwardingListener.sourceView;
            // Forwarding starts only for an enabled view that is not long-clickable, and only when
            // onForwardingStarted returns true.
            if (src.isEnabled() && !src.isLongClickable() && touchForwardingListener.onForwardingStarted()) {
               src.getParent().requestDisallowInterceptTouchEvent(true);
               long now = SystemClock.uptimeMillis();
               // Action 3 is MotionEvent.ACTION_CANCEL at coordinates 0,0, so the source view
               // drops its own in-progress touch handling.
               obtain = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
               src.onTouchEvent(obtain);
               // MotionEvent.obtain takes the event from a pool, so it is recycled once the source
               // view has handled it.
               obtain.recycle();
               touchForwardingListener.forwarding = true;
               break;
            }
            break;
      }
   }
}
