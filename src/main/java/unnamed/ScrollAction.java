/*
 * Holds one pending RecyclerView scroll request and applies it in perform. A set target position
 * wins and is consumed. Otherwise a pending scroll by dx and dy is validated, handed to the view
 * and then cleared.
 */
package unnamed;

import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollAction
{
    public int dx;
    public int dy;
    public int duration;
    public Interpolator interpolator;
    public int targetPosition = -1;
    public boolean pending;
    
    public final void perform(final RecyclerView recyclerView) {
        if (this.targetPosition >= 0) {
            final int targetPosition = this.targetPosition;
            // The target is reset before the call, so the jump happens only once.
            this.targetPosition = -1;
            recyclerView.ޜ(targetPosition);
            this.pending = false;
            return;
        }
        if (this.pending) {
            // Duration must be at least 1; an interpolator with duration 0 gets the more specific
            // message.
            if (this.interpolator != null && this.duration < 1) {
                throw new IllegalStateException("If you provide an interpolator, you must set a positive duration");
            }
            if (this.duration < 1) {
                throw new IllegalStateException("Scroll duration must be a positive number");
            }
            recyclerView.ࢠ.ԩ(this.dx, this.dy, this.duration, this.interpolator);
            this.pending = false;
        }
    }
}
