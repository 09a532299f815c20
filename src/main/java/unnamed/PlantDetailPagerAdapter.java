/*
 * Supplies the three tabs of a garden plant's detail screen: notes, care and plant introduction.
 * getItem builds a new fragment for each position and passes the GardenPlant and/or
 * PlantDetailBean as Parcelable arguments. Item ids combine the garden id with the position, and
 * page titles come from a fixed array of string resources. getItemPosition always returns
 * POSITION_NONE, so a data change makes the ViewPager drop and recreate its pages.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.PlantApp;
import plant.master.api.response.PlantDetailBean;
import plant.master.db.garden.GardenPlant;
import plant.master.ui.activity.garden.fragment.GardenCareFragment;
import plant.master.ui.activity.garden.fragment.GardenNoteFragment;
import plant.master.ui.activity.garden.fragment.PlantInfoFragment;

public final class PlantDetailPagerAdapter extends FragmentPagerAdapter {
    public final int gardenId;
    public final GardenPlant gardenPlant;
    public final PlantDetailBean plantDetail;
    public final Integer[] titleResIds;

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public final long getItemId(int i) {
        // The cast to long comes before the multiply, so a large gardenId cannot overflow int. For
        // example, gardenId 7 gives ids 70, 71 and 72. FragmentPagerAdapter tags fragments by this
        // id, so other gardens' pages are not reused, as long as positions stay below 10.
        return (long) this.gardenId * 10 + i;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        return 3;
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public final Fragment getItem(int position) {
        // Position 0 is the notes page, which receives only the garden plant.
        if (position == 0) {
            Intrinsics.checkNotNullParameter(this.gardenPlant, "plantDetailBean");
            Fragment fragment = new GardenNoteFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("arg_garden_plant", this.gardenPlant);
            fragment.setArguments(bundle);
            return fragment;
        }
        // Position 1 is the care page, which receives both the garden plant and the plant detail.
        if (position == 1) {
            Intrinsics.checkNotNullParameter(this.gardenPlant, "gardenPlant");
            Intrinsics.checkNotNullParameter(this.plantDetail, "plantDetailBean");
            Fragment fragment = new GardenCareFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("arg_garden_plant", this.gardenPlant);
            bundle.putParcelable("arg_plant", this.plantDetail);
            fragment.setArguments(bundle);
            return fragment;
        }
        // Every other position, which with getCount of 3 means only 2, gets the introduction page
        // with the plant detail under its own key.
        Intrinsics.checkNotNullParameter(this.plantDetail, "plantDetailBean");
        Fragment fragment = new PlantInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg_plant_detail", this.plantDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final CharSequence getPageTitle(int position) {
        PlantApp app = PlantApp.instance;
        // Indexes the three-entry array, so any position outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        return AppContextHolder.getContext().getString(this.titleResIds[position].intValue());
    }

    public PlantDetailPagerAdapter(FragmentManager fragmentManager, GardenPlant gardenPlant, PlantDetailBean plantDetailBean, int i) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(gardenPlant, "gardenPlant");
        Intrinsics.checkNotNullParameter(plantDetailBean, "plantDetailBean");
        this.gardenPlant = gardenPlant;
        this.plantDetail = plantDetailBean;
        this.gardenId = i;
        this.titleResIds = new Integer[]{Integer.valueOf(R.string.notes), Integer.valueOf(R.string.care), Integer.valueOf(R.string.plant_introduction)};
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // -2 is PagerAdapter.POSITION_NONE. It marks every page as gone, so notifyDataSetChanged
        // rebuilds all three.
        return -2;
    }
}
