/*
 * Nested-scroll callback whose dispatchNestedScroll also takes an int[] consumed array.
 */
package unnamed;

import android.view.View;

public interface NestedScrollConsumer extends NestedScrollBase {
    void dispatchNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
