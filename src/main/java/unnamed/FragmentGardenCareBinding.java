/*
 * Binds fragment_garden_care by looking up 29 child views by id and holding them as typed final
 * fields. inflate inflates the layout detached, walks IDS in order to find each child, and fails
 * on the first id it cannot find. The private constructor then casts the found views by position,
 * so IDS and the constructor's indices must stay one ordered list. getRoot returns the
 * NestedScrollView the layout inflates to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * The views of fragment_garden_care (GardenCareFragment): the care plan card, one row per
 * reminder type (mist and rotate in groups shown when set), growing conditions, care guides and
 * the tool entries.
 */
public final class FragmentGardenCareBinding implements ViewBinding {
    /**
     * Lookup order: position i here becomes views[i] in the constructor. For example, index 11 is
     * mistReminderGroup, cast to FrameLayout. Inserting or moving an id without moving its
     * constructor line shifts every later field, which either throws ClassCastException or binds
     * the wrong view.
     */
    private static final int[] IDS = {R.id.carePlanCard, R.id.tvCarePlanGoal, R.id.tvCarePlanFocus, R.id.tvCarePlanDay, R.id.btnCarePlanDetail, R.id.waterReminder, R.id.ivWaterReminder, R.id.tvWaterReminder, R.id.fertilizeReminder, R.id.ivFertilizeReminder, R.id.tvFertilizeReminder, R.id.mistReminderGroup, R.id.mistReminder, R.id.tvMistReminder, R.id.rotateReminderGroup, R.id.rotateReminder, R.id.tvRotateReminder, R.id.btnAddReminder, R.id.tvGrowthRate, R.id.tvHumidity, R.id.plantingGuide, R.id.tvPlantingMethod, R.id.fertilizationGuide, R.id.tvFertilization, R.id.pruningGuide, R.id.tvPruning, R.id.wateringCalculator, R.id.btnDiagnosis, R.id.btnExpertChat};

    /**
     * Top of the inflated layout; getRoot hands out this same view.
     */
    public final NestedScrollView rootView;
    public final LinearLayout carePlanCard;
    public final TextView tvCarePlanGoal;
    public final TextView tvCarePlanFocus;
    public final TextView tvCarePlanDay;
    public final TextView btnCarePlanDetail;
    public final LinearLayout waterReminder;
    public final ImageView ivWaterReminder;
    public final TextView tvWaterReminder;
    public final LinearLayout fertilizeReminder;
    public final ImageView ivFertilizeReminder;
    public final TextView tvFertilizeReminder;
    public final FrameLayout mistReminderGroup;
    public final LinearLayout mistReminder;
    public final TextView tvMistReminder;
    public final FrameLayout rotateReminderGroup;
    public final LinearLayout rotateReminder;
    public final TextView tvRotateReminder;
    public final TextView btnAddReminder;
    public final TextView tvGrowthRate;
    public final TextView tvHumidity;
    public final LinearLayout plantingGuide;
    public final TextView tvPlantingMethod;
    public final LinearLayout fertilizationGuide;
    public final TextView tvFertilization;
    public final LinearLayout pruningGuide;
    public final TextView tvPruning;
    public final TextView wateringCalculator;
    public final TextView btnDiagnosis;
    public final TextView btnExpertChat;

    /**
     * Receives views that inflate has already checked for null. Each cast must match the widget
     * type the layout declares, or construction throws ClassCastException.
     */
    private FragmentGardenCareBinding(NestedScrollView rootView, View[] views) {
        this.rootView = rootView;
        this.carePlanCard = (LinearLayout) views[0];
        this.tvCarePlanGoal = (TextView) views[1];
        this.tvCarePlanFocus = (TextView) views[2];
        this.tvCarePlanDay = (TextView) views[3];
        this.btnCarePlanDetail = (TextView) views[4];
        this.waterReminder = (LinearLayout) views[5];
        this.ivWaterReminder = (ImageView) views[6];
        this.tvWaterReminder = (TextView) views[7];
        this.fertilizeReminder = (LinearLayout) views[8];
        this.ivFertilizeReminder = (ImageView) views[9];
        this.tvFertilizeReminder = (TextView) views[10];
        this.mistReminderGroup = (FrameLayout) views[11];
        this.mistReminder = (LinearLayout) views[12];
        this.tvMistReminder = (TextView) views[13];
        this.rotateReminderGroup = (FrameLayout) views[14];
        this.rotateReminder = (LinearLayout) views[15];
        this.tvRotateReminder = (TextView) views[16];
        this.btnAddReminder = (TextView) views[17];
        this.tvGrowthRate = (TextView) views[18];
        this.tvHumidity = (TextView) views[19];
        this.plantingGuide = (LinearLayout) views[20];
        this.tvPlantingMethod = (TextView) views[21];
        this.fertilizationGuide = (LinearLayout) views[22];
        this.tvFertilization = (TextView) views[23];
        this.pruningGuide = (LinearLayout) views[24];
        this.tvPruning = (TextView) views[25];
        this.wateringCalculator = (TextView) views[26];
        this.btnDiagnosis = (TextView) views[27];
        this.btnExpertChat = (TextView) views[28];
    }

    /** Inflates fragment_garden_care; throws naming the first view it lacks. */
    public static FragmentGardenCareBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached, and the
        // caller is left to place it in a container.
        View root = inflater.inflate(R.layout.fragment_garden_care, null, false);
        View[] views = new View[IDS.length];
        for (int i = 0; i < IDS.length; i++) {
            // A null result means the layout has no child with this id, which is the case the next
            // check handles.
            views[i] = ViewBindings.findChildViewById(root, IDS[i]);
            if (views[i] == null) {
                // Stops at the first missing id, so a layout lacking several views reports only
                // the earliest in IDS order. getResourceName turns the int id into its readable
                // resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(IDS[i])));
            }
        }
        // The cast holds only while the layout's top element is a NestedScrollView.
        return new FragmentGardenCareBinding((NestedScrollView) root, views);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
