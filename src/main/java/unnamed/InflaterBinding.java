/*
 * Inflates the activity_mushroom layout and turns it into a DetailBinding, checking that every
 * required child view is present. Callers invoke the shared INFLATER instance with a
 * LayoutInflater. invoke inflates the root, then looks up each child id in a fixed order. It
 * either builds the binding from the views it kept or throws an exception naming the first id it
 * did not find. No state is kept between calls, so the one instance can serve every inflation.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * Acts as a one-argument function reference: ResultFunction callers pass a LayoutInflater to
 * invoke and get a DetailBinding back.
 */
public final class InflaterBinding extends FunctionReferenceImpl implements ResultFunction {
    /**
     * Arity 1 matches the single argument invoke expects. The owner, name, signature and flags go
     * to FunctionReferenceImpl unchanged; invoke itself never reads them.
     */
    public static final InflaterBinding INFLATER = new InflaterBinding(
            1,
            DetailBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/ActivityMushroomBinding;",
            0);

    /**
     * The argument must be a LayoutInflater; anything else fails the cast below with
     * ClassCastException before any view is inflated.
     */
    @Override
    public final Object invoke(Object o) {
        LayoutInflater inflater = (LayoutInflater) o;
        // With a null parent and attachToRoot false, the inflated view is returned detached and is
        // the layout's own top view; it must be a ConstraintLayout for the cast in the return
        // statement to succeed.
        View root = inflater.inflate(R.layout.activity_mushroom, null, false);
        // id of the child view looked up last; reported when that view is missing
        int i = R.id.capIcon;
        // Every failed lookup breaks out of this block, skipping the return and landing on the
        // throw below; control reaches the DetailBinding constructor only when all lookups
        // succeed. Because i is assigned before each lookup, it always holds the id that was just
        // searched for.
        lookup:
        {
            // Some views, like this icon, are only tested for presence and then dropped; the
            // layout must contain them, but DetailBinding receives no reference to them.
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.capIcon) == null) {
                break lookup;
            }
            // The same three steps repeat for every id: record it in i, look it up, break out on
            // null.
            i = R.id.capTextView;
            // Views stored in locals, such as this one, are the ones later handed to
            // DetailBinding; the rest are checked and discarded.
            TextView capTextView = (TextView) ViewBindings.findChildViewById(root, R.id.capTextView);
            if (capTextView == null) {
                break lookup;
            }
            i = R.id.cap_title;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.cap_title) == null) {
                break lookup;
            }
            i = R.id.careIcon;
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.careIcon) == null) {
                break lookup;
            }
            i = R.id.care_plan_layout;
            // The cast checks the runtime type: if a view with this id exists but is not a
            // ConstraintLayout, a ClassCastException escapes instead of the missing-view
            // NullPointerException.
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.care_plan_layout) == null) {
                break lookup;
            }
            i = R.id.care_title;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.care_title) == null) {
                break lookup;
            }
            i = R.id.causeDivider;
            // Divider lookups have no cast, so any View subclass satisfies them; only a missing
            // view fails.
            if (ViewBindings.findChildViewById(root, R.id.causeDivider) == null) {
                break lookup;
            }
            i = R.id.causeIcon;
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.causeIcon) == null) {
                break lookup;
            }
            i = R.id.causeLayout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.causeLayout) == null) {
                break lookup;
            }
            i = R.id.cookDivider;
            if (ViewBindings.findChildViewById(root, R.id.cookDivider) == null) {
                break lookup;
            }
            i = R.id.cookIcon;
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.cookIcon) == null) {
                break lookup;
            }
            i = R.id.cook_layout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.cook_layout) == null) {
                break lookup;
            }
            i = R.id.cook_title;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.cook_title) == null) {
                break lookup;
            }
            i = R.id.dotTextView;
            // The view under the id dotTextView must be an ImageView here, or the cast throws
            // ClassCastException.
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.dotTextView) == null) {
                break lookup;
            }
            i = R.id.edible_divider;
            if (ViewBindings.findChildViewById(root, R.id.edible_divider) == null) {
                break lookup;
            }
            i = R.id.ediblePartsDivider;
            if (ViewBindings.findChildViewById(root, R.id.ediblePartsDivider) == null) {
                break lookup;
            }
            i = R.id.ediblePartsTextView;
            // The order of checks decides which id is reported. For example, if both
            // ediblePartsTextView and familyTextView were missing, i would still hold
            // ediblePartsTextView when the block is left, because the later lookup never runs.
            TextView ediblePartsTextView = (TextView) ViewBindings.findChildViewById(root, R.id.ediblePartsTextView);
            if (ediblePartsTextView == null) {
                break lookup;
            }
            i = R.id.edible_parts_title;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.edible_parts_title) == null) {
                break lookup;
            }
            i = R.id.edibleTextView;
            TextView edibleTextView = (TextView) ViewBindings.findChildViewById(root, R.id.edibleTextView);
            if (edibleTextView == null) {
                break lookup;
            }
            i = R.id.edibleTitle;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.edibleTitle) == null) {
                break lookup;
            }
            i = R.id.familyTextView;
            TextView familyTextView = (TextView) ViewBindings.findChildViewById(root, R.id.familyTextView);
            if (familyTextView == null) {
                break lookup;
            }
            i = R.id.gillIcon;
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.gillIcon) == null) {
                break lookup;
            }
            i = R.id.gillTextView;
            TextView gillTextView = (TextView) ViewBindings.findChildViewById(root, R.id.gillTextView);
            if (gillTextView == null) {
                break lookup;
            }
            i = R.id.gill_title;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.gill_title) == null) {
                break lookup;
            }
            i = R.id.habitat_divider;
            if (ViewBindings.findChildViewById(root, R.id.habitat_divider) == null) {
                break lookup;
            }
            i = R.id.habitatTextView;
            TextView habitatTextView = (TextView) ViewBindings.findChildViewById(root, R.id.habitatTextView);
            if (habitatTextView == null) {
                break lookup;
            }
            i = R.id.habitat_title;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.habitat_title) == null) {
                break lookup;
            }
            i = R.id.icon_back;
            // Apart from rootViewBg, the back icon is the only ImageView kept for the binding;
            // every other icon is checked and dropped.
            ImageView iconBack = (ImageView) ViewBindings.findChildViewById(root, R.id.icon_back);
            if (iconBack == null) {
                break lookup;
            }
            i = R.id.ivArrowOverview;
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.ivArrowOverview) == null) {
                break lookup;
            }
            i = R.id.methodsTextView;
            TextView methodsTextView = (TextView) ViewBindings.findChildViewById(root, R.id.methodsTextView);
            if (methodsTextView == null) {
                break lookup;
            }
            i = R.id.methods_title;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.methods_title) == null) {
                break lookup;
            }
            i = R.id.morphology_layout;
            // Section containers such as morphology_layout are required to exist but are not
            // passed to DetailBinding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.morphology_layout) == null) {
                break lookup;
            }
            i = R.id.overviewTextView;
            TextView overviewTextView = (TextView) ViewBindings.findChildViewById(root, R.id.overviewTextView);
            if (overviewTextView == null) {
                break lookup;
            }
            i = R.id.overview_title;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.overview_title) == null) {
                break lookup;
            }
            i = R.id.pattern_divider;
            if (ViewBindings.findChildViewById(root, R.id.pattern_divider) == null) {
                break lookup;
            }
            i = R.id.patternTextView;
            TextView patternTextView = (TextView) ViewBindings.findChildViewById(root, R.id.patternTextView);
            if (patternTextView == null) {
                break lookup;
            }
            i = R.id.pattern_title;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.pattern_title) == null) {
                break lookup;
            }
            i = R.id.plantInfoDivider;
            if (ViewBindings.findChildViewById(root, R.id.plantInfoDivider) == null) {
                break lookup;
            }
            i = R.id.plantInfoLayout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.plantInfoLayout) == null) {
                break lookup;
            }
            i = R.id.roleTextView;
            TextView roleTextView = (TextView) ViewBindings.findChildViewById(root, R.id.roleTextView);
            if (roleTextView == null) {
                break lookup;
            }
            i = R.id.role_title;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.role_title) == null) {
                break lookup;
            }
            i = R.id.rootViewBg;
            // rootViewBg is searched for among root's descendants like every other id, so it is a
            // view inside the layout, not the inflated root itself.
            ImageView rootViewBg = (ImageView) ViewBindings.findChildViewById(root, R.id.rootViewBg);
            if (rootViewBg == null) {
                break lookup;
            }
            i = R.id.scientific_name;
            // Each kept view becomes one positional argument of the DetailBinding constructor, so
            // its place in that argument list matters as much as its id.
            TextView scientificName = (TextView) ViewBindings.findChildViewById(root, R.id.scientific_name);
            if (scientificName == null) {
                break lookup;
            }
            i = R.id.stemIcon;
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.stemIcon) == null) {
                break lookup;
            }
            i = R.id.stemTextView;
            TextView stemTextView = (TextView) ViewBindings.findChildViewById(root, R.id.stemTextView);
            if (stemTextView == null) {
                break lookup;
            }
            i = R.id.stem_title;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.stem_title) == null) {
                break lookup;
            }
            i = R.id.tasteDivider;
            if (ViewBindings.findChildViewById(root, R.id.tasteDivider) == null) {
                break lookup;
            }
            i = R.id.tasteTextView;
            TextView tasteTextView = (TextView) ViewBindings.findChildViewById(root, R.id.tasteTextView);
            if (tasteTextView == null) {
                break lookup;
            }
            i = R.id.taste_title;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.taste_title) == null) {
                break lookup;
            }
            // This id is taken from com.bumptech.glide.R rather than the app's R, so the layout's
            // view must carry that same id value for the lookup to find it.
            i = com.bumptech.glide.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(root, com.bumptech.glide.R.id.title);
            if (title == null) {
                break lookup;
            }
            i = R.id.toxic_divider;
            if (ViewBindings.findChildViewById(root, R.id.toxic_divider) == null) {
                break lookup;
            }
            i = R.id.toxicTextView;
            TextView toxicTextView = (TextView) ViewBindings.findChildViewById(root, R.id.toxicTextView);
            if (toxicTextView == null) {
                break lookup;
            }
            i = R.id.toxic_title;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.toxic_title) == null) {
                break lookup;
            }
            i = R.id.toxicityDivider;
            if (ViewBindings.findChildViewById(root, R.id.toxicityDivider) == null) {
                break lookup;
            }
            i = R.id.toxicityIcon;
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.toxicityIcon) == null) {
                break lookup;
            }
            i = R.id.toxicity_layout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.toxicity_layout) == null) {
                break lookup;
            }
            i = R.id.toxicityLevelDivider;
            if (ViewBindings.findChildViewById(root, R.id.toxicityLevelDivider) == null) {
                break lookup;
            }
            i = R.id.toxicityLevelTextView;
            TextView toxicityLevelTextView = (TextView) ViewBindings.findChildViewById(root, R.id.toxicityLevelTextView);
            if (toxicityLevelTextView == null) {
                break lookup;
            }
            i = R.id.toxicity_level_title;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.toxicity_level_title) == null) {
                break lookup;
            }
            i = R.id.toxicitySymptomsTextView;
            TextView toxicitySymptomsTextView = (TextView) ViewBindings.findChildViewById(root, R.id.toxicitySymptomsTextView);
            if (toxicitySymptomsTextView == null) {
                break lookup;
            }
            i = R.id.toxicity_symptoms_title;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.toxicity_symptoms_title) == null) {
                break lookup;
            }
            i = R.id.toxicity_title;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.toxicity_title) == null) {
                break lookup;
            }
            i = R.id.toxinTypeDivider;
            if (ViewBindings.findChildViewById(root, R.id.toxinTypeDivider) == null) {
                break lookup;
            }
            i = R.id.toxinTypeTextView;
            TextView toxinTypeTextView = (TextView) ViewBindings.findChildViewById(root, R.id.toxinTypeTextView);
            if (toxinTypeTextView == null) {
                break lookup;
            }
            i = R.id.toxin_type_title;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.toxin_type_title) == null) {
                break lookup;
            }
            i = R.id.treatmentDivider;
            if (ViewBindings.findChildViewById(root, R.id.treatmentDivider) == null) {
                break lookup;
            }
            i = R.id.treatmentIcon;
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.treatmentIcon) == null) {
                break lookup;
            }
            i = R.id.treatment_layout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.treatment_layout) == null) {
                break lookup;
            }
            i = R.id.treatment_title;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.treatment_title) == null) {
                break lookup;
            }
            i = R.id.tvVipBtnOverview;
            // The VIP button is kept as an AppCompatTextView, a narrower type than the TextView
            // casts used elsewhere; a view under this id that is not an AppCompatTextView fails
            // the cast.
            AppCompatTextView tvVipBtnOverview = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvVipBtnOverview);
            if (tvVipBtnOverview == null) {
                break lookup;
            }
            i = R.id.tvVipTipOverview;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.tvVipTipOverview) == null) {
                break lookup;
            }
            i = R.id.vipMaskOverview;
            // vipMaskOverview is the last lookup; if it passes, every required id has been found.
            ConstraintLayout vipMaskOverview = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.vipMaskOverview);
            if (vipMaskOverview == null) {
                break lookup;
            }
            // Arguments are positional and must follow DetailBinding's parameter order exactly;
            // swapping two TextViews would still compile but bind the wrong views. The root cast
            // fails with ClassCastException if the layout's top view is not a ConstraintLayout.
            return new DetailBinding((ConstraintLayout) root, capTextView, ediblePartsTextView, edibleTextView,
                    familyTextView, gillTextView, habitatTextView, iconBack, methodsTextView, overviewTextView,
                    patternTextView, roleTextView, rootViewBg, scientificName, stemTextView, tasteTextView, title,
                    toxicTextView, toxicityLevelTextView, toxicitySymptomsTextView, toxinTypeTextView,
                    tvVipBtnOverview, vipMaskOverview);
        }
        // getResourceName returns the full package:type/entry name for i, so a missing careIcon
        // gives a message ending in id/careIcon; an id the resources do not know would make this
        // call throw Resources.NotFoundException instead.
        String resourceName = root.getResources().getResourceName(i);
        // A missing view is always reported by this exception; invoke never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * All five values go straight to FunctionReferenceImpl; INFLATER is built with this
     * constructor, and the class adds no fields.
     */
    public InflaterBinding(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
