package unnamed;

import android.content.Context;

/**
 * Screen measures for the layouts built in code: dp to pixels, and the screen's width.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    /** dp times the display density, rounded to the nearest pixel. */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The width of the display in pixels. */
    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
