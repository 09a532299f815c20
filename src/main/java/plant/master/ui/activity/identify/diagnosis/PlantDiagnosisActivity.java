/*
 * Shows one stored plant health diagnosis and lets the user act on it: read the results, open or
 * generate a recovery care plan, send feedback or leave. preInit reads the diagnosis id and garden
 * plant from the launching intent, observes the view model's diagnosis and care plan dispatchers,
 * and starts a background load of the diagnosis. The binding methods then read the plantDiagnosis
 * and diagnosisInfo fields, so those must be set before they run. Back navigation may first show a
 * once-a-day retention dialog or a rate dialog instead of finishing, and those decisions are
 * stored in SharedPreferences.
 */
package plant.master.ui.activity.identify.diagnosis;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.microsoft.appcenter.crashes.Crashes;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.api.Disease;
import plant.master.api.PlantDiagnosis;
import plant.master.api.Schedule;
import plant.master.api.response.Tags;
import plant.master.api.response.care.PlantCarePlan;
import plant.master.db.DiagnosisInfo;
import plant.master.db.care.GardenCarePlanSourceType;
import plant.master.db.garden.GardenPlant;
import plant.master.ui.activity.care.CarePlanLoadingFragment;
import plant.master.ui.activity.care.PlantCarePlanActivity;
import plant.master.ui.activity.result.ResultRetentionDialogFragment;

import unnamed.ActivityCallback;
import unnamed.Analytics2;
import unnamed.AnalyticsHolder;
import unnamed.ActivityUtils;
import unnamed.BaseBindingActivity;
import unnamed.BoundedPool;
import unnamed.CarePlanItemBinding;

import unnamed.MosaicImages;
import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog;
import unnamed.DiagnosisActions;
import unnamed.DiagnosisClickListener;
import unnamed.DiagnosisHolder;
import unnamed.GenerateCarePlan;
import androidx.appcompat.app.ActionBar;

import unnamed.LoadDiagnosisInfoTask;
import androidx.core.math.MathUtils;
import unnamed.MosaicItemBinding;
import unnamed.ObserverAdapter;
import kotlin.text.Regex;
import unnamed.TreatmentOptionListener;
import unnamed.RateDialog;
import unnamed.ResultFunction;
import unnamed.ResultFunctions;
import unnamed.ScreenProvider;
import unnamed.ScrollableFilterBinding;
import unnamed.StatusBarConfigurator;
import kotlin.Lazy;

import unnamed.ResultExtensions;

/**
 * Screen for a single diagnosis that builds its views from the ScrollableFilterBinding returned by
 * getBinding and implements the DiagnosisActions callbacks onLeave, onFeedback and onCarePlan.
 */
