/*
 * Holds the pot size step's root ConstraintLayout and three groups of views, one per pot size: a
 * card, an icon and a label. All of them are handed in through the constructor and kept in final
 * fields, and getRoot exposes the root for the host to display.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * The views of fragment_pot_size_step (PotSizeStepFragment: the small, medium and large pot cards with their icons and labels).
 */
public final class PotSizeStepBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardLargePot;
    public final MaterialCardView cardMediumPot;
    public final MaterialCardView cardSmallPot;
    public final ImageView iconLargePot;
    public final ImageView iconMediumPot;
    public final ImageView iconSmallPot;
    public final TextView textLargePot;
    public final TextView textMediumPot;
    public final TextView textSmallPot;

    /**
     * Within each group the arguments run large, medium, small. Views of the same type are not
     * told apart by the compiler, so passing them in the wrong order silently wires the wrong
     * card.
     */
    public PotSizeStepBinding(ConstraintLayout rootLayout, MaterialCardView cardLargePot, MaterialCardView cardMediumPot, MaterialCardView cardSmallPot, ImageView iconLargePot, ImageView iconMediumPot, ImageView iconSmallPot, TextView textLargePot, TextView textMediumPot, TextView textSmallPot) {
        this.rootLayout = rootLayout;
        this.cardLargePot = cardLargePot;
        this.cardMediumPot = cardMediumPot;
        this.cardSmallPot = cardSmallPot;
        this.iconLargePot = iconLargePot;
        this.iconMediumPot = iconMediumPot;
        this.iconSmallPot = iconSmallPot;
        this.textLargePot = textLargePot;
        this.textMediumPot = textMediumPot;
        this.textSmallPot = textSmallPot;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
