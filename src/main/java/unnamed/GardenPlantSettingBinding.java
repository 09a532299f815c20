/*
 * Holds the plant settings screen's views as final fields, with a LinearLayout as root.
 * GardenPlantSettingBindingInflater finds and checks the views and then passes them to the public
 * constructor. The constructor also stores four of them a second time under shorter names.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * The views of activity_garden_plant_setting (GardenPlantSettingActivity). The value texts are also
 * held as nameText, heightText, ageText and placementText, the names PlantSettingUpdater writes
 * them by.
 */
public final class GardenPlantSettingBinding implements ViewBinding {
    /**
     * Root of activity_garden_plant_setting; getRoot returns it.
     */
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final ImageView plantImageView;
    public final TextView plantNameTextView;
    public final LinearLayout nameLayout;
    public final TextView customNameTextView;
    public final LinearLayout typeLayout;
    public final LinearLayout heightLayout;
    public final TextView heightTextView;
    public final LinearLayout ageLayout;
    public final TextView ageTextView;
    public final LinearLayout placementLayout;
    public final TextView placementTextView;
    /**
     * These four fields are aliases: each holds the same view object as its longer-named field.
     * Text set through either name appears in the same view.
     */
    public final TextView nameText;
    public final TextView heightText;
    public final TextView ageText;
    public final TextView placementText;

    /**
     * Stores arguments as given. The non-null guarantee comes from
     * GardenPlantSettingBindingInflater; the parameter order must match its call, since many
     * parameters share a type.
     */
    public GardenPlantSettingBinding(LinearLayout rootView,
            Toolbar toolbar,
            ImageView plantImageView,
            TextView plantNameTextView,
            LinearLayout nameLayout,
            TextView customNameTextView,
            LinearLayout typeLayout,
            LinearLayout heightLayout,
            TextView heightTextView,
            LinearLayout ageLayout,
            TextView ageTextView,
            LinearLayout placementLayout,
            TextView placementTextView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.plantImageView = plantImageView;
        this.plantNameTextView = plantNameTextView;
        this.nameLayout = nameLayout;
        this.customNameTextView = customNameTextView;
        this.typeLayout = typeLayout;
        this.heightLayout = heightLayout;
        this.heightTextView = heightTextView;
        this.ageLayout = ageLayout;
        this.ageTextView = ageTextView;
        this.placementLayout = placementLayout;
        this.placementTextView = placementTextView;
        // The aliases are assigned from the same parameters, not from new lookups, so they cannot
        // drift from the longer-named fields.
        this.nameText = customNameTextView;
        this.heightText = heightTextView;
        this.ageText = ageTextView;
        this.placementText = placementTextView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
