/*
 * Triggers a snap once a RecyclerView scroll that actually moved has come to rest.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener extends ScrollCallback {
    public final SnapController scrollOwner;
    /**
     * Set by any non-zero scroll delta and cleared when the snap fires, so reaching idle without
     * movement does not snap.
     */
    public boolean scrolled;

    public ScrollStateListener(SnapController snapHelper) {
        this.scrollOwner = snapHelper;
        this.scrolled = false;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 0 is RecyclerView's idle state.
        if (newState == 0 && this.scrolled) {
            this.scrolled = false;
            this.scrollOwner.snapToTargetExistingView();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx != 0 || dy != 0) {
            this.scrolled = true;
        }
    }
}
