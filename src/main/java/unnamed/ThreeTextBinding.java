/*
 * View binding holding three TextViews under a ConstraintLayout root, which getRoot returns.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThreeTextBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Views are stored exactly as given; no lookup or null check happens here.
     */
    public ThreeTextBinding(final ConstraintLayout constraintLayout, final TextView firstText, final TextView secondText, final TextView thirdText) {
        this.rootLayout = constraintLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
    
    public final View getRoot() {
        return (View)this.rootLayout;
    }
}
