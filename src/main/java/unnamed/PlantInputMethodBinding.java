/*
 * Holds the root and the two choice cards of the input method screen; getRoot returns the root for
 * the fragment to show.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * The views of fragment_plant_input_method (PlantInputMethodFragment: take a photo, or pick a plant from the garden).
 */
public final class PlantInputMethodBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView cardCamera;
    public final MaterialCardView cardMyGarden;

    /**
     * No inflation or lookup happens here, and the views are stored as given without checks.
     */
    public PlantInputMethodBinding(ConstraintLayout root, MaterialCardView cardCamera, MaterialCardView cardMyGarden) {
        this.root = root;
        this.cardCamera = cardCamera;
        this.cardMyGarden = cardMyGarden;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