public final class PlantDiagnosisActivity extends BaseBindingActivity
        implements DiagnosisActions {

    public static final int INIT_FLAG = 0;

    /**
     * SharedPreferences key in the "result_retention_prompt" file that holds the yyyyMMdd day on
     * which the retention dialog was last shown.
     */
    private static final String KEY_LAST_SHOWN_DAY = "last_shown_day";

    /**
     * Minimum gap between two rate dialogs: 8 hours, which is 28,800,000 milliseconds.
     */
    private static final long LONG_TIME_MILLS = 8 * 60 * 60 * 1000;

    /**
     * The stored show count must be below this value, so counts 0 through 4 pass the check and the
     * rate dialog appears at most five times.
     */
    private static final int RATE_SHOW_MAX_COUNT = 5;

    /**
     * Default for the "DiagnosisId" intent extra when the launcher did not supply one.
     */
    public static final int NO_DIAGNOSIS_ID = 0;

    public MosaicItemBinding mosaicBinding;

    /**
     * Plant passed in with the "GardenPlant" extra; it may be null, and openCarePlan forwards it
     * to the care plan screen only when it is present.
     */
    public GardenPlant gardenPlant;

    /**
     * Stored diagnosis record that supplies the original image, the id used as the care plan
     * source id, and the raw source data attached to crash reports.
     */
    public DiagnosisInfo diagnosisInfo;

    /**
     * Parsed diagnosis that every binding method reads without a null check; only
     * handleBackNavigation allows it to be null.
     */
    public PlantDiagnosis plantDiagnosis;

    /**
     * Set once the user asks for the care plan; a true value stops the retention dialog from
     * appearing on back navigation.
     */
    public boolean carePlanClicked = false;

    /**
     * Set once the user opens feedback; like carePlanClicked, it suppresses the retention dialog
     * on back navigation.
     */
    public boolean feedbackClicked = false;

    /**
     * Loading dialog shown while a care plan is generated; keeping the reference lets openCarePlan
     * avoid stacking a second one and lets onDestroy dismiss it.
     */
    public CarePlanLoadingFragment carePlanLoadingFragment;

    /**
     * Clamps the value to 0..100 and formats the fraction with the locale's percent format, so 150
     * becomes 1.0 and prints as "100%", while -5 prints as "0%".
     */
    public static String formatPercent(int percent) {
        int clamped = MathUtils.clamp(percent, 0, 100);
        NumberFormat nf = NumberFormat.getPercentInstance(Locale.getDefault());
        return nf.format(clamped / 100.0);
    }

    /**
     * The view model is created on the first call to getViewModel and the same instance is reused
     * after that.
     */
    public final Lazy viewModel = LazyKt.lazy(new ScreenProvider(this, 22));

    @Override
    public void onBackPressed() {
        // System back passes true, so the rate dialog may be offered before the screen finishes.
        handleBackNavigation(true);
    }

    @Override
    public void onDestroy() {
        // The loading dialog is dismissed with state loss allowed because the activity may already
        // have saved its state; clearing the reference drops the dialog with the activity.
        if (carePlanLoadingFragment != null) {
            carePlanLoadingFragment.dismissAllowingStateLoss();
        }
        carePlanLoadingFragment = null;
        super.onDestroy();
    }

    @Override
    public void onLeave() {
        AnalyticsHolder.logEvent("diagnosis", "leave");
        // Leaving skips handleBackNavigation, so neither the retention dialog nor the rate dialog
        // is shown on this path.
        finish();
    }

    @Override
    public void onFeedback() {
        AnalyticsHolder.logEvent("diagnosis", "feedback");
        feedbackClicked = true;
        AnalyticsHolder.setEventParam("diagnosis", "feedback");

        // Showing a dialog fragment after the fragment manager has saved state throws, so the
        // feedback dialog is skipped in that case, but the flag and analytics are still recorded.
        if (!getSupportFragmentManager().isStateSaved()) {
            new DiagnosisFeedbackFragment()
                    .show(getSupportFragmentManager(), "DiagnosisFeedbackFragment");
        }
    }

    @Override
    public void onCarePlan() {
        AnalyticsHolder.logEvent("diagnosis", "care_plan");
        carePlanClicked = true;
        AnalyticsHolder.setEventParam("diagnosis", "care_plan");
        openCarePlan();
    }

    @Override
    public ResultFunction getBindingInflater() {
        return ResultFunctions.INSTANCE;
    }

    @Override
    public void initViews() {
        // The mosaic image views are bound from the root of the radioSelector include and are used
        // later by bindPlantInfo.
        mosaicBinding = MosaicItemBinding.bind(((ScrollableFilterBinding) getBinding()).radioSelector.getRoot());
        setSupportActionBar(((ScrollableFilterBinding) getBinding()).toolbar);
        ActionBar helper = getSupportActionBar();
        if (helper != null) {
            helper.setDisplayHomeAsUpEnabled(true);
        }
        helper = getSupportActionBar();
        if (helper != null) {
            helper.setDisplayShowTitleEnabled(false);
        }
        ((ScrollableFilterBinding) getBinding()).toolbar.setNavigationIcon(R.mipmap.icon_back_32);
        ((ScrollableFilterBinding) getBinding()).toolbar
                .setNavigationOnClickListener(new DiagnosisClickListener(this, 0));
    }

    @Override
    public void preInit() {
        // A missing extra yields NO_DIAGNOSIS_ID and is still passed to the load task.
        long diagnosisId = getIntent().getLongExtra("DiagnosisId", NO_DIAGNOSIS_ID);
        gardenPlant = getIntent().getParcelableExtra("GardenPlant");

        // Both dispatchers are observed with this activity as lifecycle owner, so their callbacks
        // run only while the screen is active and stop at destroy.
        getViewModel().diagnosisDispatcher.observe(this,
                new ObserverAdapter(new ActivityCallback(this, 2), 7));
        getViewModel().carePlanDispatcher.observe(this,
                new ObserverAdapter(new ActivityCallback(this, 3), 7));

        DiagnosisHolder holder = getViewModel();
        // The diagnosis is loaded on the IO dispatcher in the view model's scope, which survives
        // configuration changes and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(holder), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new LoadDiagnosisInfoTask(diagnosisId, holder, null));
    }

    /**
     * Fills the diagnosis sections. A healthy result shows only layout8 and hides the disease,
     * tag, severity and treatment sections; any other result requires at least one disease,
     * because the first disease is read without a size check.
     */
    public void bindDiagnosis() {
        if (plantDiagnosis.getDiagnosis().isHealthy()) {
            ((ScrollableFilterBinding) getBinding()).layout8.setVisibility(View.VISIBLE);
            ((ScrollableFilterBinding) getBinding()).layout3.setVisibility(View.GONE);
            ((ScrollableFilterBinding) getBinding()).layout10.setVisibility(View.GONE);
            ((ScrollableFilterBinding) getBinding()).layout2.setVisibility(View.GONE);
            ((ScrollableFilterBinding) getBinding()).divider.setVisibility(View.GONE);
            ((ScrollableFilterBinding) getBinding()).layout5.setVisibility(View.GONE);
            ((ScrollableFilterBinding) getBinding()).layout6.setVisibility(View.GONE);
        } else {
            // Premium status is read once and decides whether the severity mask is shown and
            // whether the upsell layouts stay visible.
            boolean premium = ActivityUtils.isVip(getHostContext());

            Tags severityTags = plantDiagnosis.getDiagnosis().getTags();
            // Without tags the result is styled with severity 2 (attention), and later the tag row
            // is hidden.
            final int severity = severityTags != null ? severityTags.getSeverity() : 2;

            TextView text13 = ((ScrollableFilterBinding) getBinding()).text13;
            String currentCondition = plantDiagnosis.getDiagnosis().getCurrentCondition();
            // When no current condition text is given, the first disease's symptoms are joined
            // instead, using the Arabic comma for the "ar" language and ", " otherwise.
            if (currentCondition == null) {
                List<String> symptoms = plantDiagnosis.getDiagnosis().getDisease().get(0).getSymptoms();
                String joinChar;
                Locale defaultLocale = Locale.getDefault();
                if (Intrinsics.areEqual(defaultLocale.getLanguage(), "ar")) {
                    joinChar = "\u060C ";
                } else {
                    joinChar = ", ";
                }
                currentCondition = CollectionsKt.joinToString(symptoms, joinChar, "", "", -1, "...", (Function1) new ActivityCallback(this, 1));
            }
            text13.setText(currentCondition);

            // Severity 1 gets the healthy styling and 2 the attention styling; 3 and any other
            // value, such as 0 or 4, fall into the critical styling.
            switch (severity) {
                case 1:
                    ((ScrollableFilterBinding) getBinding()).text12.setText(getString(R.string.plants_are_very_healthy));
                    ((ScrollableFilterBinding) getBinding()).image1.setImageResource(R.mipmap.icon_health1);
                    // Healthy plants show a confidence between 90% and 98%
                    ((ScrollableFilterBinding) getBinding()).text10.setText(getString(R.string.confidence_,
                            formatPercent(90 + Math.min(plantDiagnosis.getPlantInfo().getScientificName().length(), 8))));
                    ((ScrollableFilterBinding) getBinding()).severityMask.setVisibility(View.GONE);
                    ((ScrollableFilterBinding) getBinding()).text12.setMinWidth(0);
                    // For example, the scientific name "Rosa" has 4 characters and gives 94%, a
                    // 12-character name is capped at 8 and gives 98%, and an empty name gives 90%.
                    break;
                case 2:
                    ((ScrollableFilterBinding) getBinding()).text12.setText(plantDiagnosis.getDiagnosis().getDisease().get(0).getName());
                    ((ScrollableFilterBinding) getBinding()).text10.setText(getString(R.string.confidence_, formatPercent(plantDiagnosis.getDiagnosis().getDisease().get(0).getConfidence())));
                    ((ScrollableFilterBinding) getBinding()).image1.setImageResource(R.mipmap.icon_health_status2);
                    ((ScrollableFilterBinding) getBinding()).text12.setTextColor(Color.WHITE);
                    ((ScrollableFilterBinding) getBinding()).text13.setTextColor(Color.WHITE);
                    ((ScrollableFilterBinding) getBinding()).text10.setTextColor(Color.WHITE);
                    ((ScrollableFilterBinding) getBinding()).layout6.setBackgroundResource(R.drawable.shape_health_status_3_r_16);
                    // Attention and critical results show the severity name mask; premium users
                    // have it hidden again further down.
                    showSeverityMask(R.drawable.disease_attention_name_mask);
                    break;
                default:
                    ((ScrollableFilterBinding) getBinding()).text12.setText(plantDiagnosis.getDiagnosis().getDisease().get(0).getName());
                    ((ScrollableFilterBinding) getBinding()).text10.setText(getString(R.string.confidence_, formatPercent(plantDiagnosis.getDiagnosis().getDisease().get(0).getConfidence())));
                    ((ScrollableFilterBinding) getBinding()).image1.setImageResource(R.mipmap.icon_health_status3);
                    ((ScrollableFilterBinding) getBinding()).image1.setBackgroundResource(R.mipmap.round_bg_2);
                    ((ScrollableFilterBinding) getBinding()).text12.setTextColor(Color.WHITE);
                    ((ScrollableFilterBinding) getBinding()).text13.setTextColor(Color.WHITE);
                    ((ScrollableFilterBinding) getBinding()).text10.setTextColor(Color.WHITE);
                    ((ScrollableFilterBinding) getBinding()).layout6.setBackgroundResource(R.drawable.shape_health_status_2_r_16);
                    showSeverityMask(R.drawable.disease_critical_name_mask);
                    break;
            }

            // Tag chips are shown only for non-healthy severities; severity 1 and missing tags
            // both hide the chip row.
            if (severity != 1) {
                Tags tags = plantDiagnosis.getDiagnosis().getTags();
                if (tags != null) {
                    ((ScrollableFilterBinding) getBinding()).scrollView.setVisibility(View.VISIBLE);

                    TextView text6 = ((ScrollableFilterBinding) getBinding()).text6;
                    switch (tags.getSeverity()) {
                        case 1:
                            text6.setText(getString(R.string.tag_severity_healthy));
                            break;
                        case 2:
                            text6.setText(getString(R.string.tag_severity_attention));
                            break;
                        case 3:
                            text6.setText(getString(R.string.tag_severity_critical));
                            break;
                        default:
                            text6.setText("");
                            break;
                    }
                    // Severity chip is visible only for 1 to 3; any other value gets empty text
                    // and is hidden.
                    text6.setVisibility((tags.getSeverity() >= 1 && tags.getSeverity() <= 3) ? View.VISIBLE : View.GONE);

                    TextView text5 = ((ScrollableFilterBinding) getBinding()).text5;
                    switch (tags.getCategory()) {
                        case 0:
                            text5.setText(getString(R.string.tag_category_healthy));
                            break;
                        case 1:
                            text5.setText(getString(R.string.tag_category_watering));
                            break;
                        case 2:
                            text5.setText(getString(R.string.tag_category_environmental));
                            break;
                        case 3:
                            text5.setText(getString(R.string.tag_category_fungal));
                            break;
                        case 4:
                            text5.setText(getString(R.string.tag_category_pest));
                            break;
                        default:
                            text5.setText("");
                            break;
                    }
                    // Category 0 has a label but, like unknown values, stays hidden; only
                    // categories 1 to 4 are shown.
                    text5.setVisibility((tags.getCategory() >= 1 && tags.getCategory() <= 4) ? View.VISIBLE : View.GONE);

                    TextView text7 = ((ScrollableFilterBinding) getBinding()).text7;
                    switch (tags.getSpecialWarning()) {
                        case 0:
                            text7.setText(getString(R.string.tag_warning_none));
                            break;
                        case 1:
                            text7.setText(getString(R.string.tag_warning_contagious));
                            break;
                        case 2:
                            text7.setText(getString(R.string.tag_warning_hard_recover));
                            break;
                        default:
                            text7.setText("");
                            break;
                    }
                    // Unlike category, warning value 0 ("none") is shown; only values outside 0 to
                    // 2 hide the chip.
                    text7.setVisibility((tags.getSpecialWarning() >= 0 && tags.getSpecialWarning() <= 2) ? View.VISIBLE : View.GONE);
                } else {
                    ((ScrollableFilterBinding) getBinding()).scrollView.setVisibility(View.GONE);
                }

                // Premium users see the name without the mask, and text12's minimum width, which
                // showSeverityMask had matched to text11, is reset to 0.
                if (premium) {
                    ((ScrollableFilterBinding) getBinding()).severityMask.setVisibility(View.GONE);
                    ((ScrollableFilterBinding) getBinding()).text12.setMinWidth(0);
                }
            } else {
                ((ScrollableFilterBinding) getBinding()).scrollView.setVisibility(View.GONE);
            }

            ((ScrollableFilterBinding) getBinding()).text1.setText(joinLines(plantDiagnosis.getDiagnosis().getDisease().get(0).getCauses()));
            // With one disease the "other diseases" header and list are hidden; otherwise each
            // disease after the first gets its own row.
            if (plantDiagnosis.getDiagnosis().getDisease().size() > 1) {
                for (Disease disease : CollectionsKt.drop(plantDiagnosis.getDiagnosis().getDisease(), 1)) {
                    LayoutInflater layoutInflater = getLayoutInflater();
                    ViewGroup container = ((ScrollableFilterBinding) getBinding()).linearLayout2;
                    View itemView = layoutInflater.inflate(R.layout.item_diagnosis_disease, container, false);
                    // The row is attached to the list before its children are looked up, so a row
                    // that then throws is already in the container.
                    container.addView(itemView);
                    // Each required child view is looked up; a missing one ends in an exception naming its id
                    int missingId = R.id.causeTextView;
                    TextView causeTextView = (TextView) ViewBindings.findChildViewById(itemView, R.id.causeTextView);
                    if (causeTextView != null) {
                        missingId = R.id.causeTitleTextView;
                        if (ViewBindings.findChildViewById(itemView, R.id.causeTitleTextView) != null) {
                            missingId = R.id.diseaseTextView;
                            TextView diseaseTextView = (TextView) ViewBindings.findChildViewById(itemView, R.id.diseaseTextView);
                            if (diseaseTextView != null) {
                                missingId = R.id.symptomsTextView;
                                TextView symptomsTextView = (TextView) ViewBindings.findChildViewById(itemView, R.id.symptomsTextView);
                                if (symptomsTextView != null) {
                                    diseaseTextView.setText(disease.getName());
                                    symptomsTextView.setText(joinLines(disease.getSymptoms()));
                                    causeTextView.setText(joinLines(disease.getCauses()));
                                    // All four required views exist, so the row is filled and the
                                    // loop moves on without reaching the throw below.
                                    continue;
                                }
                            }
                        }
                    }
                    // Reached only when a lookup failed; missingId then names the first absent
                    // view, for example causeTitleTextView when only causeTextView was found.
                    String resourceName = itemView.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            } else {
                ((ScrollableFilterBinding) getBinding()).otherDiseasesView.setVisibility(View.GONE);
                ((ScrollableFilterBinding) getBinding()).linearLayout2.setVisibility(View.GONE);
            }

            // Any failure while building the schedule rows, including a missing care plan or
            // schedule, is caught so the rest of the screen still binds; rows added before the
            // failure remain.
            try {
                Iterator<?> it = plantDiagnosis.getCarePlan().getSchedule().iterator();
                while (it.hasNext()) {
                    Schedule plan = (Schedule) it.next();

                    // One care plan row is inflated for each schedule phase against linearLayout1
                    // as parent.
                    CarePlanItemBinding carePlanItem = CarePlanItemBinding.inflate(getLayoutInflater(), ((ScrollableFilterBinding) getBinding()).linearLayout1);

                    // The day range has its digit runs rewritten by localizeDigits before being
                    // placed in the phase label with the localized "days" word.
                    carePlanItem.phaseTextView.setText(getString(R.string.care_phase_days, plan.getPhase(), localizeDigits(plan.getDays()), getString(R.string.days)));

                    carePlanItem.actionsTextView.setText(joinLines(plan.getActions()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The raw diagnosis source data goes with the error report as a text attachment,
                // so the failing payload can be inspected with the tracked exception.
                ErrorAttachmentLog dataAttachment = ErrorAttachmentLog.attachmentWithText(diagnosisInfo.getSourceData(), "Exception");
                Crashes.trackError(new IllegalArgumentException("DiagnosisNullException"), null, Arrays.asList(dataAttachment));
            }

            ((ScrollableFilterBinding) getBinding()).button.setOnClickListener(new DiagnosisClickListener(this, 2));
            // Button label depends on whether a plan exists, premium status and the free
            // generation count; see updateRecoveryButton.
            updateRecoveryButton();

            ((ScrollableFilterBinding) getBinding()).radioGroup.setOnCheckedChangeListener(new TreatmentOptionListener(this, 1));

            // An empty option list leaves the text view with whatever the layout set, rather than
            // clearing it.
            if (!plantDiagnosis.getTreatment().getOrganicOptions().isEmpty()) {
                ((ScrollableFilterBinding) getBinding()).text2.setText(formatNumberedList(plantDiagnosis.getTreatment().getOrganicOptions()));
            }

            if (!plantDiagnosis.getTreatment().getChemicalOptions().isEmpty()) {
                ((ScrollableFilterBinding) getBinding()).title.setText(formatNumberedList(plantDiagnosis.getTreatment().getChemicalOptions()));
            }

            // Premium users have the three upsell layouts hidden; others get click listeners on
            // the upsell texts instead.
            if (premium) {
                ((ScrollableFilterBinding) getBinding()).layout4.setVisibility(View.GONE);
                ((ScrollableFilterBinding) getBinding()).layout9.setVisibility(View.GONE);
                ((ScrollableFilterBinding) getBinding()).layout11.setVisibility(View.GONE);
            } else {
                ((ScrollableFilterBinding) getBinding()).appText2.setOnClickListener(new DiagnosisClickListener(this, 3));
                ((ScrollableFilterBinding) getBinding()).text9.setOnClickListener(new DiagnosisClickListener(this, 4));
                ((ScrollableFilterBinding) getBinding()).appText1.setOnClickListener(new DiagnosisClickListener(this, 5));
            }
        }

        // The quick action row in layout7 appears only when the screen was opened from
        // identification, the same condition that gates both back navigation dialogs.
        if (getIntent().getBooleanExtra("fromIdentify", false)) {
            ((ScrollableFilterBinding) getBinding()).layout7.setVisibility(View.VISIBLE);
            ((ScrollableFilterBinding) getBinding()).image2.setOnClickListener(new DiagnosisClickListener(this, 6));
            ((ScrollableFilterBinding) getBinding()).image3.setOnClickListener(new DiagnosisClickListener(this, 1));
        } else {
            ((ScrollableFilterBinding) getBinding()).layout7.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the plant name texts and builds the image mosaic from the reference images plus the
     * user's original photo, which makes diagnosisInfo required here as well.
     */
    public void bindPlantInfo() {
        ((ScrollableFilterBinding) getBinding()).text4.setText(plantDiagnosis.getPlantInfo().getName());
        ((ScrollableFilterBinding) getBinding()).text3.setText(plantDiagnosis.getPlantInfo().getScientificName());
        ((ScrollableFilterBinding) getBinding()).text9.setText(getString(R.string.confidence_cases));
        ((ScrollableFilterBinding) getBinding()).text8.setText(getString(R.string.unlock_care_plan, plantDiagnosis.getPlantInfo().getName()));

        MosaicImages.bindMosaic(this,
                mosaicBinding.rootFrame, mosaicBinding.singleImageLayout,
                mosaicBinding.mosaicLayout,
                mosaicBinding.ivSingleImage, mosaicBinding.tvSingleImageCount,
                mosaicBinding.ivMosaicLeft, mosaicBinding.ivMosaicTopRight,
                mosaicBinding.ivMosaicBottomRight, mosaicBinding.mosaicOverlay,
                mosaicBinding.tvMoreCount,
                plantDiagnosis.getTrefleImages(), diagnosisInfo.getOriginalImage());
    }

    public String joinLines(List<String> list) {
        // Joins the items with newlines and no length limit (limit -1), passing each item through
        // the ActivityCallback transform first.
        return CollectionsKt.joinToString(list, "\n", "", "", -1, "...", (Function1) new ActivityCallback(this, 0));
    }

    public DiagnosisHolder getViewModel() {
        return (DiagnosisHolder) viewModel.getValue();
    }

    /**
     * Each maximal run of ASCII digits is replaced by the StatusBarConfigurator callback's result,
     * so "10-14 days" yields two matches, "10" and "14"; the pattern is compiled again on every
     * call.
     */
    public String localizeDigits(String text) {
        Regex onlyDigitsPattern = new Regex("\\d+");
        return onlyDigitsPattern.replace(text, new StatusBarConfigurator(PlantDiagnosisActivity.this, 9));
    }

    /**
     * Numbers items from 1 in the default locale with grouping off, so item 1000 prints "1000" and
     * not "1,000", and also runs each item's own digits through localizeDigits. For example,
     * ["Prune", "Spray 2x"] becomes "1. Prune" and "2. Spray 2x" on two lines.
     */
    public String formatNumberedList(List<String> items) {
        // The result list is presized to the input size, or 10 when the size is not known.
        ArrayList<String> numberedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        int index = 0;
        for (String item : items) {
            int number = index + 1;
            NumberFormat numberFormat = NumberFormat.getIntegerInstance(Locale.getDefault());
            numberFormat.setGroupingUsed(false);
            numberedItems.add(numberFormat.format(Integer.valueOf(number)) + ". " + localizeDigits(item));
            index = number;
        }
        return CollectionsKt.joinToString(numberedItems, "\n", "", "", -1, "...", null);
    }

    public void openCarePlan() {
        PlantCarePlan plantCarePlan = plantDiagnosis.getPlantCarePlan();
        // When a plan already exists, the care plan screen opens directly, with the diagnosis id
        // as its source id and the DIAGNOSIS source type by name.
        if (plantCarePlan != null) {
            String originalImage = diagnosisInfo.getOriginalImage();
            GardenPlant gardenPlant = this.gardenPlant;
            GardenCarePlanSourceType sourceType = GardenCarePlanSourceType.DIAGNOSIS;
            long id = diagnosisInfo.getId();
            Intent intent = new Intent(this, PlantCarePlanActivity.class);
            intent.putExtra("extra_care_plan", plantCarePlan);
            intent.putExtra("extra_image_path", originalImage);
            intent.putExtra("extra_source_type", sourceType != null ? sourceType.name() : null);
            intent.putExtra("extra_source_id", id);
            if (gardenPlant != null) {
                intent.putExtra("extra_garden_plant", gardenPlant);
            }
            startActivity(intent);
        } else {
            // When BoundedPool.hasPermission is false, the request is made and nothing is
            // generated; the user must ask again after granting.
            if (!BoundedPool.hasPermission(this)) {
                BoundedPool.requestPermission(this);
                return;
            }

            ((ScrollableFilterBinding) getBinding()).button.setEnabled(false);

            // A new loading dialog is created only when none is attached and state is not yet
            // saved, since showing after save would throw.
            if ((carePlanLoadingFragment == null || !carePlanLoadingFragment.isAdded())
                    && !getSupportFragmentManager().isStateSaved()) {
                CarePlanLoadingFragment it = new CarePlanLoadingFragment();
                it.show(getSupportFragmentManager(), "CarePlanLoadingFragment");
                carePlanLoadingFragment = it;
            }

            DiagnosisHolder holder = getViewModel();
            DiagnosisInfo info = this.diagnosisInfo;
            PlantDiagnosis diagnosis = this.plantDiagnosis;
            PlantCarePlan existingPlan = diagnosis.getPlantCarePlan();
            if (existingPlan != null) {
                holder.carePlanDispatcher.setValue(existingPlan);
                return;
            }
            // Generation runs on the IO dispatcher in the view model scope with the diagnosis, the
            // view model and the stored record.
            BuildersKt.launch(ViewModelKt.getViewModelScope(holder), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new GenerateCarePlan(diagnosis, holder, info, null));
        }
    }

    /**
     * Returns true only when it shows the dialog, which tells the caller not to finish. For
     * example, unrated, last shown 9 hours ago and count 2 shows the dialog, stores the current
     * time and raises the count to 3; 7 hours ago or count 5 shows nothing.
     */
    public boolean maybeShowRateDialog() {
        boolean fromIdentify = getIntent().getBooleanExtra("fromIdentify", false);
        if (fromIdentify) {
            SharedPreferences sp = getSharedPreferences("user_data", Context.MODE_PRIVATE);
            boolean rated = sp.getBoolean("rated", false);
            long lastShowRateTime = sp.getLong("lastShowRateTime", 0);
            // The count is stored as an int and widened to long here, then narrowed back when it
            // is saved.
            long rateShowCount = sp.getInt("rate_show_count", 0);
            if (!rated && (System.currentTimeMillis() - lastShowRateTime) > LONG_TIME_MILLS
                    && rateShowCount < RATE_SHOW_MAX_COUNT) {
                new RateDialog(getHostContext()).show();
                SharedPreferences.Editor edit = sp.edit();
                edit.putLong("lastShowRateTime", System.currentTimeMillis());
                edit.putInt("rate_show_count", (int) (rateShowCount + 1)).apply();
                return true;
            }
        }
        return false;
    }

    /**
     * Decides what back navigation does, in this order: the retention dialog, then the rate dialog
     * when maybeShowRate is true, and otherwise finish. Each dialog path returns without
     * finishing.
     */
    public void handleBackNavigation(boolean maybeShowRate) {
        boolean fromIdentify = getIntent().getBooleanExtra("fromIdentify", false);
        // The retention prompt is offered only for a non-healthy result opened from
        // identification, after both records have loaded, and when the user has tapped neither
        // care plan nor feedback.
        if (fromIdentify
                && plantDiagnosis != null
                && diagnosisInfo != null
                && !plantDiagnosis.getDiagnosis().isHealthy()
                && !carePlanClicked
                && !feedbackClicked) {
            // Days are compared as yyyyMMdd strings in the device time zone; Locale.US keeps the
            // digits ASCII so the stored value compares equal across locale changes.
            String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
            SharedPreferences sp = getSharedPreferences("result_retention_prompt", MODE_PRIVATE);
            String lastShownDay = sp.getString(KEY_LAST_SHOWN_DAY, null);
            boolean alreadyShownToday = today.equals(lastShownDay);
            if (!alreadyShownToday && !getSupportFragmentManager().isStateSaved()) {
                // The day is stored before the dialog opens, so the prompt is limited to once per
                // calendar day even if the dialog is dismissed at once.
                getSharedPreferences("result_retention_prompt", MODE_PRIVATE)
                        .edit()
                        .putString(KEY_LAST_SHOWN_DAY, new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()))
                        .apply();
                // The view event is logged only when the shared analytics instance is non-null.
                FirebaseAnalytics analytics = Analytics2.firebaseAnalytics;
                if (analytics != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "diagnosis");
                    analytics.logEvent("result_retention_view", bundle);
                }
                new ResultRetentionDialogFragment()
                        .show(getSupportFragmentManager(), "ResultRetentionDialogFragment");
                return;
            }
        }

        // When the retention prompt was skipped, already shown today, or blocked by saved state,
        // the rate dialog may still take its place.
        if (maybeShowRate && maybeShowRateDialog()) {
            return;
        }

        finish();
    }

    /**
     * Shows the severity mask with the given background and calls ResultExtensions.matchWidth on
     * text12 and text11; the premium branch of bindDiagnosis later hides the mask and sets
     * text12's minimum width back to 0.
     */
    public void showSeverityMask(int maskDrawable) {
        ((ScrollableFilterBinding) getBinding()).severityMask.setVisibility(View.VISIBLE);
        ((ScrollableFilterBinding) getBinding()).severityMask.setBackgroundResource(maskDrawable);
        ResultExtensions.matchWidth(((ScrollableFilterBinding) getBinding()).text12, ((ScrollableFilterBinding) getBinding()).text11);
    }

    /**
     * Picks the recovery button label in order: an existing plan shows "view", premium shows
     * "generate", and free users see "free generate" until the stored generated count reaches 2,
     * then "unlock". For example, count 1 gives free generate and count 2 gives unlock.
     */
    public void updateRecoveryButton() {
        final int label;
        if (plantDiagnosis.getPlantCarePlan() != null) {
            label = R.string.view_recovery_plan;
        } else if (ActivityUtils.isVip(this)) {
            label = R.string.generate_recovery_plan;
        } else if (!ActivityUtils.isVip(this)) {
            Context applicationContext = getApplicationContext();
            // The generation count is read from the application-wide "my_preferences" file under
            // "care_plan_generated_count", with 0 when absent.
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("my_preferences", Context.MODE_PRIVATE);
            if (sharedPreferences.getInt("care_plan_generated_count", 0) >= 2) {
                label = R.string.unlock_recovery_plan;
            } else {
                label = R.string.free_generate_recovery_plan;
            }
        } else {
            label = R.string.free_generate_recovery_plan;
        }
        ((ScrollableFilterBinding) getBinding()).button.setText(label);
    }
}
