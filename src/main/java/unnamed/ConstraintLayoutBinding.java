/*
 * View binding that holds a root ConstraintLayout and seven child ConstraintLayouts, all supplied
 * by the caller and exposed as final fields.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final ConstraintLayout fourthLayout;
    public final ConstraintLayout fifthLayout;
    public final ConstraintLayout sixthLayout;
    public final ConstraintLayout seventhLayout;

    /**
     * Arguments are taken in order: the first becomes the root and the next seven become
     * firstLayout through seventhLayout; nothing is checked for null.
     */
    public ConstraintLayoutBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8) {
        this.rootLayout = constraintLayout;
        this.firstLayout = constraintLayout2;
        this.secondLayout = constraintLayout3;
        this.thirdLayout = constraintLayout4;
        this.fourthLayout = constraintLayout5;
        this.fifthLayout = constraintLayout6;
        this.sixthLayout = constraintLayout7;
        this.seventhLayout = constraintLayout8;
    }

    /**
     * Returns the first constructor argument, the outermost view this binding was built around.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
