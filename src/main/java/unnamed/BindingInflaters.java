/*
 * Builds the image paywall's binding. The layout is inflated without a parent, fourteen child
 * views are found by id in a fixed order, and the first missing one throws with its resource name.
 * The views are then cast by position into PlantLayoutBinding. plantLayout wraps the same method
 * as a one-argument Kotlin function.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * Binding inflaters of screens that name theirs here: plantLayout builds the image paywall's
 * PlantLayoutBinding (BillingImageActivity) from activity_billing_image.
 */
public final class BindingInflaters {

    private BindingInflaters() {
    }

    /**
     * Set once when the class initialises; each invoke calls inflatePlantLayout anew, so every
     * call yields a fresh view tree.
     */
    public static final Function1<LayoutInflater, PlantLayoutBinding> plantLayout = BindingInflaters::inflatePlantLayout;

    /** Inflates with no parent; a missing view throws with its id's name. */
    public static PlantLayoutBinding inflatePlantLayout(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_billing_image, null, false);
        // The position in this array is the constructor slot. divider, at index 11, is passed
        // uncast as a plain View; the rest are cast to the type their slot needs.
        int[] ids = {R.id.leftIcon, R.id.rightIcon, R.id.layoutTop, R.id.layoutMiddle, R.id.layoutBottom, R.id.titleText,
                R.id.contentLayout, R.id.subtitleText, R.id.bodyText, R.id.footerText, R.id.captionText, R.id.divider,
                R.id.labelText, R.id.valueText};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = root.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new PlantLayoutBinding((ConstraintLayout) root, (ImageView) views[0], (ImageView) views[1],
                (LinearLayout) views[2], (LinearLayout) views[3], (LinearLayout) views[4], (TextView) views[5],
                (ConstraintLayout) views[6], (TextView) views[7], (TextView) views[8], (TextView) views[9],
                (TextView) views[10], views[11], (TextView) views[12], (TextView) views[13]);
    }
}
