/*
 * Inflates the plant info fragment's layout and turns it into a MushroomDetailBinding through one
 * shared function reference. invoke checks the argument, inflates without a parent, then resolves
 * each required child through find, which throws on the first missing id. The resolved views, cast
 * to their types, are passed in the constructor's positional order behind the NestedScrollView
 * root.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.tabs.TabLayout;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * Inflates PlantInfoFragment's layout (R.layout.fragment_plant_info) into a MushroomDetailBinding.
 * Every bound view is required: a missing one fails with its resource name.
 */
public final class PlantInfoInflater extends FunctionReferenceImpl implements ResultFunction {
    /**
     * Arity 1, plus the owner, name and JVM signature of the referenced inflate; these are
     * metadata for the reference and do not change invoke.
     */
    public static final PlantInfoInflater INSTANCE = new PlantInfoInflater(1, MushroomDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/FragmentPlantInfoBinding;", 0);

    /**
     * Public, but the class itself only ever uses INSTANCE.
     */
    public PlantInfoInflater(int arity, Class type, String methodName, String signature, int flags) {
        super(arity, type, methodName, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // A null inflater throws here naming "p0", before any inflation.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // No parent and not attached, so the caller attaches the root.
        View root = inflater.inflate(R.layout.fragment_plant_info, null, false);
        // Java evaluates arguments left to right, so if captionText and tipText are both absent,
        // captionText is the one reported. backButton and moreButton are passed uncast as plain
        // Views. The position of each find call has to match its constructor parameter.
        return new MushroomDetailBinding((NestedScrollView) root,
                (TextView) find(root, R.id.captionText), (TextView) find(root, R.id.commentCountText),
                (TextView) find(root, R.id.dateText), (ConstraintLayout) find(root, R.id.actionLayout),
                (ConstraintLayout) find(root, R.id.bottomLayout), (TextView) find(root, R.id.descriptionText),
                (TextView) find(root, R.id.edibleText), (TextView) find(root, R.id.familyText),
                (ConstraintLayout) find(root, R.id.contentLayout), (TextView) find(root, R.id.footerText),
                (TextView) find(root, R.id.habitatText), (TextView) find(root, R.id.latinNameText),
                (TextView) find(root, R.id.likeCountText), (TextView) find(root, R.id.locationText),
                (TextView) find(root, R.id.nameText), (TextView) find(root, R.id.noteText),
                (TextView) find(root, R.id.priceText), (TextView) find(root, R.id.ratingText),
                (RelativeLayout) find(root, R.id.detailLayout), (RelativeLayout) find(root, R.id.photoLayout),
                (RelativeLayout) find(root, R.id.reportLayout), (RelativeLayout) find(root, R.id.shareLayout),
                (RelativeLayout) find(root, R.id.thumbnailLayout), (ConstraintLayout) find(root, R.id.edibleLayout),
                (TextView) find(root, R.id.seasonText), (TabLayout) find(root, R.id.tabLayout),
                (TextView) find(root, R.id.shareCountText), (TextView) find(root, R.id.subtitleText),
                (TextView) find(root, R.id.tabTitleText), (TextView) find(root, R.id.tipText),
                (TextView) find(root, R.id.titleText), (TextView) find(root, R.id.toxicityText),
                (TextView) find(root, R.id.viewCountText), (TextView) find(root, R.id.warningText),
                (ConstraintLayout) find(root, R.id.footerLayout), (ConstraintLayout) find(root, R.id.headerLayout),
                find(root, R.id.backButton), find(root, R.id.moreButton),
                (TextView) find(root, R.id.fruitDescriptionText));
    }

    /**
     * Resolves one required child or fails at once; a null is never returned, so the casts above
     * never see null.
     */
    private static View find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
