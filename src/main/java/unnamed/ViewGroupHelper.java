/*
 * Static pass-throughs to ViewGroup: reading and setting its transition-group flag and reading its
 * current nested scroll axes.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupHelper {

    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        return viewGroup.isTransitionGroup();
    }

    public static void setTransitionGroup(ViewGroup viewGroup, boolean isTransitionGroup) {
        viewGroup.setTransitionGroup(isTransitionGroup);
    }

    public static int getNestedScrollAxes(ViewGroup viewGroup) {
        return viewGroup.getNestedScrollAxes();
    }
}
