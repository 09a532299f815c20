/*
 * Routes one single-argument callback to one of many screen handlers, chosen by the integer kind
 * fixed when the dispatcher is built. invoke first casts the captured target to the screen type
 * that the kind implies, and casts its argument to the payload that handler expects. It then
 * either does the work inline or hands the payload to a static handler on the screen class. Inline
 * work covers status bar colors, history list adapters and detail views, and those branches return
 * Unit.INSTANCE; delegating branches return whatever the handler returns. Kind and target must
 * agree: a mismatched pair fails with ClassCastException at the first cast in the chosen branch.
 */
package unnamed;

import android.net.Uri;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.api.response.InsectBean;
import plant.master.api.response.MushroomBean;
import plant.master.api.response.ToxicityBean;
import plant.master.api.response.care.PlantCarePlan;
import plant.master.db.InsectInfo;
import plant.master.db.MushroomInfo;
import plant.master.db.ToxicityInfo;
import plant.master.ui.activity.base.CameraActivity;
import plant.master.ui.activity.detail.dialog.DetailGuideDialog;
import plant.master.ui.activity.garden.fragment.GardenNoteFragment;
import plant.master.ui.activity.identify.insect.InsectActivity;
import plant.master.ui.activity.identify.mushroom.MushroomActivity;
import plant.master.ui.activity.identify.toxicity.PlantToxicityActivity;
import plant.master.ui.activity.language.LanguageSettingActivity;
import plant.master.ui.activity.my.history.DiagnosePlantFragment;
import plant.master.ui.activity.my.history.MyInsectFragment;
import plant.master.ui.activity.my.history.MyMushroomFragment;
import plant.master.ui.activity.my.history.MyPlantFragment;
import plant.master.ui.activity.my.history.MyToxicityFragment;
import plant.master.ui.activity.my.space.SpacesFragment;
import plant.master.ui.activity.my.tasks.TasksFragment;
import plant.master.ui.activity.reminder.picker.PlantSelectorFragment;
import plant.master.ui.activity.setting.PrivacyViewActivity;
import plant.master.ui.activity.setting.SettingActivity;
import plant.master.ui.activity.setting.subscription.CancelQuestionActivity;
import plant.master.ui.activity.setting.subscription.SubscriptionCancelActivity;
import plant.master.ui.activity.setting.subscription.SubscriptionManagementActivity;
import plant.master.ui.activity.water.HumidityStepFragment;
import plant.master.ui.activity.water.PlantLocationStepFragment;
import plant.master.ui.activity.water.PotSizeStepFragment;
import plant.master.ui.activity.water.SunlightStepFragment;

/**
 * Its only state is the two final fields, so one instance can be invoked many times; each call
 * reruns the same branch against the same target with a new argument.
 */
