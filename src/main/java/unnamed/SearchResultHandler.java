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
    public final int variant;
    public final SearchActivity activity;

    public SearchResultHandler(SearchActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * The type of obj depends on variant: a BarConfig for 0, otherwise a PlantDetailBean that may
     * be null. Both branches return Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                BarConfig statusBar = (BarConfig) obj;
                int i = SearchActivity.DEFAULT_MODE;
                // Sets a white status bar. setLight(true) is applied alongside it, so both always
                // change together.
                statusBar.setColor(this.activity.getColor(R.color.white));
                statusBar.setLight(true);
                return unit;
            default:
                PlantDetailBean it = (PlantDetailBean) obj;
                int i2 = SearchActivity.DEFAULT_MODE;
                SearchActivity searchActivity = this.activity;
                ((SubscriptionSettingsBinding) searchActivity.getBinding()).refreshLayout.setRefreshing(false);
                // The result is stored even when it is null, so a failed search replaces any
                // earlier plant detail with null.
                searchActivity.plantDetail = it;
                if (it != null) {
                    // A result counts only when it has both a common and a scientific name. A
                    // result with either name missing takes the same failure path as a null
                    // result: bottomLayout is shown and "SearchFail" is logged.
                    if (!TextUtils.isEmpty(it.getCommonName()) && !TextUtils.isEmpty(it.getScientificName())) {
                        // Pro users skip the search quota entirely and never read or write
                        // "search_count".
                        if (!ActivityUtils.isVip(searchActivity.getApplicationContext())) {
                            // Counts down the remaining searches stored in the preferences
                            Context appContext = searchActivity.getApplicationContext();
                            SharedPreferences sharedPreferences = appContext.getSharedPreferences("my_preferences", 0);
                            // A missing key counts as 2, so a new non-pro user gets two decrements
                            // before the gate: 2 becomes 1, then 1 becomes 0, and the third
                            // successful search reads 0.
                            int fetchedMaxSearchCount = sharedPreferences.getInt("search_count", 2);
                            // Once the count is exhausted it is not written again, so it stays at
                            // 0 and never goes negative. contentLayout is shown, but the details
                            // below are still filled in.
                            if (fetchedMaxSearchCount <= 0) {
                                Analytics2.logTypedEvent(2, "search");
                                ((SubscriptionSettingsBinding) searchActivity.getBinding()).contentLayout.setVisibility(0);
                            } else {
                                Context context = searchActivity.getApplicationContext();
                                SharedPreferences sharedPreferences2 = context.getSharedPreferences("my_preferences", 0);
                                SharedPreferences.Editor editor = sharedPreferences2.edit();
                                editor.putInt("search_count", fetchedMaxSearchCount - 1);
                                // apply() writes to disk in the background, but the new value is
                                // already in memory for the next getInt in this process.
                                editor.apply();
                            }
                        }
                        SubscriptionSettingsBinding subscriptionSettingsBinding = (SubscriptionSettingsBinding) searchActivity.getBinding();
                        ImageView ivInfo = subscriptionSettingsBinding.infoIcon;
                        ImageView ivHardy4 = subscriptionSettingsBinding.backIcon;
                        ImageView ivHardy3 = subscriptionSettingsBinding.closeIcon;
                        TextView tvXinStatus = subscriptionSettingsBinding.addressText;
                        TextView tvOverTime = subscriptionSettingsBinding.statusText;
                        TextView tvHeight = subscriptionSettingsBinding.descriptionText;
                        TextView tvOverLongTime = subscriptionSettingsBinding.periodText;
                        TextView tvHeightWeight = subscriptionSettingsBinding.linkText;
                        View rlContainer = subscriptionSettingsBinding.headerLayout;
                        TextView tvContent = subscriptionSettingsBinding.countryText;
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE throughout this method.
                        subscriptionSettingsBinding.scrollView.setVisibility(0);
                        subscriptionSettingsBinding.promoApplyText.setText(it.getCommonName());
                        subscriptionSettingsBinding.promoText.setText(it.getScientificName());
                        subscriptionSettingsBinding.actionText.setText(it.getFamily());
                        String distribution = it.getDistribution();
                        // Distribution and morphology use a blank check, so whitespace-only text
                        // hides them. These two rows are also set visible again when present.
                        if (distribution != null && !StringsKt.isBlank(distribution)) {
                            rlContainer.setVisibility(0);
                            subscriptionSettingsBinding.titleText.setText(it.getDistribution());
                        } else {
                            rlContainer.setVisibility(8);
                        }
                        String morphology = it.getMorphology();
                        if (morphology != null && !StringsKt.isBlank(morphology)) {
                            tvContent.setVisibility(0);
                            tvContent.setText(it.getMorphology());
                        } else {
                            tvContent.setVisibility(8);
                        }
                        GrowingConditions growingConditions = it.getGrowingConditions();
                        String temperature = growingConditions != null ? growingConditions.getTemperature() : null;
                        // From here on, most fields are hidden only when null or of length 0, so
                        // whitespace-only text is still shown. A row hidden for one result is shown
                        // again for a later result that has its field.
                        if (temperature == null || temperature.length() == 0) {
                            subscriptionSettingsBinding.lifetimeLayout.setVisibility(8);
                        } else {
                            subscriptionSettingsBinding.lifetimeLayout.setVisibility(0);
                            GrowingConditions growingConditions1 = it.getGrowingConditions();
                            String temperature1 = growingConditions1 != null ? growingConditions1.getTemperature() : null;
                            // Only temperature passes through PlantTextFormatter. The other
                            // growing conditions are shown as raw text.
                            ((TextView) subscriptionSettingsBinding.getRoot().findViewById(R.id.temperatureText)).setText(PlantTextFormatter.format(searchActivity, temperature1 == null ? "" : temperature1));
                        }
                        GrowingConditions growingConditions2 = it.getGrowingConditions();
                        String hardiness = growingConditions2 != null ? growingConditions2.getHardiness() : null;
                        if (hardiness == null || hardiness.length() == 0) {
                            subscriptionSettingsBinding.monthlyLayout.setVisibility(8);
                        } else {
                            subscriptionSettingsBinding.monthlyLayout.setVisibility(0);
                            TextView textView = subscriptionSettingsBinding.emailText;
                            GrowingConditions growingConditions3 = it.getGrowingConditions();
                            textView.setText(growingConditions3 != null ? growingConditions3.getHardiness() : null);
                        }
                        GrowingConditions growingConditions4 = it.getGrowingConditions();
                        String sunlight = growingConditions4 != null ? growingConditions4.getSunlight() : null;
                        if (sunlight == null || sunlight.length() == 0) {
                            subscriptionSettingsBinding.planLayout.setVisibility(8);
                        } else {
                            subscriptionSettingsBinding.planLayout.setVisibility(0);
                            TextView textView2 = subscriptionSettingsBinding.zipText;
                            GrowingConditions growingConditions5 = it.getGrowingConditions();
                            textView2.setText(growingConditions5 != null ? growingConditions5.getSunlight() : null);
                        }
                        GrowingConditions growingConditions6 = it.getGrowingConditions();
                        String soil = growingConditions6 != null ? growingConditions6.getSoil() : null;
                        if (soil == null || soil.length() == 0) {
                            subscriptionSettingsBinding.yearlyLayout.setVisibility(8);
                        } else {
                            subscriptionSettingsBinding.yearlyLayout.setVisibility(0);
                            TextView textView3 = subscriptionSettingsBinding.noteText;
                            GrowingConditions growingConditions7 = it.getGrowingConditions();
                            textView3.setText(growingConditions7 != null ? growingConditions7.getSoil() : null);
                        }
                        GrowingConditions growingConditions8 = it.getGrowingConditions();
                        String water = growingConditions8 != null ? growingConditions8.getWater() : null;
                        if (water == null || water.length() == 0) {
                            subscriptionSettingsBinding.benefitLayout.setVisibility(8);
                        } else {
                            subscriptionSettingsBinding.benefitLayout.setVisibility(0);
                            TextView textView4 = subscriptionSettingsBinding.totalText;
                            GrowingConditions growingConditions9 = it.getGrowingConditions();
                            textView4.setText(growingConditions9 != null ? growingConditions9.getWater() : null);
                        }
                        Uses uses = it.getUses();
                        String edible = uses != null ? uses.getEdible() : null;
                        // Each use hides both its heading view and its value view, so neither is
                        // left showing alone.
                        if (edible == null || edible.length() == 0) {
                            subscriptionSettingsBinding.footerText.setVisibility(8);
                            tvHeightWeight.setVisibility(8);
                        } else {
                            subscriptionSettingsBinding.footerText.setVisibility(0);
                            tvHeightWeight.setVisibility(0);
                            Uses uses2 = it.getUses();
                            tvHeightWeight.setText(uses2 != null ? uses2.getEdible() : null);
                        }
                        Uses uses3 = it.getUses();
                        String medicinal = uses3 != null ? uses3.getMedicinal() : null;
                        if (medicinal == null || medicinal.length() == 0) {
                            subscriptionSettingsBinding.getRoot().findViewById(R.id.medicinalLayout).setVisibility(8);
                            tvOverLongTime.setVisibility(8);
                        } else {
                            subscriptionSettingsBinding.getRoot().findViewById(R.id.medicinalLayout).setVisibility(0);
                            tvOverLongTime.setVisibility(0);
                            Uses uses4 = it.getUses();
                            tvOverLongTime.setText(uses4 != null ? uses4.getMedicinal() : null);
                        }
                        Uses uses5 = it.getUses();
                        String ornamental = uses5 != null ? uses5.getOrnamental() : null;
                        if (ornamental == null || ornamental.length() == 0) {
                            subscriptionSettingsBinding.trialText.setVisibility(8);
                            tvHeight.setVisibility(8);
                        } else {
                            subscriptionSettingsBinding.trialText.setVisibility(0);
                            tvHeight.setVisibility(0);
                            Uses uses6 = it.getUses();
                            tvHeight.setText(uses6 != null ? uses6.getOrnamental() : null);
                        }
                        Uses uses7 = it.getUses();
                        String industrial = uses7 != null ? uses7.getIndustrial() : null;
                        if (industrial == null || industrial.length() == 0) {
                            subscriptionSettingsBinding.subtitleText.setVisibility(8);
                            tvOverTime.setVisibility(8);
                        } else {
                            subscriptionSettingsBinding.subtitleText.setVisibility(0);
                            tvOverTime.setVisibility(0);
                            Uses uses8 = it.getUses();
                            tvOverTime.setText(uses8 != null ? uses8.getIndustrial() : null);
                        }
                        CareGuide careGuide = it.getCareGuide();
                        PlantingDifficulty plantingDifficulty;
                        // A missing care guide, a missing planting difficulty or a missing
                        // description all count as no description.
                        String desc = (careGuide == null || (plantingDifficulty = careGuide.getPlantingDifficulty()) == null) ? null : plantingDifficulty.getDesc();
                        if (desc == null || desc.length() == 0) {
                            tvXinStatus.setVisibility(8);
                        } else {
                            tvXinStatus.setVisibility(0);
                            CareGuide careGuide2 = it.getCareGuide();
                            PlantingDifficulty plantingDifficulty2;
                            tvXinStatus.setText((careGuide2 == null || (plantingDifficulty2 = careGuide2.getPlantingDifficulty()) == null) ? null : plantingDifficulty2.getDesc());
                        }
                        TextView textView5 = subscriptionSettingsBinding.cityText;
                        CareGuide careGuide3 = it.getCareGuide();
                        String growthRate;
                        String growthRateText;
                        // Growth rate and humidity are never hidden. A null or blank value shows
                        // "-" instead.
                        if (careGuide3 == null || (growthRate = careGuide3.getGrowthRate()) == null) {
                            growthRateText = "-";
                        } else {
                            growthRateText = !StringsKt.isBlank(growthRate) ? growthRate : "-";
                        }
                        textView5.setText(growthRateText);
                        TextView textView6 = subscriptionSettingsBinding.stateText;
                        GrowingConditions growingConditions10 = it.getGrowingConditions();
                        String humidityText = "-";
                        String humidity;
                        if (growingConditions10 != null && (humidity = growingConditions10.getHumidity()) != null) {
                            humidityText = !StringsKt.isBlank(humidity) ? humidity : "-";
                        }
                        textView6.setText(humidityText);
                        CareGuide careGuide4 = it.getCareGuide();
                        String plantingMethod = careGuide4 != null ? careGuide4.getPlantingMethod() : null;
                        if (plantingMethod == null || plantingMethod.length() == 0) {
                            subscriptionSettingsBinding.reasonLayout.setVisibility(8);
                        } else {
                            subscriptionSettingsBinding.reasonLayout.setVisibility(0);
                            TextView textView7 = subscriptionSettingsBinding.phoneText;
                            CareGuide careGuide5 = it.getCareGuide();
                            textView7.setText(careGuide5 != null ? careGuide5.getPlantingMethod() : null);
                        }
                        CareGuide careGuide6 = it.getCareGuide();
                        String fertilization = careGuide6 != null ? careGuide6.getFertilization() : null;
                        if (fertilization == null || fertilization.length() == 0) {
                            subscriptionSettingsBinding.contactLayout.setVisibility(8);
                        } else {
                            subscriptionSettingsBinding.contactLayout.setVisibility(0);
                            TextView textView8 = subscriptionSettingsBinding.dateText;
                            CareGuide careGuide7 = it.getCareGuide();
                            textView8.setText(careGuide7 != null ? careGuide7.getFertilization() : null);
                        }
                        CareGuide careGuide8 = it.getCareGuide();
                        String pruning = careGuide8 != null ? careGuide8.getPruning() : null;
                        if (pruning == null || pruning.length() == 0) {
                            subscriptionSettingsBinding.restoreLayout.setVisibility(8);
                        } else {
                            subscriptionSettingsBinding.restoreLayout.setVisibility(0);
                            TextView textView9 = subscriptionSettingsBinding.taxText;
                            CareGuide careGuide9 = it.getCareGuide();
                            textView9.setText(careGuide9 != null ? careGuide9.getPruning() : null);
                        }
                        // All three icons are reset first, so at most one shows as selected. A
                        // difficulty that is null or outside 1 to 3 leaves all three unselected.
                        ivHardy3.setImageResource(R.drawable.icon_difficulty_status_1_not_selected);
                        ivHardy4.setImageResource(R.drawable.icon_difficulty_status_2_not_selected);
                        ivInfo.setImageResource(R.drawable.icon_difficulty_status_3_not_selected);
                        CareGuide careGuide10 = it.getCareGuide();
                        PlantingDifficulty plantingDifficulty3;
                        Integer difficulty = (careGuide10 == null || (plantingDifficulty3 = careGuide10.getPlantingDifficulty()) == null) ? null : plantingDifficulty3.getDifficulty();
                        // Difficulty 1 lights closeIcon, 2 lights backIcon and 3 lights infoIcon.
                        if (difficulty != null && difficulty.intValue() == 1) {
                            ivHardy3.setImageResource(R.drawable.icon_difficulty_status_1);
                        } else if (difficulty != null && difficulty.intValue() == 2) {
                            ivHardy4.setImageResource(R.drawable.icon_difficulty_status_2);
                        } else if (difficulty != null && difficulty.intValue() == 3) {
                            ivInfo.setImageResource(R.drawable.icon_difficulty_status_3);
                        }
                        // This event is logged for every named result, including when the quota
                        // has just been found exhausted.
                        searchActivity.getFbLogger().logEvent("searchPlantSuccess");
                    } else {
                        ((SubscriptionSettingsBinding) searchActivity.getBinding()).bottomLayout.setVisibility(0);
                        Analytics2.logEvent("SearchFail");
                    }
                } else {
                    ((SubscriptionSettingsBinding) searchActivity.getBinding()).bottomLayout.setVisibility(0);
                    Analytics2.logEvent("SearchFail");
                }
                return unit;
        }
    }
}
