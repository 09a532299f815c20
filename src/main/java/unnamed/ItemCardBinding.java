/*
 * View binding for a layout with three MaterialCardViews, three ImageViews and three TextViews
 * under a ConstraintLayout root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds view references only: it neither inflates nor looks up views, so the caller must supply
 * every view already resolved.
 */
public final class ItemCardBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final MaterialCardView thirdCard;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Arguments are assigned by position. Swapping two views of the same type at a call site still
     * compiles, but it binds the wrong view to the field.
     */
    public ItemCardBinding(final ConstraintLayout constraintLayout, final MaterialCardView firstCard, final MaterialCardView secondCard, final MaterialCardView thirdCard, final ImageView firstImage, final ImageView secondImage, final ImageView thirdImage, final TextView firstText, final TextView secondText, final TextView thirdText) {
        this.rootLayout = constraintLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
    
    /**
     * Returns the ConstraintLayout as the binding's root, the view that ViewBinding callers attach
     * or display.
     */
    public final View getRoot() {
        return (View)this.rootLayout;
    }
}
