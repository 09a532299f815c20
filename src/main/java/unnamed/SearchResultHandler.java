/*
 * A single callable that SearchActivity uses for two separate jobs, picked by the variant given at
 * construction. One branch sets a bar config to white with light content. The other branch takes a
 * fetched plant detail, stops the refresh indicator and stores the result on the activity. When
 * both names are present, it charges one free search to non-VIP users and fills every detail row,
 * showing or hiding each row by its field. A null or nameless result shows the failure layout
 * instead. Both branches return Unit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import kotlin.Unit;
import kotlin.text.StringsKt;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.api.response.CareGuide;
import plant.master.api.response.GrowingConditions;
import plant.master.api.response.PlantDetailBean;
import plant.master.api.response.PlantingDifficulty;
import plant.master.api.response.Uses;
import plant.master.ui.activity.search.SearchActivity;

/** Variant 0 styles the status bar; any other variant shows a loaded plant detail result. */
public final class SearchResultHandler implements ResultFunction {
    /**
     * Only 0 is special; every other value takes the plant-detail branch.
     */
    public final int variant;
    public final SearchActivity activity;

    public SearchResultHandler(SearchActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * obj is cast by variant, so callers must pass a BarConfig for variant 0 and a PlantDetailBean
     * or null otherwise; any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                BarConfig statusBar = (BarConfig) obj;
                int i = SearchActivity.DEFAULT_MODE;
                statusBar.setColor(this.activity.getColor(R.color.white));
                statusBar.setLight(true);
                return unit;
            default:
                PlantDetailBean it = (PlantDetailBean) obj;
                int i2 = SearchActivity.DEFAULT_MODE;
                // The spinner is stopped and plantDetail is replaced before any check, so both
                // happen on success, on a null result and on a result without names alike.
                SearchActivity searchActivity = this.activity;
                ((SubscriptionSettingsBinding) searchActivity.getBinding()).refreshLayout.setRefreshing(false);
                searchActivity.plantDetail = it;
                if (it != null) {
                    // A result counts as found only when both names are non-empty; a bean missing
                    // either one is treated the same as a null result.
                    if (!TextUtils.isEmpty(it.getCommonName()) && !TextUtils.isEmpty(it.getScientificName())) {
                        // VIP users skip the quota entirely, and their search_count is never read
                        // or written.
                        if (!ActivityUtils.isVip(searchActivity.getApplicationContext())) {
                            // Counts down the remaining searches stored in the preferences
                            Context appContext = searchActivity.getApplicationContext();
                            SharedPreferences sharedPreferences = appContext.getSharedPreferences("my_preferences", 0);
                            // The default of 2 gives a fresh install two free searches. The first
                            // success reads 2 and writes 1, the second reads 1 and writes 0, and
                            // the third reads 0 and shows the limit layout. The detail rows below
                            // are still filled in even when the limit is reached.
                            int fetchedMaxSearchCount = sharedPreferences.getInt("search_count", 2);
                            if (fetchedMaxSearchCount <= 0) {
                                Analytics2.logTypedEvent(2, "search");
                                ((SubscriptionSettingsBinding) searchActivity.getBinding()).contentLayout.setVisibility(0);
                            } else {
                                Context context = searchActivity.getApplicationContext();
                                SharedPreferences sharedPreferences2 = context.getSharedPreferences("my_preferences", 0);
                                SharedPreferences.Editor editor = sharedPreferences2.edit();
                                editor.putInt("search_count", fetchedMaxSearchCount - 1);
                                // apply updates the in-memory preferences at once and writes to
                                // disk in the background, so the next read already sees the
                                // decremented count.
                                editor.apply();
                            }
                        }
                        SubscriptionSettingsBinding subscriptionSettingsBinding = (SubscriptionSettingsBinding) searchActivity.getBinding();
                        // These locals only rename binding views by the role they play on this
                        // screen; later code mixes these locals with direct binding field access.
                        ImageView hardIcon = subscriptionSettingsBinding.infoIcon;
                        ImageView mediumIcon = subscriptionSettingsBinding.backIcon;
                        ImageView easyIcon = subscriptionSettingsBinding.closeIcon;
                        TextView difficultyText = subscriptionSettingsBinding.addressText;
                        TextView industrialText = subscriptionSettingsBinding.statusText;
                        TextView ornamentalText = subscriptionSettingsBinding.descriptionText;
                        TextView medicinalText = subscriptionSettingsBinding.periodText;
                        TextView edibleText = subscriptionSettingsBinding.linkText;
                        View distributionLayout = subscriptionSettingsBinding.headerLayout;
                        TextView morphologyText = subscriptionSettingsBinding.countryText;
                        // 0 and 8 are View.VISIBLE and View.GONE; GONE also removes the view's
                        // space from the layout.
                        subscriptionSettingsBinding.scrollView.setVisibility(0);
                        subscriptionSettingsBinding.promoApplyText.setText(it.getCommonName());
                        subscriptionSettingsBinding.promoText.setText(it.getScientificName());
                        subscriptionSettingsBinding.actionText.setText(it.getFamily());
                        String distribution = it.getDistribution();
                        // Distribution and morphology use isBlank, so a value made only of spaces
                        // hides these two rows.
                        if (distribution != null && !StringsKt.isBlank(distribution)) {
                            distributionLayout.setVisibility(0);
                            subscriptionSettingsBinding.titleText.setText(it.getDistribution());
                        } else {
                            distributionLayout.setVisibility(8);
                        }
                        String morphology = it.getMorphology();
                        if (morphology != null && !StringsKt.isBlank(morphology)) {
                            morphologyText.setVisibility(0);
                            morphologyText.setText(it.getMorphology());
                        } else {
                            morphologyText.setVisibility(8);
                        }
                        // growingConditions may be null; every read below guards it, so a missing
                        // block hides all of its rows and shows "-" for humidity.
                        GrowingConditions growingConditions = it.getGrowingConditions();
                        String temperature = growingConditions != null ? growingConditions.getTemperature() : null;
                        // From here on, most fields are hidden only when null or of length 0, so
                        // whitespace-only text is still shown. A row hidden for one result is shown
                        // again for a later result that has its field.
                        if (temperature == null || temperature.length() == 0) {
                            subscriptionSettingsBinding.lifetimeLayout.setVisibility(8);
                        } else {
                            subscriptionSettingsBinding.lifetimeLayout.setVisibility(0);
                            ((TextView) subscriptionSettingsBinding.getRoot().findViewById(R.id.temperatureText)).setText(PlantTextFormatter.format(searchActivity, temperature));
                        }
                        String hardiness = growingConditions != null ? growingConditions.getHardiness() : null;
                        if (hardiness == null || hardiness.length() == 0) {
                            subscriptionSettingsBinding.monthlyLayout.setVisibility(8);
                        } else {
                            subscriptionSettingsBinding.monthlyLayout.setVisibility(0);
                            subscriptionSettingsBinding.emailText.setText(hardiness);
                        }
                        String sunlight = growingConditions != null ? growingConditions.getSunlight() : null;
                        if (sunlight == null || sunlight.length() == 0) {
                            subscriptionSettingsBinding.planLayout.setVisibility(8);
                        } else {
                            subscriptionSettingsBinding.planLayout.setVisibility(0);
                            subscriptionSettingsBinding.zipText.setText(sunlight);
                        }
                        String soil = growingConditions != null ? growingConditions.getSoil() : null;
                        if (soil == null || soil.length() == 0) {
                            subscriptionSettingsBinding.yearlyLayout.setVisibility(8);
                        } else {
                            subscriptionSettingsBinding.yearlyLayout.setVisibility(0);
                            subscriptionSettingsBinding.noteText.setText(soil);
                        }
                        String water = growingConditions != null ? growingConditions.getWater() : null;
                        if (water == null || water.length() == 0) {
                            subscriptionSettingsBinding.benefitLayout.setVisibility(8);
                        } else {
                            subscriptionSettingsBinding.benefitLayout.setVisibility(0);
                            subscriptionSettingsBinding.totalText.setText(water);
                        }
                        // Each use hides or shows both a heading view and its text view together,
                        // so a heading never appears without its text.
                        Uses uses = it.getUses();
                        String edible = uses != null ? uses.getEdible() : null;
                        if (edible == null || edible.length() == 0) {
                            subscriptionSettingsBinding.footerText.setVisibility(8);
                            edibleText.setVisibility(8);
                        } else {
                            subscriptionSettingsBinding.footerText.setVisibility(0);
                            edibleText.setVisibility(0);
                            edibleText.setText(edible);
                        }
                        String medicinal = uses != null ? uses.getMedicinal() : null;
                        if (medicinal == null || medicinal.length() == 0) {
                            // The medicinal heading is looked up by id from the root each time,
                            // unlike the other use headings, which come from binding fields.
                            subscriptionSettingsBinding.getRoot().findViewById(R.id.medicinalLayout).setVisibility(8);
                            medicinalText.setVisibility(8);
                        } else {
                            subscriptionSettingsBinding.getRoot().findViewById(R.id.medicinalLayout).setVisibility(0);
                            medicinalText.setVisibility(0);
                            medicinalText.setText(medicinal);
                        }
                        String ornamental = uses != null ? uses.getOrnamental() : null;
                        if (ornamental == null || ornamental.length() == 0) {
                            subscriptionSettingsBinding.trialText.setVisibility(8);
                            ornamentalText.setVisibility(8);
                        } else {
                            subscriptionSettingsBinding.trialText.setVisibility(0);
                            ornamentalText.setVisibility(0);
                            ornamentalText.setText(ornamental);
                        }
                        String industrial = uses != null ? uses.getIndustrial() : null;
                        if (industrial == null || industrial.length() == 0) {
                            subscriptionSettingsBinding.subtitleText.setVisibility(8);
                            industrialText.setVisibility(8);
                        } else {
                            subscriptionSettingsBinding.subtitleText.setVisibility(0);
                            industrialText.setVisibility(0);
                            industrialText.setText(industrial);
                        }
                        CareGuide careGuide = it.getCareGuide();
                        PlantingDifficulty plantingDifficulty;
                        // The chained null checks give a null desc when careGuide or its
                        // difficulty block is missing, which hides the difficulty text.
                        // plantingDifficulty is only assigned when careGuide is non-null.
                        String desc = (careGuide == null || (plantingDifficulty = careGuide.getPlantingDifficulty()) == null) ? null : plantingDifficulty.getDesc();
                        if (desc == null || desc.length() == 0) {
                            difficultyText.setVisibility(8);
                        } else {
                            difficultyText.setVisibility(0);
                            difficultyText.setText(desc);
                        }
                        TextView growthRateView = subscriptionSettingsBinding.cityText;
                        String growthRate;
                        String growthRateText;
                        // Growth rate and humidity are never hidden: null or blank values show
                        // "-". For example, a growth rate of "  " displays "-", while "Fast"
                        // displays as is.
                        if (careGuide == null || (growthRate = careGuide.getGrowthRate()) == null) {
                            growthRateText = "-";
                        } else {
                            growthRateText = !StringsKt.isBlank(growthRate) ? growthRate : "-";
                        }
                        growthRateView.setText(growthRateText);
                        TextView humidityView = subscriptionSettingsBinding.stateText;
                        String humidityText = "-";
                        String humidity;
                        if (growingConditions != null && (humidity = growingConditions.getHumidity()) != null) {
                            humidityText = !StringsKt.isBlank(humidity) ? humidity : "-";
                        }
                        humidityView.setText(humidityText);
                        String plantingMethod = careGuide != null ? careGuide.getPlantingMethod() : null;
                        if (plantingMethod == null || plantingMethod.length() == 0) {
                            subscriptionSettingsBinding.reasonLayout.setVisibility(8);
                        } else {
                            subscriptionSettingsBinding.reasonLayout.setVisibility(0);
                            subscriptionSettingsBinding.phoneText.setText(plantingMethod);
                        }
                        String fertilization = careGuide != null ? careGuide.getFertilization() : null;
                        if (fertilization == null || fertilization.length() == 0) {
                            subscriptionSettingsBinding.contactLayout.setVisibility(8);
                        } else {
                            subscriptionSettingsBinding.contactLayout.setVisibility(0);
                            subscriptionSettingsBinding.dateText.setText(fertilization);
                        }
                        String pruning = careGuide != null ? careGuide.getPruning() : null;
                        if (pruning == null || pruning.length() == 0) {
                            subscriptionSettingsBinding.restoreLayout.setVisibility(8);
                        } else {
                            subscriptionSettingsBinding.restoreLayout.setVisibility(0);
                            subscriptionSettingsBinding.taxText.setText(pruning);
                        }
                        // All three icons are reset first so that a highlight from an earlier
                        // result does not carry over. At most one icon is then selected: a
                        // difficulty of 2 lights only mediumIcon, and null, 0 or 4 leave all three
                        // unselected.
                        easyIcon.setImageResource(R.drawable.icon_difficulty_status_1_not_selected);
                        mediumIcon.setImageResource(R.drawable.icon_difficulty_status_2_not_selected);
                        hardIcon.setImageResource(R.drawable.icon_difficulty_status_3_not_selected);
                        // This repeats the same null chain as desc and reassigns
                        // plantingDifficulty, so a missing careGuide gives a null difficulty.
                        Integer difficulty = (careGuide == null || (plantingDifficulty = careGuide.getPlantingDifficulty()) == null) ? null : plantingDifficulty.getDifficulty();
                        if (difficulty != null && difficulty.intValue() == 1) {
                            easyIcon.setImageResource(R.drawable.icon_difficulty_status_1);
                        } else if (difficulty != null && difficulty.intValue() == 2) {
                            mediumIcon.setImageResource(R.drawable.icon_difficulty_status_2);
                        } else if (difficulty != null && difficulty.intValue() == 3) {
                            hardIcon.setImageResource(R.drawable.icon_difficulty_status_3);
                        }
                        // Logged only after every row has been filled, and only for results that
                        // have both names.
                        searchActivity.getFbLogger().logEvent("searchPlantSuccess");
                    } else {
                        ((SubscriptionSettingsBinding) searchActivity.getBinding()).bottomLayout.setVisibility(0);
                        // A result that has a bean but no common or scientific name shows
                        // bottomLayout and logs SearchFail, exactly as a null result does below.
                        Analytics2.logEvent("SearchFail");
                    }
                } else {
                    ((SubscriptionSettingsBinding) searchActivity.getBinding()).bottomLayout.setVisibility(0);
                    Analytics2.logEvent("SearchFail");
                }
                // Unit is returned on every path so the callable fits a Kotlin function type.
                return unit;
        }
    }
}
