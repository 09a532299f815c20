/*
 * Handles two kinds of result for the garden detail activity, chosen by the mode given at
 * construction. Mode 0 takes a GardenPlant, stores it on the activity and shows its name as the
 * toolbar title and its image in the header. Any other mode takes a PlantDetailBean and builds the
 * three-tab pager from it, passing whatever gardenPlant the activity holds at that moment. Both
 * branches leave the screen unchanged for null input and return Unit.
 */
package unnamed;

import kotlin.Unit;
import com.bumptech.glide.Glide;

import plant.master.api.response.PlantDetailBean;
import plant.master.db.garden.GardenPlant;
import plant.master.ui.activity.garden.GardenDetailActivity;

public final class GardenDetailCallback implements ResultFunction {
    public final int mode;
    public final GardenDetailActivity activity;
    

    public GardenDetailCallback(GardenDetailActivity target, int val) {
    	this.mode = val;
        this.activity = target;
    }

    @Override
    public final Object invoke(final Object obj) {
        GardenDetailActivity this$0 = this.activity;
        Unit result = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                // The cast throws ClassCastException if this mode receives some other type.
                final GardenPlant current = (GardenPlant)obj;
                if (current != null) {
                    this$0.gardenPlant = current;
                    ((GardenDetailBinding)this$0.getBinding()).collapsingToolbar.setTitle(this$0.gardenPlant.getCustomName());
                    Glide.with(this$0.getHostContext()).load(this$0.gardenPlant.getPlantImage()).into(((GardenDetailBinding)this$0.getBinding()).plantImage);
                } else {
                    int defaultId = GardenDetailActivity.DEFAULT_ID;
                }
                return result;
            }
            default: {
                final PlantDetailBean detail = (PlantDetailBean)obj;
                if (detail != null) {
                    final androidx.fragment.app.FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                    final GardenPlant garden = this$0.gardenPlant;
                    // The adapter's id comes from the bean's hashCode.
                    final int plantId = detail.hashCode();
                    final PlantDetailPagerAdapter adapter = new PlantDetailPagerAdapter(fragmentManager, garden, detail, plantId);
                    // The first build takes the tab from the "extra_initial_tab" intent extra
                    // (default 0), and later builds keep the pager's current tab; either value is
                    // clamped to 0..2, so an extra of 5 opens tab 2.
                    final int tabPosition = androidx.core.math.MathUtils.clamp(this$0.isInitialized ? ((GardenDetailBinding)this$0.getBinding()).viewPager.getCurrentItem() : this$0.getIntent().getIntExtra("extra_initial_tab", 0), 0, 2);
                    ((GardenDetailBinding)this$0.getBinding()).viewPager.setAdapter(adapter);
                    ((GardenDetailBinding)this$0.getBinding()).tabLayout.setupWithViewPager(((GardenDetailBinding)this$0.getBinding()).viewPager);
                    ((GardenDetailBinding)this$0.getBinding()).viewPager.setCurrentItem(tabPosition);
                    // After this, later results keep the user's current tab instead of rereading
                    // the intent.
                    this$0.isInitialized = true;
                    ((GardenDetailBinding)this$0.getBinding()).tabContainer.setVisibility((tabPosition == 0) ? 0 : 8);
                    ((GardenDetailBinding)this$0.getBinding()).plantImage.setOnClickListener(new ClickListener(this$0, 2));
                } else {
                    int defaultId = GardenDetailActivity.DEFAULT_ID;
                }
                return result;
            }
        }
    }
}
