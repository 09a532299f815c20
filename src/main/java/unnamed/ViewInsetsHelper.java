package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsHelper {
    /**
     * Returns the root window insets of the view as a {@link WindowInsets2}, linked to itself and
     * to the view's root view, or null when the view has no root insets.
     */
    public static WindowInsets2 getRootInsetsCompat(View view) {
        WindowInsets rootInsets = view.getRootWindowInsets();
        if (rootInsets == null) return null;

        // View.getRootWindowInsets() is null until the view is attached to a window, so callers
        // must handle a null result.
        WindowInsets2 compat = WindowInsets2.wrap(null, rootInsets);
        WindowInsetsHolder holder = compat.holder;
        // The holder is pointed back at this same wrapper and at the root view before the wrapper
        // is returned.
        holder.setRootWindowInsets(compat);
        holder.setRootView(view.getRootView());
        return compat;
    }

    public static int getScrollIndicators(View view) {
        return view.getScrollIndicators();
    }

    public static void setScrollIndicators(View view, int indicators) {
        view.setScrollIndicators(indicators);
    }

    /**
     * Only the indicator bits set in mask change; the others keep their current values.
     */
    public static void setScrollIndicatorsMasked(View view, int indicators, int mask) {
        view.setScrollIndicators(indicators, mask);
    }
}
