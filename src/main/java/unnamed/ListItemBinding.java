/*
 * View binding for a list item layout that performs no lookups itself. Whoever creates it must
 * supply every child view, and it exposes the outer FrameLayout as its root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListItemBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final TextView countText;
    public final ImageView imageView;
    public final TextView labelText;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final FrameLayout rootLayout;
    public final TextView subtitleText;
    public final TextView valueText;

    /**
     * Parameter order differs from field declaration order, so callers must pass views in this
     * order: root first, content layout last.
     */
    public ListItemBinding(FrameLayout rootLayout, ImageView imageView, TextView titleText, ProgressBar progressBar, TextView subtitleText, TextView countText, TextView labelText, TextView valueText, ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.contentLayout = contentLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
