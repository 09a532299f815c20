/*
 * Provides a recursive check for running layout transitions and a shared MarginLayoutParams with
 * MATCH_PARENT size and zero margins.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class ViewLayoutUtil {

    /**
     * One static instance is shared, so changing its margins affects every user.
     */
    public static final ViewGroup.MarginLayoutParams emptyMarginParams;

    // True if this view or any view below it is running a layout transition.
    public static boolean hasLayoutTransitionInProgress(View view) {
        if (view instanceof ViewGroup viewGroup) {
            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            boolean isLayoutChanging = layoutTransition != null && layoutTransition.isChangingLayout();
            if (isLayoutChanging) {
                return true;
            }
            // The search is depth-first and returns at the first subtree that reports a change. A
            // view that is not a ViewGroup ends its branch with false.
            int count = viewGroup.getChildCount();
            for (int i = 0; i < count; ++i) {
                if (hasLayoutTransitionInProgress(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    static {
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height.
        emptyMarginParams = new ViewGroup.MarginLayoutParams(-1, -1);

        emptyMarginParams.setMargins(0, 0, 0, 0);
    }
}
