package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_exit_demo_guide (ExitDemoGuideDialogFragment): the close button and the
 * two actions, identify demo and scan my plant.
 */
public final class ExitDemoGuideBinding implements ViewBinding {
    public final ImageView closeButton;
    public final TextView identifyDemoButton;
    public final TextView scanMyPlantButton;
    public final ConstraintLayout rootView;

    public ExitDemoGuideBinding(ImageView closeButton, TextView identifyDemoButton, TextView scanMyPlantButton, ConstraintLayout rootView) {
        this.closeButton = closeButton;
        this.identifyDemoButton = identifyDemoButton;
        this.scanMyPlantButton = scanMyPlantButton;
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
