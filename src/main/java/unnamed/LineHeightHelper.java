/*
 * Static pass-through that sets a TextView's line height in a given unit.
 */
package unnamed;

import android.widget.TextView;

public abstract class LineHeightHelper {
    public static void setLineHeight(TextView textView, int unit, float height) {
        textView.setLineHeight(unit, height);
    }
}
