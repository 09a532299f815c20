/*
 * Passes auto-size maximum and minimum text sizes for one AppCompatTextView straight to static
 * AppCompatTextView methods, ԫ for the maximum and Ԫ for the minimum.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public class u630 extends SdkController {

    public final AppCompatTextView textView;

    public u630(AppCompatTextView textView) {
        super(textView);

        this.textView = textView;
    }

    @Override
    public final void setAutoSizeMaxTextSize(int maxTextSize) {
        AppCompatTextView.ԫ(textView, maxTextSize);
    }

    @Override
    public final void setAutoSizeMinTextSize(int minTextSize) {
        AppCompatTextView.Ԫ(textView, minTextSize);
    }
}
