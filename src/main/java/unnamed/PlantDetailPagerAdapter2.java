/*
 * Supplies the three pages of a plant detail pager. Titles are string resources looked up by
 * position, and getItem builds a new fragment for each page. Each fragment gets an argument bundle
 * holding some of the constructor's values: the plant info, the detail bean and the from-identify
 * flag. getCount and getPageTitle read tabTitles, while getItem chooses by position, so the array
 * order and the branch order must agree.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.PlantApp;
import plant.master.api.response.PlantDetailBean;
import plant.master.db.PlantInfo;
import plant.master.ui.activity.detail.fragment.CareGuideFragment;
import plant.master.ui.activity.detail.fragment.DiagnosisFragment;
import plant.master.ui.activity.detail.fragment.IdentifyFragment;

public final class PlantDetailPagerAdapter2 extends FragmentPagerAdapter {
    public final Integer[] tabTitles;

    public final PlantInfo plantInfo;
    public final boolean fromIdentify;
    public final PlantDetailBean plantDetailBean;

    public PlantDetailPagerAdapter2(FragmentManager fragmentManager, PlantInfo plantInfo, PlantDetailBean plantDetailBean, boolean fromIdentify) {
        super(fragmentManager);
        this.plantInfo = plantInfo;
        this.plantDetailBean = plantDetailBean;
        this.fromIdentify = fromIdentify;
        // The tab order is position 0 identify, 1 diagnosis and 2 care guide, which matches
        // getItem's branches.
        this.tabTitles = new Integer[] {Integer.valueOf(R.string.item_identify), Integer.valueOf(R.string.diagnosis), Integer.valueOf(R.string.maintenanc_guide)};
    }

    @Override
    public final int getCount() {
        return this.tabTitles.length;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        PlantApp app = PlantApp.instance;
        // A position outside 0..2 throws ArrayIndexOutOfBoundsException from the array read.
        return AppContext2.getContext().getString(this.tabTitles[position].intValue());
    }

    @Override
    public final Fragment getItem(int position) {
        if (position == 0) {
            IdentifyFragment.Companion.getClass();
            // Fails fast when plantInfo or the detail bean is null, before any fragment is made.
            Intrinsics.checkNotNullParameter(plantInfo, "plantInfo");
            Intrinsics.checkNotNullParameter(plantDetailBean, "plantDetailBean");
            IdentifyFragment identifyFragment = new IdentifyFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("arg_plant_info", plantInfo);
            bundle.putParcelable("arg_plant_detail", plantDetailBean);
            // Only the identify page receives the fromIdentify flag.
            bundle.putBoolean("arg_from_identify", fromIdentify);
            identifyFragment.setArguments(bundle);
            return identifyFragment;
        } else if (position != 1) {
            CareGuideFragment.Companion.getClass();
            Intrinsics.checkNotNullParameter(plantInfo, "plantInfo");
            Intrinsics.checkNotNullParameter(plantDetailBean, "plantDetailBean");
            CareGuideFragment careGuideFragment = new CareGuideFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putParcelable("arg_plant_info", plantInfo);
            bundle2.putParcelable("arg_plant_detail", plantDetailBean);
            careGuideFragment.setArguments(bundle2);
            return careGuideFragment;
        } else {
            DiagnosisFragment.Companion.getClass();
            // The diagnosis page needs only the detail bean, so plantInfo is neither checked nor
            // passed.
            Intrinsics.checkNotNullParameter(plantDetailBean, "plantDetailBean");
            DiagnosisFragment diagnosisFragment = new DiagnosisFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putParcelable("arg_plant_detail", plantDetailBean);
            diagnosisFragment.setArguments(bundle3);
            return diagnosisFragment;
        }
    }
}
