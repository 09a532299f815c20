/*
 * Auto-size helper tied to one AppCompatTextView. Its only override sends size changes to a static
 * method on that host view, passing the unit and size through unchanged.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class AutoSizeTextViewHelper extends AppCompatTextViewAutoSizeHelper {
    public final AppCompatTextView hostView;

    public AutoSizeTextViewHelper(AppCompatTextView appCompatTextView) {
        super(appCompatTextView);
        this.hostView = appCompatTextView;
    }

    @Override
    public final void setTextSize(int unit, float size) {
        AppCompatTextView.Ԭ(this.hostView, unit, size);
    }
}
