/*
 * Inflates the plant-diagnosis screen layout and builds a ScrollableFilterBinding from it. The
 * layout is inflated without a parent. Each required child is looked up by id, in one fixed order,
 * into a parallel array. The first missing id stops binding with an exception. Each found view is
 * then cast by its array position and passed to the binding constructor. The photo-header child is
 * bound separately through MosaicItemBinding.bind. The id array and the constructor arguments must
 * therefore stay aligned index by index.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * PlantDiagnosisActivity's binding inflater: R.layout.activity_plant_diagnosis as a
 * ScrollableFilterBinding, its photo header (R.layout.item_mosaic, included as radioSelector)
 * bound as a MosaicItemBinding.
 */
public final class ResultFunctions implements ResultFunction<LayoutInflater, ScrollableFilterBinding> {
    /**
     * The only instance, because the constructor is private; the class holds no state, so the
     * instance can be shared.
     */
    public static final ResultFunctions INSTANCE = new ResultFunctions();

    private ResultFunctions() {
    }

    @Override
    public ScrollableFilterBinding invoke(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is not attached anywhere,
        // and the caller places it.
        View root = inflater.inflate(R.layout.activity_plant_diagnosis, null, false);
        // A position in this array is the index the constructor call reads. For example,
        // R.id.radioSelector is at 13, so views[13] goes to MosaicItemBinding.bind. Adding,
        // removing or reordering an id means changing the matching casts below.
        int[] ids = {R.id.linearLayout1, R.id.button, R.id.divider, R.id.layout2, R.id.layout3, R.id.linearLayout2, R.id.layout4, R.id.layout5, R.id.title, R.id.layout6, R.id.linearLayout3, R.id.layout7, R.id.layout8, R.id.radioSelector, R.id.image1, R.id.image2, R.id.image3, R.id.text1, R.id.text2, R.id.layout9, R.id.linearLayout4, R.id.radioGroup, R.id.radioButton1, R.id.radioButton2, R.id.text3, R.id.scrollView, R.id.text4, R.id.toolbar, R.id.layout10, R.id.text5, R.id.text6, R.id.text7, R.id.appText1, R.id.appText2, R.id.text8, R.id.text9, R.id.text10, R.id.text11, R.id.text12, R.id.text13, R.id.layout11, R.id.severityMask, R.id.otherDiseasesView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // Binding fails at the first missing id, and getResourceName puts that id's resource
            // name in the message.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The root must be a CoordinatorLayout. Only divider (2) and severityMask (41) are passed
        // as plain View. A child of the wrong type throws ClassCastException here rather than
        // during lookup.
        return new ScrollableFilterBinding((CoordinatorLayout) root, (LinearLayout) views[0], (MaterialButton) views[1], views[2], (ConstraintLayout) views[3], (ConstraintLayout) views[4], (LinearLayout) views[5], (ConstraintLayout) views[6], (ConstraintLayout) views[7], (TextView) views[8], (ConstraintLayout) views[9], (LinearLayout) views[10], (ConstraintLayout) views[11], (ConstraintLayout) views[12], MosaicItemBinding.bind(views[13]), (ImageView) views[14], (ImageView) views[15], (ImageView) views[16], (TextView) views[17], (TextView) views[18], (ConstraintLayout) views[19], (LinearLayout) views[20], (RadioGroup) views[21], (RadioButton) views[22], (RadioButton) views[23], (TextView) views[24], (HorizontalScrollView) views[25], (TextView) views[26], (Toolbar) views[27], (ConstraintLayout) views[28], (TextView) views[29], (TextView) views[30], (TextView) views[31], (AppCompatTextView) views[32], (AppCompatTextView) views[33], (TextView) views[34], (TextView) views[35], (TextView) views[36], (TextView) views[37], (TextView) views[38], (TextView) views[39], (ConstraintLayout) views[40], views[41], (LinearLayout) views[42]);
    }
}
