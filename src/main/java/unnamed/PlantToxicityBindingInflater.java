/*
 * Inflates the plant toxicity screen's layout and wraps it in a TabLayoutBinding. The layout is
 * inflated without a parent. Seven child views are then looked up by id in a fixed order, and the
 * root plus those views go to the binding constructor in that same order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * PlantToxicityActivity's binding inflater: R.layout.activity_plant_toxicity as a TabLayoutBinding
 * (image1 the expert-chat button, image2 back, image3 the photo, text1/text2 the names, the tabs
 * and their pager).
 */
public final class PlantToxicityBindingInflater implements ResultFunction<LayoutInflater, TabLayoutBinding> {
    public static final PlantToxicityBindingInflater INSTANCE = new PlantToxicityBindingInflater();

    private PlantToxicityBindingInflater() {
    }

    @Override
    public TabLayoutBinding invoke(LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the root comes back detached and the
        // caller must attach it.
        View root = inflater.inflate(R.layout.activity_plant_toxicity, null, false);
        // The order matters: views[i] is cast by position below, so index 4 must stay tabLayout
        // and index 6 viewPager.
        int[] ids = {R.id.image1, R.id.image2, R.id.image3, R.id.text1, R.id.tabLayout, R.id.text2, R.id.viewPager};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // If any id is absent from the layout, inflation fails at once with the resource name
            // rather than handing back a binding with a null view.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The root is cast to RelativeLayout, so changing the layout's root type throws
        // ClassCastException here.
        return new TabLayoutBinding((RelativeLayout) root, (ImageView) views[0], (ImageView) views[1], (ImageView) views[2],
                (TextView) views[3], (TabLayout) views[4], (TextView) views[5], (ViewPager) views[6]);
    }
}
