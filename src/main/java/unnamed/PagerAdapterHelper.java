/*
 * Pager view contract: current position, item count, and lookups between child views, their
 * positions and their indexes.
 */
package unnamed;

import android.view.View;

public abstract interface PagerAdapterHelper
{
    public abstract int getCurrentPosition();

    public abstract int getItemCount();

    public abstract int getPositionForView(View view);

    public abstract View getViewAt(int i);

    public abstract int getViewIndex(View view);

}
