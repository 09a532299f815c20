/*
 * Holds the views of the care-guide tab: the three difficulty indicators, texts and icons, the
 * growth rate, humidity, planting, fertilizing and pruning texts with their header rows, the pests
 * and diseases section, and the care-plan button. Both inflate methods build it through
 * MaintenanceGuideBindingInflater, and the second one can also add the root to a parent. Field
 * names and layout ids differ, so match a field to the layout by its comment rather than its name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of R.layout.layout_maintenance_guide (CareGuideFragment, the care tab of a result),
 * built by MaintenanceGuideBindingInflater in its constructor's order. Each field's comment names
 * the layout id it holds.
 */
public final class CareGuideBinding implements ViewBinding {
    /** the root */
    public final NestedScrollView root;
    /** easyIndicator */
    public final View easyInfo;
    /** easyTextView */
    public final TextView tvEasy;
    /** guideCareBtn */
    public final MaterialButton createCarePlanButton;
    /** hardIndicator */
    public final View difficultInfo;
    /** hardTextView */
    public final TextView tvDifficult;
    /** icon_difficulty_status1 */
    public final ImageView ivEasy;
    /** icon_difficulty_status2 */
    public final ImageView ivModerate;
    /** icon_difficulty_status3 */
    public final ImageView ivDifficult;
    /** lin_disease_container: the pests and diseases */
    public final LinearLayout tvRecommendLayout;
    /** lin_root_container: the pests and diseases section */
    public final LinearLayout commonPestsAndDiseasesTitle;
    /** mediumIndicator */
    public final View moderateInfo;
    /** mediumTextView */
    public final TextView tvModerate;
    /** rl_cultivate */
    public final RelativeLayout tvPlantingMethodTitle;
    /** rl_spread_manure */
    public final RelativeLayout tvFertilizationTitle;
    /** rl_trimming_method */
    public final RelativeLayout tvPruningTitle;
    /** tx_cultivate */
    public final TextView tvPlantingMethod;
    /** tx_difficulty */
    public final TextView careGuideInfo;
    /** tx_growth_rate */
    public final TextView tvGrowthRate;
    /** tx_humidity */
    public final TextView tvAirHumidity;
    /** tx_spread_manure */
    public final TextView tvFertilization;
    /** tx_trimming_method */
    public final TextView tvPruning;

    /**
     * The arguments are positional and many share a type, such as several TextViews, Views and
     * RelativeLayouts, so a swapped pair still compiles. The order must match exactly the order in
     * which MaintenanceGuideBindingInflater passes them.
     */
    public CareGuideBinding(NestedScrollView root, View easyInfo, TextView tvEasy, MaterialButton createCarePlanButton, View difficultInfo, TextView tvDifficult, ImageView ivEasy, ImageView ivModerate, ImageView ivDifficult, LinearLayout tvRecommendLayout, LinearLayout commonPestsAndDiseasesTitle, View moderateInfo, TextView tvModerate, RelativeLayout tvPlantingMethodTitle, RelativeLayout tvFertilizationTitle, RelativeLayout tvPruningTitle, TextView tvPlantingMethod, TextView careGuideInfo, TextView tvGrowthRate, TextView tvAirHumidity, TextView tvFertilization, TextView tvPruning) {
        this.root = root;
        this.easyInfo = easyInfo;
        this.tvEasy = tvEasy;
        this.createCarePlanButton = createCarePlanButton;
        this.difficultInfo = difficultInfo;
        this.tvDifficult = tvDifficult;
        this.ivEasy = ivEasy;
        this.ivModerate = ivModerate;
        this.ivDifficult = ivDifficult;
        this.tvRecommendLayout = tvRecommendLayout;
        this.commonPestsAndDiseasesTitle = commonPestsAndDiseasesTitle;
        this.moderateInfo = moderateInfo;
        this.tvModerate = tvModerate;
        this.tvPlantingMethodTitle = tvPlantingMethodTitle;
        this.tvFertilizationTitle = tvFertilizationTitle;
        this.tvPruningTitle = tvPruningTitle;
        this.tvPlantingMethod = tvPlantingMethod;
        this.careGuideInfo = careGuideInfo;
        this.tvGrowthRate = tvGrowthRate;
        this.tvAirHumidity = tvAirHumidity;
        this.tvFertilization = tvFertilization;
        this.tvPruning = tvPruning;
    }

    @Override
    public View getRoot() {
        // Returns the scrolling root, which is the view a caller shows or attaches.
        return root;
    }

    /**
     * Delegates to the shared inflater function and casts its Object result, which only works
     * while that function returns a CareGuideBinding.
     */
    public static CareGuideBinding inflate(LayoutInflater inflater) {
        return (CareGuideBinding) MaintenanceGuideBindingInflater.INSTANCE.invoke(inflater);
    }

    /**
     * parent is only used when attachToParent is true, so it may be null otherwise; with true and
     * a null parent, the addView call throws.
     */
    public static CareGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation itself never sees the parent; the root is attached afterwards, and only on
        // request.
        CareGuideBinding binding = inflate(inflater);
        if (attachToParent) {
            parent.addView(binding.root);
        }
        return binding;
    }
}
