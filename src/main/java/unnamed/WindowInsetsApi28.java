/*
 * Insets wrapper that uses the platform display-cutout calls added in API 28. consumeDisplayCutout
 * wraps the platform result with a null first argument, and getDisplayCutout wraps a non-null
 * cutout or returns null. Equality compares platformInsets and consumedInsets, while the hash uses
 * only platformInsets.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsApi28 extends WindowInsetsBase {

    public WindowInsetsApi28(WindowInsets2 windowInsetCompat, WindowInsets windowInsets) {
        super(windowInsetCompat, windowInsets);
    }

    @Override
    public WindowInsets2 consumeDisplayCutout() {
        return WindowInsets2.wrap(null, this.platformInsets.consumeDisplayCutout());
    }

    @Override
    public DisplayCutoutWrapper getDisplayCutout() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        return displayCutout == null ? null : new DisplayCutoutWrapper(displayCutout);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowInsetsApi28)) {
            return false;
        }

        WindowInsetsApi28 p28 = (WindowInsetsApi28) other;
        // Objects.equals makes two null fields count as equal.
        return Objects.equals(this.platformInsets, p28.platformInsets) && Objects.equals(this.consumedInsets, p28.consumedInsets);
    }

    @Override
    public int hashCode() {
        return this.platformInsets.hashCode();
    }
}
