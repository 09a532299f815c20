/*
 * Inflates the plant detail layout and binds its eleven required views in one loop over an id
 * table. The first id not found stops the loop with its resource name. The header view at index 2
 * is wrapped by MosaicItemBinding.bind, and the other views are cast by position into
 * TabbedPagerBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * PlantDetailActivity's binding inflater: R.layout.activity_plant_detail as a TabbedPagerBinding,
 * its photo header (R.layout.item_mosaic, included as headerBinding) bound as a MosaicItemBinding.
 */
public final class PlantDetailBindingInflater implements ResultFunction<LayoutInflater, TabbedPagerBinding> {
    /**
     * Stateless; one shared instance serves every inflation.
     */
    public static final PlantDetailBindingInflater INFLATER = new PlantDetailBindingInflater();

    private PlantDetailBindingInflater() {
    }

    @Override
    public TabbedPagerBinding invoke(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_plant_detail, null, false);
        // The position of each id is its index in views; the casts and the constructor order in
        // the return depend on this order.
        int[] ids = {R.id.image, R.id.title, R.id.headerBinding, R.id.text1, R.id.layout, R.id.text2, R.id.text3,
                R.id.tabLayout, R.id.text4, R.id.toolbar, R.id.viewPager};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // Thrown on the first gap in the table's order; the later ids are not checked.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // views[2] is the included header; bind receives it whole and binds its own children.
        return new TabbedPagerBinding((CoordinatorLayout) root, (ImageView) views[0], (TextView) views[1],
                MosaicItemBinding.bind(views[2]), (TextView) views[3], (CoordinatorLayout) views[4], (TextView) views[5],
                (TextView) views[6], (TabLayout) views[7], (TextView) views[8], (Toolbar) views[9], (ViewPager) views[10]);
    }
}