public final class ActionDispatcher implements ResultFunction {
    /**
     * Picks the branch in invoke. The values with their own case are 0, 1, 3, 4, 5, 8, 10 to 18
     * and 20 to 27; any other value, such as 2 or 19, reaches the default branch.
     */
    public final int kind;
    /**
     * The receiver that every branch casts to its screen type. Its runtime class must match kind,
     * for example a CameraActivity for kind 0 or a MushroomActivity for kind 12, or the first cast
     * in invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores the pair without checking that obj fits i, so a mismatch only surfaces when invoke
     * runs; note that the target comes first and the kind second.
     */
    public ActionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Dispatches the callback selected by kind to the captured target
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object receiver = this.target;
        // Shared by the detail branches 10, 12 and 20. grayColor tints unlocked body fields, and
        // darkColor tints the unlocked scientific name on the insect and toxicity screens; the
        // mushroom screen uses grayColor for its scientific name too.
        int grayColor = R.color.color_767676;
        int darkColor = R.color.color_1a1a1a;
        // The no-result value returned by every branch that finishes its work inline; delegating
        // branches return the static handler's own result instead.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Receives a captured photo location as a string. A null string means there is no
            // photo: the branch then returns without finishing the activity.
            case 0: {
                CameraActivity activity = (CameraActivity) receiver;
                String uri = (String) obj;
                String[] permissions = CameraActivity.REQUIRED_PERMISSIONS;
                if (uri != null) {
                    // Uri.parse throws on a null string, which is why the parse sits inside the
                    // null check above.
                    Uri parse = Uri.parse(uri);
                    Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
                    activity.finishWithPhoto(parse);
                }
                return unit;
            }
            // Status bar setup for this screen. The config arrives as the argument, is painted
            // with the white color resource resolved through the activity, and then gets its light
            // flag set. Kinds 11, 22, 23, 25 and 26 repeat the same two steps for their own
            // screens.
            case 1: {
                CancelQuestionActivity self = (CancelQuestionActivity) receiver;
                BarConfig statusBar = (BarConfig) obj;
                int mode = CancelQuestionActivity.DEFAULT_MODE;
                // Throws NullPointerException when the config is null, before any color is
                // applied.
                Intrinsics.checkNotNullParameter(statusBar, "$this$statusBar");
                statusBar.setColor(self.getColor(R.color.white));
                statusBar.setLight(true);
                return unit;
            }
            // Passes the replay string straight to the dialog's static handler; any work done and
            // the returned value come from that handler.
            case 3: {
                DetailGuideDialog dialog = (DetailGuideDialog) receiver;
                String replayText = (String) obj;
                return DetailGuideDialog.dispatchGuideText(dialog, replayText);
            }
            // Replaces the whole history list in the adapter with the new records. adapter is a
            // late-initialized field: if it is still unset, the Intrinsics call throws
            // UninitializedPropertyAccessException, and the throw that follows only tells Java
            // that the branch ends there.
            case 4: {
                DiagnosePlantFragment fragment = (DiagnosePlantFragment) receiver;
                List records = (List) obj;
                DatabaseOwner adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Collection elements = (Collection) records;
                // The copy is taken before clearing. If records were the adapter's own items list,
                // clearing first would empty the source and addAll would add nothing. A null
                // records list fails here with NullPointerException, while items is still
                // untouched.
                ArrayList copy = new ArrayList(elements);
                ArrayList items = adapter.items;
                items.clear();
                items.addAll(copy);
                // Called only after the swap, so it always sees the complete new list rather than
                // an empty or half-filled one.
                adapter.refresh();
                return unit;
            }
            case 5: {
                // Forwards the note records to the fragment's static handler and returns its
                // result unchanged.
                GardenNoteFragment fragment = (GardenNoteFragment) receiver;
                List records = (List) obj;
                return GardenNoteFragment.onRecordsChanged(fragment, records);
            }
            // Kinds 8, 17, 21 and 27 belong to step fragments that each receive the shared form
            // state; each forwards it to its own static handler and returns that handler's result.
            case 8: {
                HumidityStepFragment fragment = (HumidityStepFragment) receiver;
                PlantFormState state = (PlantFormState) obj;
                return HumidityStepFragment.onHumidityStateChanged(fragment, state);
            }
            // Fills the insect detail screen from a newly received insect bean. Both the bean and
            // the view model's info are stored on the activity first, because every later read in
            // this branch goes back through those two fields.
            case 10: {
                InsectActivity activity = (InsectActivity) receiver;
                InsectBean insectBean = (InsectBean) obj;
                activity.insectBean = insectBean;
                // The view model's current state must already hold an info record; checkNotNull
                // throws NullPointerException otherwise, before any view is touched.
                InsectInfo insectInfo = ((InsectInfoState) activity.viewModel.getValue()).info;
                Intrinsics.checkNotNull(insectInfo);
                activity.insectInfo = insectInfo;
                // isPro decides, field by field, whether the real content or a locked placeholder
                // is shown.
                boolean isPro = ActivityUtils.isPro(activity);
                // text starts as the pro label and is only reassigned inside isPro blocks.
                // Example: with isPro false, the scientific name, distribution, habitat, diet,
                // activity pattern and the five classification views all show this same label in
                // the color_e6b037 tint; with isPro true, each gets its own bean value.
                String text = activity.getString(R.string.pro);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                ((ActivityInsectBinding) activity.getBinding()).imageView.setOnClickListener(new InsectClickListener(activity, 1));
                // The common name, the description and the three morphology fields are shown
                // whatever isPro is.
                TextView commonNameView = ((ActivityInsectBinding) activity.getBinding()).commonNameView;
                InsectBean bean = activity.insectBean;
                // If obj was null, the field stored above is null, and this first read throws
                // UninitializedPropertyAccessException before any text is set.
                if (bean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("insectBean");
                    throw null;
                }
                commonNameView.setText(bean.getBasicInfo().getCommonNames());
                TextView scientificNameView = ((ActivityInsectBinding) activity.getBinding()).scientificNameView;
                // When locked, the scientific name keeps the pro label and the color_e6b037 tint;
                // when unlocked, it gets the real name in darkColor rather than the grayColor used
                // by the gated fields further down.
                if (isPro) {
                    bean = activity.insectBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("insectBean");
                        throw null;
                    }
                    text = bean.getBasicInfo().getScientificName();
                }
                scientificNameView.setText(text);
                ((ActivityInsectBinding) activity.getBinding()).scientificNameView
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : darkColor));
                // Loads the stored info's original image into the header image view through Glide,
                // using the activity's host context.
                RequestManager manager = Glide.with(activity.getHostContext());
                InsectInfo info = activity.insectInfo;
                if (info == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("insectInfo");
                    throw null;
                }
                manager.load(info.getOriginalImage()).into(((ActivityInsectBinding) activity.getBinding()).imageView);
                TextView descriptionView = ((ActivityInsectBinding) activity.getBinding()).descriptionView;
                bean = activity.insectBean;
                if (bean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("insectBean");
                    throw null;
                }
                descriptionView.setText(bean.getDescription());
                TextView colorPatternView = ((ActivityInsectBinding) activity.getBinding()).colorPatternView;
                bean = activity.insectBean;
                if (bean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("insectBean");
                    throw null;
                }
                colorPatternView.setText(bean.getMorphology().getColorPattern());
                TextView bodyLengthView = ((ActivityInsectBinding) activity.getBinding()).bodyLengthView;
                bean = activity.insectBean;
                if (bean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("insectBean");
                    throw null;
                }
                bodyLengthView.setText(bean.getMorphology().getBodyLength());
                TextView wingFeaturesView = ((ActivityInsectBinding) activity.getBinding()).wingFeaturesView;
                bean = activity.insectBean;
                if (bean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("insectBean");
                    throw null;
                }
                wingFeaturesView.setText(bean.getMorphology().getWingFeatures());
                TextView distributionView = ((ActivityInsectBinding) activity.getBinding()).distributionView;
                // From here on, each gated field follows one pattern: read the bean only when
                // isPro, otherwise keep the placeholder, then tint the view grayColor when
                // unlocked and color_e6b037 when locked.
                if (isPro) {
                    bean = activity.insectBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("insectBean");
                        throw null;
                    }
                    text = bean.getDistribution();
                }
                distributionView.setText(text);
                ((ActivityInsectBinding) activity.getBinding()).distributionView
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                TextView habitatView = ((ActivityInsectBinding) activity.getBinding()).habitatView;
                if (isPro) {
                    bean = activity.insectBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("insectBean");
                        throw null;
                    }
                    text = bean.getEcology().getHabitat();
                }
                habitatView.setText(text);
                ((ActivityInsectBinding) activity.getBinding()).habitatView
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                TextView dietView = ((ActivityInsectBinding) activity.getBinding()).dietView;
                if (isPro) {
                    bean = activity.insectBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("insectBean");
                        throw null;
                    }
                    text = bean.getEcology().getDiet();
                }
                dietView.setText(text);
                ((ActivityInsectBinding) activity.getBinding()).dietView
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                TextView activityPatternView = ((ActivityInsectBinding) activity.getBinding()).activityPatternView;
                if (isPro) {
                    bean = activity.insectBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("insectBean");
                        throw null;
                    }
                    text = bean.getEcology().getActivityPattern();
                }
                activityPatternView.setText(text);
                ((ActivityInsectBinding) activity.getBinding()).activityPatternView
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                // The four classification levels all come from basicInfo's classification; the
                // class level is read through getClass_2.
                TextView orderView = ((ActivityInsectBinding) activity.getBinding()).orderView;
                if (isPro) {
                    bean = activity.insectBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("insectBean");
                        throw null;
                    }
                    text = bean.getBasicInfo().getClassification().getOrder();
                }
                orderView.setText(text);
                ((ActivityInsectBinding) activity.getBinding()).orderView
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                TextView familyView = ((ActivityInsectBinding) activity.getBinding()).familyView;
                if (isPro) {
                    bean = activity.insectBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("insectBean");
                        throw null;
                    }
                    text = bean.getBasicInfo().getClassification().getFamily();
                }
                familyView.setText(text);
                ((ActivityInsectBinding) activity.getBinding()).familyView
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                TextView genusView = ((ActivityInsectBinding) activity.getBinding()).genusView;
                if (isPro) {
                    bean = activity.insectBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("insectBean");
                        throw null;
                    }
                    text = bean.getBasicInfo().getClassification().getGenus();
                }
                genusView.setText(text);
                ((ActivityInsectBinding) activity.getBinding()).genusView
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                TextView classView = ((ActivityInsectBinding) activity.getBinding()).classView;
                if (isPro) {
                    bean = activity.insectBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("insectBean");
                        throw null;
                    }
                    text = bean.getBasicInfo().getClassification().getClass_2();
                }
                classView.setText(text);
                ((ActivityInsectBinding) activity.getBinding()).classView
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                TextView phylumView = ((ActivityInsectBinding) activity.getBinding()).phylumView;
                if (isPro) {
                    bean = activity.insectBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("insectBean");
                        throw null;
                    }
                    text = bean.getBasicInfo().getClassification().getPhylum();
                }
                phylumView.setText(text);
                ((ActivityInsectBinding) activity.getBinding()).phylumView
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                // The pest and venomous tags are set for every user, pro or not. Each boolean
                // picks one of two sets of text, background and text color, and the venomous tag
                // reuses the pest and non-pest drawables and colors.
                bean = activity.insectBean;
                if (bean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("insectBean");
                    throw null;
                }
                if (bean.getPracticalInfo().isPest()) {
                    ((ActivityInsectBinding) activity.getBinding()).pestTagView.setText(activity.getString(R.string.pest));
                    ((ActivityInsectBinding) activity.getBinding()).pestTagView.setBackgroundResource(R.drawable.insect_tag_pest_bg);
                    ((ActivityInsectBinding) activity.getBinding()).pestTagView.setTextColor(activity.getResources().getColor(R.color.pest));
                } else {
                    ((ActivityInsectBinding) activity.getBinding()).pestTagView.setText(activity.getString(R.string.non_pest));
                    ((ActivityInsectBinding) activity.getBinding()).pestTagView.setBackgroundResource(R.drawable.insect_tag_nonpest_bg);
                    ((ActivityInsectBinding) activity.getBinding()).pestTagView.setTextColor(activity.getResources().getColor(R.color.non_pest));
                }
                bean = activity.insectBean;
                if (bean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("insectBean");
                    throw null;
                }
                if (bean.getPracticalInfo().isVenomous()) {
                    ((ActivityInsectBinding) activity.getBinding()).venomousTagView.setText(activity.getString(R.string.venomous));
                    ((ActivityInsectBinding) activity.getBinding()).venomousTagView.setBackgroundResource(R.drawable.insect_tag_pest_bg);
                    ((ActivityInsectBinding) activity.getBinding()).venomousTagView.setTextColor(activity.getResources().getColor(R.color.pest));
                } else {
                    ((ActivityInsectBinding) activity.getBinding()).venomousTagView.setText(activity.getString(R.string.non_venomous));
                    ((ActivityInsectBinding) activity.getBinding()).venomousTagView.setBackgroundResource(R.drawable.insect_tag_nonpest_bg);
                    ((ActivityInsectBinding) activity.getBinding()).venomousTagView.setTextColor(activity.getResources().getColor(R.color.non_pest));
                }
                // Pro users get proView hidden, since 8 is View.GONE. Others instead get a click
                // handler on the view-more button, and proView keeps whatever visibility it
                // already had.
                if (isPro) {
                    ((ActivityInsectBinding) activity.getBinding()).proView.setVisibility(8);
                } else {
                    ((ActivityInsectBinding) activity.getBinding()).viewMoreButton.setOnClickListener(new InsectClickListener(activity, 2));
                }
                return unit;
            }
            case 11: {
                LanguageSettingActivity self = (LanguageSettingActivity) receiver;
                BarConfig statusBar = (BarConfig) obj;
                int flag = LanguageSettingActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(statusBar, "$this$statusBar");
                statusBar.setColor(self.getColor(R.color.white));
                statusBar.setLight(true);
                return unit;
            }
            case 12: {
                // Fills the mushroom detail screen the same way as the insect branch. It stores
                // the bean and the view model's info, then populates each view, gating most of
                // them on isPro with the shared text placeholder.
                MushroomActivity activity = (MushroomActivity) receiver;
                MushroomBean mushroomBean = (MushroomBean) obj;
                activity.mushroomBean = mushroomBean;
                // checkNotNull throws NullPointerException if the view model holds no info yet, so
                // nothing is bound in that case.
                MushroomInfo mushroomInfo = ((MushroomInfoState) activity.viewModel.getValue()).info;
                Intrinsics.checkNotNull(mushroomInfo);
                activity.mushroomInfo = mushroomInfo;
                boolean isPro = ActivityUtils.isPro(activity);
                String text = activity.getString(R.string.pro);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                // Only the common name and the overview are shown to every user; the numbered
                // binding views map to fields as the local variable names give them.
                TextView commonNameView = ((DetailBinding) activity.getBinding()).textView14;
                MushroomBean bean = activity.mushroomBean;
                if (bean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mushroomBean");
                    throw null;
                }
                commonNameView.setText(bean.getCommonName());
                TextView scientificNameView = ((DetailBinding) activity.getBinding()).textView11;
                // Unlike the insect screen, the unlocked scientific name here is tinted grayColor
                // rather than darkColor.
                if (isPro) {
                    bean = activity.mushroomBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mushroomBean");
                        throw null;
                    }
                    text = bean.getScientificName();
                }
                scientificNameView.setText(text);
                ((DetailBinding) activity.getBinding()).textView11
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                TextView familyView = ((DetailBinding) activity.getBinding()).textView4;
                if (isPro) {
                    bean = activity.mushroomBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mushroomBean");
                        throw null;
                    }
                    text = bean.getFamily();
                }
                familyView.setText(text);
                ((DetailBinding) activity.getBinding()).textView4
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                TextView overviewView = ((DetailBinding) activity.getBinding()).textView8;
                bean = activity.mushroomBean;
                if (bean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mushroomBean");
                    throw null;
                }
                overviewView.setText(bean.getOverview());
                TextView ecologicalInfoView = ((DetailBinding) activity.getBinding()).textView6;
                if (isPro) {
                    bean = activity.mushroomBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mushroomBean");
                        throw null;
                    }
                    text = bean.getEcologicalInfo();
                }
                ecologicalInfoView.setText(text);
                ((DetailBinding) activity.getBinding()).textView6
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                TextView growthPatternView = ((DetailBinding) activity.getBinding()).textView9;
                if (isPro) {
                    bean = activity.mushroomBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mushroomBean");
                        throw null;
                    }
                    text = bean.getGrowthPattern();
                }
                growthPatternView.setText(text);
                ((DetailBinding) activity.getBinding()).textView9
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                TextView ecologicalRoleView = ((DetailBinding) activity.getBinding()).textView10;
                if (isPro) {
                    bean = activity.mushroomBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mushroomBean");
                        throw null;
                    }
                    text = bean.getEcologicalRole();
                }
                ecologicalRoleView.setText(text);
                ((DetailBinding) activity.getBinding()).textView10
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                TextView capView = ((DetailBinding) activity.getBinding()).textView1;
                if (isPro) {
                    bean = activity.mushroomBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mushroomBean");
                        throw null;
                    }
                    text = bean.getMorphology().getCap();
                }
                capView.setText(text);
                ((DetailBinding) activity.getBinding()).textView1
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                TextView gillView = ((DetailBinding) activity.getBinding()).textView5;
                if (isPro) {
                    bean = activity.mushroomBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mushroomBean");
                        throw null;
                    }
                    text = bean.getMorphology().getGill();
                }
                gillView.setText(text);
                ((DetailBinding) activity.getBinding()).textView5
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                TextView stemView = ((DetailBinding) activity.getBinding()).textView12;
                if (isPro) {
                    bean = activity.mushroomBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mushroomBean");
                        throw null;
                    }
                    text = bean.getMorphology().getStem();
                }
                stemView.setText(text);
                ((DetailBinding) activity.getBinding()).textView12
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                // Poisonous status is a boolean turned into one of two strings. With isPro false
                // the placeholder stays, so the boolean is never read.
                TextView poisonousView = ((DetailBinding) activity.getBinding()).textView15;
                if (isPro) {
                    bean = activity.mushroomBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mushroomBean");
                        throw null;
                    }
                    // Example: isPoisonous true gives the toxic string and false gives the
                    // non_toxicity string; the checkNotNull after each getString only asserts that
                    // the lookup returned a value.
                    if (bean.getToxicity().isPoisonous()) {
                        text = activity.getString(R.string.toxic);
                        Intrinsics.checkNotNull(text);
                    } else {
                        text = activity.getString(R.string.non_toxicity);
                        Intrinsics.checkNotNull(text);
                    }
                }
                poisonousView.setText(text);
                ((DetailBinding) activity.getBinding()).textView15
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                TextView toxinTypeView = ((DetailBinding) activity.getBinding()).textView18;
                if (isPro) {
                    bean = activity.mushroomBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mushroomBean");
                        throw null;
                    }
                    text = bean.getToxicity().getToxinType();
                }
                toxinTypeView.setText(text);
                ((DetailBinding) activity.getBinding()).textView18
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                TextView toxicityLevelView = ((DetailBinding) activity.getBinding()).textView16;
                if (isPro) {
                    bean = activity.mushroomBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mushroomBean");
                        throw null;
                    }
                    text = bean.getToxicity().getToxicityLevel();
                }
                toxicityLevelView.setText(text);
                ((DetailBinding) activity.getBinding()).textView16
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                TextView symptomsView = ((DetailBinding) activity.getBinding()).textView17;
                if (isPro) {
                    bean = activity.mushroomBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mushroomBean");
                        throw null;
                    }
                    text = bean.getToxicity().getSymptoms();
                }
                symptomsView.setText(text);
                ((DetailBinding) activity.getBinding()).textView17
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                // Edibility works the same way as poisonous status: a true edible flag gives the
                // edible string and false gives non_edible, but only for pro users.
                TextView edibleView = ((DetailBinding) activity.getBinding()).textView3;
                if (isPro) {
                    bean = activity.mushroomBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mushroomBean");
                        throw null;
                    }
                    if (bean.getCulinaryInfo().getEdible()) {
                        text = activity.getString(R.string.edible);
                        Intrinsics.checkNotNull(text);
                    } else {
                        text = activity.getString(R.string.non_edible);
                        Intrinsics.checkNotNull(text);
                    }
                }
                edibleView.setText(text);
                ((DetailBinding) activity.getBinding()).textView3
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                TextView ediblePartsView = ((DetailBinding) activity.getBinding()).textView2;
                if (isPro) {
                    bean = activity.mushroomBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mushroomBean");
                        throw null;
                    }
                    text = bean.getCulinaryInfo().getEdibleParts();
                }
                ediblePartsView.setText(text);
                ((DetailBinding) activity.getBinding()).textView2
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                TextView tasteView = ((DetailBinding) activity.getBinding()).textView13;
                if (isPro) {
                    bean = activity.mushroomBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mushroomBean");
                        throw null;
                    }
                    text = bean.getCulinaryInfo().getTaste();
                }
                tasteView.setText(text);
                ((DetailBinding) activity.getBinding()).textView13
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                TextView cookingMethodsView = ((DetailBinding) activity.getBinding()).textView7;
                if (isPro) {
                    bean = activity.mushroomBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mushroomBean");
                        throw null;
                    }
                    text = bean.getCulinaryInfo().getCookingMethods();
                }
                cookingMethodsView.setText(text);
                ((DetailBinding) activity.getBinding()).textView7
                        .setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : grayColor));
                // The image is loaded only after all the text has been set; its click handler is
                // attached at the end of the branch whatever isPro is.
                RequestManager manager = Glide.with(activity.getHostContext());
                MushroomInfo info = activity.mushroomInfo;
                if (info == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mushroomInfo");
                    throw null;
                }
                manager.load(info.getOriginalImage()).into(((DetailBinding) activity.getBinding()).imageView2);
                // Pro users get contentLayout hidden, since 8 is View.GONE. Non-pro users instead
                // get a click handler on appCompatTextView, and contentLayout stays as it was.
                if (isPro) {
                    ((DetailBinding) activity.getBinding()).contentLayout.setVisibility(8);
                } else {
                    ((DetailBinding) activity.getBinding()).appCompatTextView.setOnClickListener(new MushroomClickListener(activity, 2));
                }
                ((DetailBinding) activity.getBinding()).imageView2.setOnClickListener(new MushroomClickListener(activity, 1));
                return unit;
            }
            // The insect, mushroom, plant and toxicity history lists (kinds 13 to 16) repeat the
            // swap of kind 4. Each checks the late-initialized adapter, copies the incoming list,
            // clears items, adds the copy, then refreshes.
            case 13: {
                MyInsectFragment fragment = (MyInsectFragment) receiver;
                List records = (List) obj;
                InsectAdapter insectAdapter = fragment.adapter;
                if (insectAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Collection elements = (Collection) records;
                ArrayList copy = new ArrayList(elements);
                ArrayList items = insectAdapter.items;
                items.clear();
                items.addAll(copy);
                insectAdapter.refresh();
                return unit;
            }
            // This adapter is declared as GardenFragment, yet the branch uses the same items list
            // and refresh call as the other history adapters.
            case 14: {
                MyMushroomFragment fragment = (MyMushroomFragment) receiver;
                List favorites = (List) obj;
                GardenFragment mushroomAdapter = fragment.adapter;
                if (mushroomAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Collection elements = (Collection) favorites;
                ArrayList copy = new ArrayList(elements);
                ArrayList items = mushroomAdapter.items;
                items.clear();
                items.addAll(copy);
                mushroomAdapter.refresh();
                return unit;
            }
            case 15: {
                MyPlantFragment fragment = (MyPlantFragment) receiver;
                List records = (List) obj;
                MyPlantAdapter myPlantAdapter = fragment.adapter;
                if (myPlantAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Collection elements = (Collection) records;
                ArrayList copy = new ArrayList(elements);
                ArrayList items = myPlantAdapter.items;
                items.clear();
                items.addAll(copy);
                myPlantAdapter.refresh();
                return unit;
            }
            case 16: {
                MyToxicityFragment fragment = (MyToxicityFragment) receiver;
                List records = (List) obj;
                MyToxicityAdapter myToxicityAdapter = fragment.adapter;
                if (myToxicityAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Collection elements = (Collection) records;
                ArrayList copy = new ArrayList(elements);
                ArrayList items = myToxicityAdapter.items;
                items.clear();
                items.addAll(copy);
                myToxicityAdapter.refresh();
                return unit;
            }
            case 17: {
                // Forwards the form state to the location step's static handler and returns its
                // result.
                PlantLocationStepFragment fragment = (PlantLocationStepFragment) receiver;
                PlantFormState state = (PlantFormState) obj;
                return PlantLocationStepFragment.onSelectedLocationChanged(fragment, state);
            }
            case 18: {
                // Forwards the loaded plant list to the selector's static handler and returns
                // whatever it returns.
                PlantSelectorFragment fragment = (PlantSelectorFragment) receiver;
                List plants = (List) obj;
                return PlantSelectorFragment.onPlantsLoaded(fragment, plants);
            }
            case 20: {
                // Shows a plant toxicity result. Both the bean passed in and the view model's info
                // must be present; if either is null the activity is finished and no view is
                // bound.
                PlantToxicityActivity activity = (PlantToxicityActivity) receiver;
                ToxicityBean toxicityBean = (ToxicityBean) obj;
                int initialValue = PlantToxicityActivity.INITIAL_VALUE;
                ToxicityInfo toxicityInfo = ((ToxicityInfoState) activity.viewModel.getValue()).info;
                if (toxicityBean == null || toxicityInfo == null) {
                    activity.finish();
                } else {
                    // Both fields are stored before any view reads them back through the activity.
                    activity.toxicityInfo = toxicityInfo;
                    activity.toxicityBean = toxicityBean;
                    TextView commonNameView = ((TabLayoutBinding) activity.getBinding()).text1;
                    ToxicityBean bean = activity.toxicityBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toxicityBean");
                        throw null;
                    }
                    commonNameView.setText(bean.getPlantInfo().getCommonName());
                    RequestManager manager = Glide.with(activity.getHostContext());
                    ToxicityInfo info = activity.toxicityInfo;
                    if (info == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toxicityInfo");
                        throw null;
                    }
                    manager.load(info.getOriginalImage()).into(((TabLayoutBinding) activity.getBinding()).image3);
                    // isPro is read only after the common name and image are set, since those two
                    // are shown to every user.
                    boolean isPro = ActivityUtils.isPro(activity);
                    TextView scientificNameView = ((TabLayoutBinding) activity.getBinding()).text2;
                    String text;
                    // Not pro: the scientific name shows the pro label in color_e6b037. Pro: it
                    // shows the real scientific name in darkColor.
                    if (!isPro) {
                        text = activity.getString(R.string.pro);
                    } else {
                        bean = activity.toxicityBean;
                        if (bean == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("toxicityBean");
                            throw null;
                        }
                        text = bean.getPlantInfo().getScientificName();
                    }
                    scientificNameView.setText(text);
                    ((TabLayoutBinding) activity.getBinding()).text2.setTextColor(activity.getResources().getColor(!isPro ? R.color.color_e6b037 : darkColor));
                    // The pager adapter is built from the fragment manager and the current bean,
                    // so the tab pages take their content from this bean.
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    bean = activity.toxicityBean;
                    if (bean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toxicityBean");
                        throw null;
                    }
                    // The adapter is set on the pager first, then the tab layout is linked to that
                    // pager, so it fills its tabs from the adapter just attached.
                    ToxicityPagerAdapter toxicityPagerAdapter = new ToxicityPagerAdapter(supportFragmentManager, bean);
                    ((TabLayoutBinding) activity.getBinding()).viewPager.setAdapter(toxicityPagerAdapter);
                    ((TabLayoutBinding) activity.getBinding()).tabLayout.setupWithViewPager(((TabLayoutBinding) activity.getBinding()).viewPager);
                    ((TabLayoutBinding) activity.getBinding()).image3.setOnClickListener(new ToxicityClickListener(activity, 2));
                }
                // Reached on both paths, so the finish path also returns Unit.
                return unit;
            }
            case 21: {
                // Forwards the form state to the pot size step's static handler and returns its
                // result.
                PotSizeStepFragment fragment = (PotSizeStepFragment) receiver;
                PlantFormState state = (PlantFormState) obj;
                return PotSizeStepFragment.onPotSizeSelectionChanged(fragment, state);
            }
            case 22: {
                // Same status bar steps as kind 1: white color resource, then the light flag,
                // after the null check on the config.
                PrivacyViewActivity self = (PrivacyViewActivity) receiver;
                BarConfig statusBar = (BarConfig) obj;
                int mode = PrivacyViewActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(statusBar, "$this$statusBar");
                statusBar.setColor(self.getColor(R.color.white));
                statusBar.setLight(true);
                return unit;
            }
            case 23: {
                // Same status bar steps again, this time for the settings screen.
                SettingActivity self = (SettingActivity) receiver;
                BarConfig statusBar = (BarConfig) obj;
                int mode = SettingActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(statusBar, "$this$statusBar");
                statusBar.setColor(self.getColor(R.color.white));
                statusBar.setLight(true);
                return unit;
            }
            case 24: {
                // Hands the spaces list to the fragment's static binder and returns its result.
                SpacesFragment fragment = (SpacesFragment) receiver;
                List spaces = (List) obj;
                return SpacesFragment.bindSpaces(fragment, spaces);
            }
            case 25: {
                // Same status bar steps, for the subscription cancel screen.
                SubscriptionCancelActivity self = (SubscriptionCancelActivity) receiver;
                BarConfig statusBar = (BarConfig) obj;
                int mode = SubscriptionCancelActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(statusBar, "$this$statusBar");
                statusBar.setColor(self.getColor(R.color.white));
                statusBar.setLight(true);
                return unit;
            }
            case 26: {
                // Same status bar steps, for the subscription management screen.
                SubscriptionManagementActivity self = (SubscriptionManagementActivity) receiver;
                BarConfig statusBar = (BarConfig) obj;
                int mode = SubscriptionManagementActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(statusBar, "$this$statusBar");
                statusBar.setColor(self.getColor(R.color.white));
                statusBar.setLight(true);
                return unit;
            }
            case 27: {
                // Forwards the form state to the sunlight step's static handler and returns its
                // result.
                SunlightStepFragment fragment = (SunlightStepFragment) receiver;
                PlantFormState state = (PlantFormState) obj;
                return SunlightStepFragment.onSunlightValueChanged(fragment, state);
            }
            // Catches every kind without its own case, including 2, 6, 7, 9 and 19. The target
            // must then be a TasksFragment and the argument a List, or the casts throw
            // ClassCastException.
            default: {
                TasksFragment fragment = (TasksFragment) receiver;
                List tasks = (List) obj;
                return TasksFragment.onTasksLoaded(fragment, tasks);
            }
        }
    }
}
