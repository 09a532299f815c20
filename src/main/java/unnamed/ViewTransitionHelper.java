/*
 * Static pass-through that sets a view's transition visibility value.
 */
package unnamed;

import android.view.View;

public abstract class ViewTransitionHelper {
    public static void setTransitionVisibility(View view, int vis) {
        view.setTransitionVisibility(vis);
    }
}
