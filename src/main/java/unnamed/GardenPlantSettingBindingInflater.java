/*
 * Turns a LayoutInflater into a GardenPlantSettingBinding, acting as a stateless singleton Kotlin
 * function reference of arity 1. invoke inflates activity_garden_plant_setting detached and looks
 * up its twelve required children one at a time. It stops at the first one absent, with the
 * NullPointerException that missing builds. Once all are found, it casts the root to LinearLayout
 * and passes it, with the twelve views, to the binding constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * Inflates activity_garden_plant_setting into a GardenPlantSettingBinding, as the one-argument function GardenPlantSettingActivity returns from getBindingInflater.
 */
public final class GardenPlantSettingBindingInflater extends FunctionReferenceImpl implements ResultFunction {
    /**
     * Holds no state, so the one shared instance can serve every caller.
     */
    public static final GardenPlantSettingBindingInflater INSTANCE = new GardenPlantSettingBindingInflater();

    private GardenPlantSettingBindingInflater() {
        // Arity 1, owner, name and signature describe the reference for its toString, equals and
        // reflection; the work itself happens in invoke.
        super(1, GardenPlantSettingBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/ActivityGardenPlantSettingBinding;", 0);
    }

    /**
     * Returns rather than throws, so each call site's throw ends that branch for the compiler.
     * getResourceName turns the id into its readable name for the message.
     */
    private static NullPointerException missing(View root, int missingId) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        // A null inflater passes the cast and is stopped here with a NullPointerException that
        // names p0.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflates with no parent and unattached; GardenPlantSettingActivity places the root
        // itself.
        View root = layoutInflater.inflate(R.layout.activity_garden_plant_setting, null, false);
        // Reassigned before each lookup so that the exception names the id that was just looked
        // for.
        int missingId;
        missingId = R.id.toolbar;
        // Each cast runs before its null check, so a view of another type throws
        // ClassCastException instead of the missing-view message.
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbar == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.plantImageView;
        ImageView plantImageView = (ImageView) ViewBindings.findChildViewById(root, R.id.plantImageView);
        if (plantImageView == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.plantNameTextView;
        TextView plantNameTextView = (TextView) ViewBindings.findChildViewById(root, R.id.plantNameTextView);
        if (plantNameTextView == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.nameLayout;
        LinearLayout nameLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.nameLayout);
        if (nameLayout == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.customNameTextView;
        TextView customNameTextView = (TextView) ViewBindings.findChildViewById(root, R.id.customNameTextView);
        if (customNameTextView == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.typeLayout;
        LinearLayout typeLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.typeLayout);
        if (typeLayout == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.heightLayout;
        LinearLayout heightLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.heightLayout);
        if (heightLayout == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.heightTextView;
        TextView heightTextView = (TextView) ViewBindings.findChildViewById(root, R.id.heightTextView);
        if (heightTextView == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.ageLayout;
        LinearLayout ageLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ageLayout);
        if (ageLayout == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.ageTextView;
        TextView ageTextView = (TextView) ViewBindings.findChildViewById(root, R.id.ageTextView);
        if (ageTextView == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.placementLayout;
        LinearLayout placementLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.placementLayout);
        if (placementLayout == null) {
            throw missing(root, missingId);
        }
        missingId = R.id.placementTextView;
        TextView placementTextView = (TextView) ViewBindings.findChildViewById(root, R.id.placementTextView);
        if (placementTextView == null) {
            throw missing(root, missingId);
        }
        // Root first, then the twelve views in constructor order. The root cast needs the layout's
        // top element to be a LinearLayout.
        return new GardenPlantSettingBinding((LinearLayout) root, toolbar, plantImageView, plantNameTextView, nameLayout, customNameTextView, typeLayout, heightLayout, heightTextView, ageLayout, ageTextView, placementLayout, placementTextView);
    }
}
