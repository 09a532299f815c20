package unnamed;

import android.content.Context;

/**
 * dp to pixels for the screens' margins and paddings (the care plan rows, the trial timeline's
 * insets): dp times the display density, rounded to the nearest pixel.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
