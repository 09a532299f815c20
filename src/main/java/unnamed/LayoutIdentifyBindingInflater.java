/*
 * Builds the identify tab's binding as a Kotlin function reference. The shared INSTANCE is called
 * with a LayoutInflater, inflates the layout detached, and walks 59 child lookups, each nested
 * inside the previous one's null check. The root is cast partway through. Once the whole chain
 * succeeds, 37 of the looked-up views plus the root go by position to the LayoutIdentifyBinding
 * constructor, and the other 22 lookups only prove that their ids exist. The local i carries the
 * current id out of the nesting to the single throw at the end, and nothing is kept between calls.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * Binding factory for the identify screen: invoke inflates R.layout.layout_identify, checks every
 * required child id, and returns a LayoutIdentifyBinding. No partial binding is ever returned.
 * Either every view is found, or the call throws.
 */
public final class LayoutIdentifyBindingInflater extends FunctionReferenceImpl implements ResultFunction {

    /**
     * Arity 1 matches the single LayoutInflater argument that invoke accepts. The class, method
     * name, signature string and flags are handed to the superclass as given. If invoke's
     * parameter count changes, this arity has to change with it.
     */
    public static final LayoutIdentifyBindingInflater INSTANCE = new LayoutIdentifyBindingInflater(1, LayoutIdentifyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/LayoutIdentifyBinding;", 0);

    /**
     * Each call inflates a new view tree, so two calls give two independent bindings. A missing id
     * ends in the NullPointerException at the bottom. A view of the wrong class under a listed id
     * ends in a ClassCastException instead.
     */
    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LayoutInflater, or this cast throws ClassCastException before
        // anything is inflated.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // Casting null to LayoutInflater succeeds, so a null argument gets past the cast and is
        // stopped here instead, still before any view is inflated. p0 is the parameter name this
        // check reports.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // No parent is given and attachToRoot is false, so the root comes back detached. Its own
        // layout_* attributes have no parent to build LayoutParams from. Whoever adds this root to
        // a container supplies the params.
        View inflate = layoutInflater.inflate(R.layout.layout_identify, null, false);
        // i always holds the id of the lookup in progress, so when a lookup returns null the
        // exception names that id. Every lookup below must be preceded by its own assignment to i.
        // Without that assignment, a failure would report the previous id instead.
        int i = R.id.btnSave;
        // The cast runs before the null check. A view that exists under this id but has another
        // class throws ClassCastException, not the missing-view exception. The same holds for
        // every cast lookup that follows.
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnSave);
        // This is the first of 59 null checks, each wrapping everything after it. A null at any
        // level skips the remaining lookups and drops out through the closing braces to the throw.
        // The lookup order is therefore the order in which missing ids are found, and reordering
        // lookups changes which id gets reported for a layout with several missing views.
        if (materialButton != null) {
            // factory_value is the second lookup, and its view becomes resultText, the third
            // constructor argument. The first argument is the root, even though the root is only
            // cast much later in the chain, and the second is the btnSave button.
            i = R.id.factory_value;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.factory_value);
            if (textView != null) {
                // factory_value_desc becomes descriptionText, argument four. Its lookup runs only
                // after factory_value is found, so a layout missing both reports factory_value.
                i = R.id.factory_value_desc;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.factory_value_desc);
                if (textView2 != null) {
                    // The view found under feedbackLayout is stored as inputLayout, argument five.
                    // Binding field names do not follow the ids, so match them through the
                    // binding's per-field notes, not by name.
                    i = R.id.feedbackLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.feedbackLayout);
                    if (constraintLayout != null) {
                        // flowerContent becomes outputLayout, argument six. It and
                        // flowerContentLayout are separate ids, and both must resolve to a
                        // ConstraintLayout.
                        i = R.id.flowerContent;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.flowerContent);
                        if (constraintLayout2 != null) {
                            // flowerContentLayout keeps its name as a binding field and is
                            // argument seven.
                            i = R.id.flowerContentLayout;
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.flowerContentLayout);
                            if (constraintLayout3 != null) {
                                // flowerGuideBtn is cast to AppCompatTextView, a narrower type
                                // than TextView, so a plain TextView under this id fails the cast.
                                // It becomes titleText, argument eight.
                                i = R.id.flowerGuideBtn;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.flowerGuideBtn);
                                if (appCompatTextView != null) {
                                    // flowerInfoTitleView is the first of the 22 looked-up views
                                    // that never reach the binding. Every info and time title view
                                    // in the flower and fruit groups is in that set, while the
                                    // matching value views are bound.
                                    i = R.id.flowerInfoTitleView;
                                    // The layout must contain this id even though textView3 is not
                                    // handed to the binding. A missing view still aborts the whole
                                    // call. The same applies to every looked-up view that is
                                    // absent from the constructor call below.
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.flowerInfoTitleView);
                                    if (textView3 != null) {
                                        // flowerInfoView becomes unitText, argument nine.
                                        // Arguments eight and nine therefore come from lookups
                                        // seven and nine, with the title view between them
                                        // dropped.
                                        i = R.id.flowerInfoView;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.flowerInfoView);
                                        if (textView4 != null) {
                                            i = R.id.flowerTimeDividerView;
                                            // Kept as a plain View, so any view class is accepted
                                            // under this id and only its presence is checked.
                                            // fruitTimeDividerView and vMask are treated the same
                                            // way.
                                            View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.flowerTimeDividerView);
                                            if (findChildViewById != null) {
                                                // flowerTimeTitleView is checked and dropped in the
                                                // same way as flowerInfoTitleView, and so is the
                                                // divider looked up just before it.
                                                i = R.id.flowerTimeTitleView;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.flowerTimeTitleView);
                                                if (textView5 != null) {
                                                    // flowerTimeView becomes valueText, argument ten,
                                                    // which closes the flower group. From the content
                                                    // layout on, the fruit lookups that follow repeat
                                                    // the flower pattern (guide button, info title and
                                                    // value, divider, time title and value), binding and
                                                    // dropping the same positions.
                                                    i = R.id.flowerTimeView;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.flowerTimeView);
                                                    if (textView6 != null) {
                                                        // fruitContentLayout keeps its name as a field and
                                                        // is argument eleven, the counterpart of
                                                        // flowerContentLayout at argument seven.
                                                        i = R.id.fruitContentLayout;
                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.fruitContentLayout);
                                                        if (constraintLayout4 != null) {
                                                            // fruitGuideBtn has the same AppCompatTextView
                                                            // requirement as flowerGuideBtn. It becomes
                                                            // fruitGuideButton, argument twelve.
                                                            i = R.id.fruitGuideBtn;
                                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.fruitGuideBtn);
                                                            if (appCompatTextView2 != null) {
                                                                // Checked and dropped, like flowerInfoTitleView. If
                                                                // only this id is missing, 14 lookups succeed first
                                                                // and the message ends in id/fruitInfoTitleView.
                                                                i = R.id.fruitInfoTitleView;
                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.fruitInfoTitleView);
                                                                if (textView7 != null) {
                                                                    // fruitInfoView becomes hintText, argument thirteen.
                                                                    i = R.id.fruitInfoView;
                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.fruitInfoView);
                                                                    if (textView8 != null) {
                                                                        i = R.id.fruitTimeDividerView;
                                                                        View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.fruitTimeDividerView);
                                                                        if (findChildViewById2 != null) {
                                                                            // Checked and dropped, like flowerTimeTitleView.
                                                                            i = R.id.fruitTimeTitleView;
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.fruitTimeTitleView);
                                                                            if (textView9 != null) {
                                                                                // fruitTimeView becomes errorText, argument
                                                                                // fourteen, the last view of the fruit group.
                                                                                i = R.id.fruitTimeView;
                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.fruitTimeView);
                                                                                if (textView10 != null) {
                                                                                    // homeCareBtn is cast only to TextView, so any
                                                                                    // TextView subclass is accepted under it. It becomes
                                                                                    // labelText, argument fifteen, the last bound view
                                                                                    // before the run of image lookups.
                                                                                    i = R.id.homeCareBtn;
                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.homeCareBtn);
                                                                                    if (textView11 != null) {
                                                                                        // The img_ lookups must each find a view, though
                                                                                        // none of these three image views is passed to the
                                                                                        // binding.
                                                                                        i = R.id.img_illumination;
                                                                                        // If img_illumination is absent, the 20 lookups
                                                                                        // before it have already succeeded and the message
                                                                                        // ends in id/img_illumination. img_soil and
                                                                                        // img_water are then never checked, so a layout
                                                                                        // missing all three reports only the first.
                                                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_illumination);
                                                                                        if (imageView != null) {
                                                                                            i = R.id.img_soil;
                                                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_soil);
                                                                                            if (imageView2 != null) {
                                                                                                i = R.id.img_water;
                                                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_water);
                                                                                                if (imageView3 != null) {
                                                                                                    // iv_correct is the first image view that is passed
                                                                                                    // on. It becomes iconImage, argument sixteen.
                                                                                                    i = R.id.iv_correct;
                                                                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_correct);
                                                                                                    if (imageView4 != null) {
                                                                                                        // ivGradientMask is required but dropped. The
                                                                                                        // binding keeps nothing for it, yet the layout must
                                                                                                        // still define it as an ImageView.
                                                                                                        i = R.id.ivGradientMask;
                                                                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivGradientMask);
                                                                                                        if (imageView5 != null) {
                                                                                                            // iv_wrong becomes arrowImage, argument seventeen,
                                                                                                            // the last image view the binding receives.
                                                                                                            i = R.id.iv_wrong;
                                                                                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_wrong);
                                                                                                            if (imageView6 != null) {
                                                                                                                // Every lable_ id is required to exist in the layout
                                                                                                                // even though none of their views is passed on.
                                                                                                                // Removing one from the XML makes this factory
                                                                                                                // throw.
                                                                                                                i = R.id.lable_cold;
                                                                                                                // The lable_ checks run in the order cold,
                                                                                                                // illumination, soil, temperature, water. With only
                                                                                                                // lable_soil missing, the 28 lookups before it pass
                                                                                                                // and the message ends in id/lable_soil.
                                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.lable_cold);
                                                                                                                if (textView12 != null) {
                                                                                                                    i = R.id.lable_illumination;
                                                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, R.id.lable_illumination);
                                                                                                                    if (textView13 != null) {
                                                                                                                        i = R.id.lable_soil;
                                                                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, R.id.lable_soil);
                                                                                                                        if (textView14 != null) {
                                                                                                                            i = R.id.lable_temperature;
                                                                                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(inflate, R.id.lable_temperature);
                                                                                                                            if (textView15 != null) {
                                                                                                                                // lable_water is the fifth and last lable_ check.
                                                                                                                                // Only once all five pass does the chain move on to
                                                                                                                                // the left_icon pair.
                                                                                                                                i = R.id.lable_water;
                                                                                                                                TextView textView16 = (TextView) ViewBindings.findChildViewById(inflate, R.id.lable_water);
                                                                                                                                if (textView16 != null) {
                                                                                                                                    // Both left_icon ids are required, and the failure
                                                                                                                                    // message distinguishes them by entry name.
                                                                                                                                    i = R.id.left_icon;
                                                                                                                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.left_icon);
                                                                                                                                    if (imageView7 != null) {
                                                                                                                                        // left_icon1 is required and dropped, like
                                                                                                                                        // left_icon. After it, every lookup is bound until
                                                                                                                                        // soilGuideBtn.
                                                                                                                                        i = R.id.left_icon1;
                                                                                                                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.left_icon1);
                                                                                                                                        if (imageView8 != null) {
                                                                                                                                            i = R.id.medicinal_value;
                                                                                                                                            TextView textView17 = (TextView) ViewBindings.findChildViewById(inflate, R.id.medicinal_value);
                                                                                                                                            if (textView17 != null) {
                                                                                                                                                // medicinal_value_desc becomes amountText, argument
                                                                                                                                                // nineteen.
                                                                                                                                                i = R.id.medicinal_value_desc;
                                                                                                                                                TextView textView18 = (TextView) ViewBindings.findChildViewById(inflate, R.id.medicinal_value_desc);
                                                                                                                                                if (textView18 != null) {
                                                                                                                                                    // ornamental_value becomes minText, argument twenty.
                                                                                                                                                    i = R.id.ornamental_value;
                                                                                                                                                    TextView textView19 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ornamental_value);
                                                                                                                                                    if (textView19 != null) {
                                                                                                                                                        // ornamental_value_desc becomes rateText, argument
                                                                                                                                                        // twenty-one.
                                                                                                                                                        i = R.id.ornamental_value_desc;
                                                                                                                                                        TextView textView20 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ornamental_value_desc);
                                                                                                                                                        if (textView20 != null) {
                                                                                                                                                            i = R.id.pragmatic_value;
                                                                                                                                                            TextView textView21 = (TextView) ViewBindings.findChildViewById(inflate, R.id.pragmatic_value);
                                                                                                                                                            if (textView21 != null) {
                                                                                                                                                                i = R.id.pragmatic_value_desc;
                                                                                                                                                                TextView textView22 = (TextView) ViewBindings.findChildViewById(inflate, R.id.pragmatic_value_desc);
                                                                                                                                                                if (textView22 != null) {
                                                                                                                                                                    // The five RelativeLayout lookups start here, and
                                                                                                                                                                    // each result must be a RelativeLayout or a
                                                                                                                                                                    // subclass. In exactly this lookup order they fill
                                                                                                                                                                    // arguments twenty-four to twenty-eight,
                                                                                                                                                                    // tabOneLayout to tabFiveLayout.
                                                                                                                                                                    i = R.id.re_illumination;
                                                                                                                                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.re_illumination);
                                                                                                                                                                    if (relativeLayout != null) {
                                                                                                                                                                        // rel_cold becomes tabTwoLayout, argument
                                                                                                                                                                        // twenty-five.
                                                                                                                                                                        i = R.id.rel_cold;
                                                                                                                                                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rel_cold);
                                                                                                                                                                        if (relativeLayout2 != null) {
                                                                                                                                                                            // rel_soil becomes tabThreeLayout, argument
                                                                                                                                                                            // twenty-six.
                                                                                                                                                                            i = R.id.rel_soil;
                                                                                                                                                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rel_soil);
                                                                                                                                                                            if (relativeLayout3 != null) {
                                                                                                                                                                                // rel_temperature becomes tabFourLayout, argument
                                                                                                                                                                                // twenty-seven.
                                                                                                                                                                                i = R.id.rel_temperature;
                                                                                                                                                                                RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rel_temperature);
                                                                                                                                                                                if (relativeLayout4 != null) {
                                                                                                                                                                                    // rel_water becomes tabFiveLayout, argument
                                                                                                                                                                                    // twenty-eight.
                                                                                                                                                                                    i = R.id.rel_water;
                                                                                                                                                                                    RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rel_water);
                                                                                                                                                                                    if (relativeLayout5 != null) {
                                                                                                                                                                                        // rl_plant_introduction is cast to LinearLayout, so
                                                                                                                                                                                        // the layout must declare a LinearLayout or a
                                                                                                                                                                                        // subclass under this id. It becomes tabContainer,
                                                                                                                                                                                        // argument twenty-nine, and is the 45th lookup, the
                                                                                                                                                                                        // last one before the root cast.
                                                                                                                                                                                        i = R.id.rl_plant_introduction;
                                                                                                                                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.rl_plant_introduction);
                                                                                                                                                                                        if (linearLayout != null) {
                                                                                                                                                                                            // The root is cast rather than looked up, so the top
                                                                                                                                                                                            // element of the layout must be a NestedScrollView
                                                                                                                                                                                            // or this throws ClassCastException. The cast leaves
                                                                                                                                                                                            // i untouched, so no id reaches a failure message
                                                                                                                                                                                            // from here. Moving it elsewhere in the chain does
                                                                                                                                                                                            // not change which views are checked.
                                                                                                                                                                                            NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                                                                                                                                                                                            // soilGuideBtn opens the last 14 lookups. It,
                                                                                                                                                                                            // sunGuideBtn and waterGuideBtn are all dropped, so
                                                                                                                                                                                            // the binding exposes none of these three views,
                                                                                                                                                                                            // although each must exist.
                                                                                                                                                                                            i = R.id.soilGuideBtn;
                                                                                                                                                                                            // soilGuideBtn, sunGuideBtn and waterGuideBtn must
                                                                                                                                                                                            // be ImageViews here. Changing them to another class
                                                                                                                                                                                            // in the XML fails the cast even if the id stays.
                                                                                                                                                                                            ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.soilGuideBtn);
                                                                                                                                                                                            if (imageView9 != null) {
                                                                                                                                                                                                i = R.id.sunGuideBtn;
                                                                                                                                                                                                ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.sunGuideBtn);
                                                                                                                                                                                                if (imageView10 != null) {
                                                                                                                                                                                                    // tabFlowerLayout becomes tabLayout, argument
                                                                                                                                                                                                    // thirty.
                                                                                                                                                                                                    i = R.id.tabFlowerLayout;
                                                                                                                                                                                                    // This must be a Material TabLayout. A plain view
                                                                                                                                                                                                    // under this id throws ClassCastException.
                                                                                                                                                                                                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabFlowerLayout);
                                                                                                                                                                                                    if (tabLayout != null) {
                                                                                                                                                                                                        // tvVipBtn is cast to AppCompatTextView and becomes
                                                                                                                                                                                                        // footerTitle, argument thirty-one.
                                                                                                                                                                                                        i = R.id.tvVipBtn;
                                                                                                                                                                                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvVipBtn);
                                                                                                                                                                                                        if (appCompatTextView3 != null) {
                                                                                                                                                                                                            // tx_cold becomes helpText, argument thirty-two. The
                                                                                                                                                                                                            // tx_ views then fill arguments thirty-two to
                                                                                                                                                                                                            // thirty-seven in lookup order, skipping
                                                                                                                                                                                                            // tx_feedback.
                                                                                                                                                                                                            i = R.id.tx_cold;
                                                                                                                                                                                                            TextView textView23 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tx_cold);
                                                                                                                                                                                                            if (textView23 != null) {
                                                                                                                                                                                                                i = R.id.tx_feedback;
                                                                                                                                                                                                                // tx_feedback must exist even though its view is not
                                                                                                                                                                                                                // passed to the binding.
                                                                                                                                                                                                                TextView textView24 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tx_feedback);
                                                                                                                                                                                                                if (textView24 != null) {
                                                                                                                                                                                                                    // tx_illumination becomes infoText, argument
                                                                                                                                                                                                                    // thirty-three. It follows tx_cold directly in the
                                                                                                                                                                                                                    // constructor because the tx_feedback view between
                                                                                                                                                                                                                    // them is dropped.
                                                                                                                                                                                                                    i = R.id.tx_illumination;
                                                                                                                                                                                                                    TextView textView25 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tx_illumination);
                                                                                                                                                                                                                    if (textView25 != null) {
                                                                                                                                                                                                                        // tx_plant_introduction becomes warningText,
                                                                                                                                                                                                                        // argument thirty-four.
                                                                                                                                                                                                                        i = R.id.tx_plant_introduction;
                                                                                                                                                                                                                        TextView textView26 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tx_plant_introduction);
                                                                                                                                                                                                                        if (textView26 != null) {
                                                                                                                                                                                                                            // tx_soil becomes statusText, argument thirty-five.
                                                                                                                                                                                                                            // With only tx_soil missing, 53 lookups pass first
                                                                                                                                                                                                                            // and the message ends in id/tx_soil.
                                                                                                                                                                                                                            i = R.id.tx_soil;
                                                                                                                                                                                                                            TextView textView27 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tx_soil);
                                                                                                                                                                                                                            if (textView27 != null) {
                                                                                                                                                                                                                                // tx_temperature becomes hintTwoText, argument
                                                                                                                                                                                                                                // thirty-six.
                                                                                                                                                                                                                                i = R.id.tx_temperature;
                                                                                                                                                                                                                                TextView textView28 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tx_temperature);
                                                                                                                                                                                                                                if (textView28 != null) {
                                                                                                                                                                                                                                    // tx_water becomes captionText, argument
                                                                                                                                                                                                                                    // thirty-seven, the last of the tx_ group.
                                                                                                                                                                                                                                    i = R.id.tx_water;
                                                                                                                                                                                                                                    TextView textView29 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tx_water);
                                                                                                                                                                                                                                    if (textView29 != null) {
                                                                                                                                                                                                                                        // vMask and vipMask are separate ids. vMask only has
                                                                                                                                                                                                                                        // to exist, while the vipMask lookup after it is
                                                                                                                                                                                                                                        // typed and bound.
                                                                                                                                                                                                                                        i = R.id.vMask;
                                                                                                                                                                                                                                        View findChildViewById3 = ViewBindings.findChildViewById(inflate, R.id.vMask);
                                                                                                                                                                                                                                        if (findChildViewById3 != null) {
                                                                                                                                                                                                                                            // vipMask must be a ConstraintLayout and becomes
                                                                                                                                                                                                                                            // bottomLayout, the thirty-eighth and final
                                                                                                                                                                                                                                            // constructor argument.
                                                                                                                                                                                                                                            i = R.id.vipMask;
                                                                                                                                                                                                                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.vipMask);
                                                                                                                                                                                                                                            if (constraintLayout5 != null) {
                                                                                                                                                                                                                                                // waterGuideBtn is the 59th and last lookup. Its
                                                                                                                                                                                                                                                // view is dropped, yet a layout without it still
                                                                                                                                                                                                                                                // throws, because the constructor call sits inside
                                                                                                                                                                                                                                                // this check.
                                                                                                                                                                                                                                                i = R.id.waterGuideBtn;
                                                                                                                                                                                                                                                ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.waterGuideBtn);
                                                                                                                                                                                                                                                if (imageView11 != null) {
                                                                                                                                                                                                                                                    // Reached only when every lookup above returned
                                                                                                                                                                                                                                                    // non-null. The constructor takes 38 views by
                                                                                                                                                                                                                                                    // position, and many share a type (TextView,
                                                                                                                                                                                                                                                    // ConstraintLayout, RelativeLayout,
                                                                                                                                                                                                                                                    // AppCompatTextView). Swapping two of the same type
                                                                                                                                                                                                                                                    // still compiles but wires a field to the wrong
                                                                                                                                                                                                                                                    // view. This argument order must follow the
                                                                                                                                                                                                                                                    // LayoutIdentifyBinding constructor's parameter
                                                                                                                                                                                                                                                    // order exactly.
                                                                                                                                                                                                                                                    return new LayoutIdentifyBinding(nestedScrollView, materialButton, textView, textView2, constraintLayout, constraintLayout2, constraintLayout3, appCompatTextView, textView4, textView6, constraintLayout4, appCompatTextView2, textView8, textView10, textView11, imageView4, imageView6, textView17, textView18, textView19, textView20, textView21, textView22, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, linearLayout, tabLayout, appCompatTextView3, textView23, textView25, textView26, textView27, textView28, textView29, constraintLayout5);
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and i then names that view. getResourceName
        // gives the full "package:type/entry" form, so a missing save button ends in "id/btnSave".
        // Only the first missing id is reported because the chain stops at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Passes all five values to FunctionReferenceImpl unchanged. INSTANCE is built through here with
     * arity 1 and flags 0.
     */
    public LayoutIdentifyBindingInflater(int arity, Class type, String methodName, String signature, int flags) {
        // The class declares no fields of its own, so INSTANCE holds no state beyond these
        // superclass values and can serve every call.
        super(arity, type, methodName, signature, flags);
    }
}
