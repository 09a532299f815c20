/*
 * Fills a plant detail screen from a PlantDetailBean passed in the fragment arguments, hiding each
 * section whose source text is null or empty. When the user is not VIP and the stored
 * identify_count is below 8, some growing-condition values are replaced by "PRO" in a highlight
 * color. onCreate must run before initView, because every read of plantDetailBean throws an
 * uninitialized-property exception while the field is still null. initView also attaches click
 * listeners that call back into the public static onXxx entry points, which forward to private
 * handlers. Each handler either opens billing with a source tag or opens a guide for the plant's
 * scientific name with a section code and logs an event.
 */
package plant.master.ui.activity.garden.fragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.api.response.CareGuide;
import plant.master.api.response.FloweringInfo;
import plant.master.api.response.FruitingInfo;
import plant.master.api.response.GrowingConditions;
import plant.master.api.response.PlantDetailBean;
import plant.master.api.response.Uses;
import plant.master.ui.activity.base.BaseFragment;

import kotlin.text.Regex;
import unnamed.BillingLauncher;
import unnamed.EventLogger;
import unnamed.GuideLauncher;


import unnamed.MushroomDetailBinding;
import unnamed.NavClickListener;
import unnamed.PlantInfoClickListener;
import unnamed.PlantInfoCompanion;
import unnamed.PlantInfoInflater;
import unnamed.PlantTextFormatter;
import unnamed.ActivityUtils;
import unnamed.ResultFunction;
import unnamed.StringUtils;
import com.google.android.material.tabs.TabLayout.Tab;
import unnamed.TabSelectedListener;
import kotlin.text.StringsKt;

/**
 * The type argument is the MushroomDetailBinding whose views initView fills, and getInflater hands
 * BaseFragment the PlantInfoInflater instance that creates that binding.
 */
public final class PlantInfoFragment extends BaseFragment<MushroomDetailBinding> {

    public static final PlantInfoCompanion Companion = new PlantInfoCompanion();

    /**
     * Bundle key for the PlantDetailBean parcelable. onCreate reads the same key written out as a
     * literal, so the two spellings must change together.
     */
    private static final String ARG_PLANT_DETAIL = "arg_plant_detail";

    /**
     * Set only in onCreate and never reassigned after that. Each reader checks for null and throws
     * UninitializedPropertyAccessException, so this field must be set before initView or any click
     * handler runs.
     */
    private PlantDetailBean plantDetailBean;

    /**
     * Handles a click on the fruit guide. The gate is the same in every guide handler: with isPro
     * false and isLocked true it opens billing tagged "GardenFruitGuide" and returns without
     * logging. With isPro false and isLocked false, or with isPro true, it opens the guide with
     * section code 6 and logs "FruitGuide". A null scientific name is passed as "", so
     * GuideLauncher never receives null.
     */
    private static final void handleFruitClick(boolean isPro, boolean isLocked, PlantInfoFragment fragment, View view) {
        if (!isPro && isLocked) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            BillingLauncher.start(context, "GardenFruitGuide");
            return;
        }
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        PlantDetailBean bean = fragment.plantDetailBean;
        if (bean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
            throw null;
        }
        String scientificName = bean.getScientificName();
        GuideLauncher.start(context, scientificName == null ? "" : scientificName, 6);
        EventLogger.logEvent("FruitGuide");
    }

    /**
     * Opens billing with the source "detailMask". openBillingFromMaskOverlay below does exactly
     * the same, so both mask entry points are reported under one source.
     */
    private static final void openBillingFromMask(PlantInfoFragment fragment, View view) {
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        BillingLauncher.start(context, "detailMask");
    }

    private static final void openBillingFromMaskOverlay(PlantInfoFragment fragment, View view) {
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        BillingLauncher.start(context, "detailMask");
    }

    /**
     * Same gate as the fruit handler. Billing is tagged "GardenSunlightGuide", the guide opens
     * with section code 0, and the event logged is "SunlightGuide".
     */
    private static final void handleSunlightClick(boolean isPro, boolean isLocked, PlantInfoFragment fragment, View view) {
        if (!isPro && isLocked) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            BillingLauncher.start(context, "GardenSunlightGuide");
            return;
        }
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        PlantDetailBean bean = fragment.plantDetailBean;
        if (bean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
            throw null;
        }
        String scientificName = bean.getScientificName();
        GuideLauncher.start(context, scientificName == null ? "" : scientificName, 0);
        EventLogger.logEvent("SunlightGuide");
    }

    /**
     * Same gate as the fruit handler, using the water values: billing tag "GardenWaterGuide",
     * guide section code 1, event "WaterGuide".
     */
    private static final void handleWaterClick(boolean isPro, boolean isLocked, PlantInfoFragment fragment, View view) {
        if (!isPro && isLocked) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            BillingLauncher.start(context, "GardenWaterGuide");
            return;
        }
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        PlantDetailBean bean = fragment.plantDetailBean;
        if (bean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
            throw null;
        }
        String scientificName = bean.getScientificName();
        GuideLauncher.start(context, scientificName == null ? "" : scientificName, 1);
        EventLogger.logEvent("WaterGuide");
    }

    /**
     * Same gate as the fruit handler, using the soil values: billing tag "GardenSoilGuide", guide
     * section code 2, event "SoilGuide".
     */
    private static final void handleSoilClick(boolean isPro, boolean isLocked, PlantInfoFragment fragment, View view) {
        if (!isPro && isLocked) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            BillingLauncher.start(context, "GardenSoilGuide");
            return;
        }
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        PlantDetailBean bean = fragment.plantDetailBean;
        if (bean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
            throw null;
        }
        String scientificName = bean.getScientificName();
        GuideLauncher.start(context, scientificName == null ? "" : scientificName, 2);
        EventLogger.logEvent("SoilGuide");
    }

    /**
     * Same gate as the fruit handler, using the flower values: billing tag "GardenFlowerGuide",
     * guide section code 5, event "FlowerGuide".
     */
    private static final void handleFlowerClick(boolean isPro, boolean isLocked, PlantInfoFragment fragment, View view) {
        if (!isPro && isLocked) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            BillingLauncher.start(context, "GardenFlowerGuide");
            return;
        }
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        PlantDetailBean bean = fragment.plantDetailBean;
        if (bean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
            throw null;
        }
        String scientificName = bean.getScientificName();
        GuideLauncher.start(context, scientificName == null ? "" : scientificName, 5);
        EventLogger.logEvent("FlowerGuide");
    }

    // Entry points invoked by the click listener classes.
    // The same under the names PlantInfoClickListener calls.
    public static void onSunlightGuideClick(boolean isPro, boolean isLocked, PlantInfoFragment fragment, View view) {
        // Chains to onSunlightClick, which calls handleSunlightClick. Both public names therefore
        // end in the same handler, and the arguments pass through unchanged.
        onSunlightClick(isPro, isLocked, fragment, view);
    }

    public static void onWaterGuideClick(boolean isPro, boolean isLocked, PlantInfoFragment fragment, View view) {
        onWaterClick(isPro, isLocked, fragment, view);
    }

    public static void onSoilGuideClick(boolean isPro, boolean isLocked, PlantInfoFragment fragment, View view) {
        onSoilClick(isPro, isLocked, fragment, view);
    }

    public static void onFlowerGuideClick(boolean isPro, boolean isLocked, PlantInfoFragment fragment, View view) {
        onFlowerClick(isPro, isLocked, fragment, view);
    }

    public static void onFruitGuideClick(boolean isPro, boolean isLocked, PlantInfoFragment fragment, View view) {
        onFruitClick(isPro, isLocked, fragment, view);
    }

    /**
     * Second forwarding layer. Each onXxxClick calls its private handler with the same four
     * arguments and adds no logic of its own.
     */
    public static void onSoilClick(boolean isPro, boolean isLocked, PlantInfoFragment fragment, View view) {
        handleSoilClick(isPro, isLocked, fragment, view);
    }

    public static void onFlowerClick(boolean isPro, boolean isLocked, PlantInfoFragment fragment, View view) {
        handleFlowerClick(isPro, isLocked, fragment, view);
    }

    public static void onSunlightClick(boolean isPro, boolean isLocked, PlantInfoFragment fragment, View view) {
        handleSunlightClick(isPro, isLocked, fragment, view);
    }

    /**
     * Both mask entry points end in a billing launch with the source "detailMask". They have no
     * isPro or isLocked check, so they open billing whenever they are called.
     */
    public static void onMaskClick(PlantInfoFragment fragment, View view) {
        openBillingFromMask(fragment, view);
    }

    public static void onMaskOverlayClick(PlantInfoFragment fragment, View view) {
        openBillingFromMaskOverlay(fragment, view);
    }

    public static void onWaterClick(boolean isPro, boolean isLocked, PlantInfoFragment fragment, View view) {
        handleWaterClick(isPro, isLocked, fragment, view);
    }

    public static void onFruitClick(boolean isPro, boolean isLocked, PlantInfoFragment fragment, View view) {
        handleFruitClick(isPro, isLocked, fragment, view);
    }

    @Override
    public ResultFunction getInflater() {
        // Returns the shared singleton rather than a new inflater, so every instance of this
        // fragment uses the same inflater object.
        return PlantInfoInflater.INSTANCE;
    }

    @Override
    public void initView() {
        // The VIP flag is computed once here. It is then captured by value in the click listeners,
        // so the gate they apply is the one in force when initView ran, not when the click
        // happens.
        final boolean isPro = ActivityUtils.isVip(getContext());
        Context ctx = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
        // Mode 0 is Context.MODE_PRIVATE. When the key is missing the default is 10, and because
        // 10 is not below 8, a user with no stored count is not locked.
        int usageCount = ctx.getSharedPreferences("my_preferences", 0)
                .getInt("identify_count", 10);
        // The lock applies only to counts 0 through 7. For example, a count of 7 gives isLocked
        // true, so a non-VIP user sees "PRO", while a count of 8 gives isLocked false and the real
        // values are shown. Everywhere below, values are gated only when isPro is false and
        // isLocked is true.
        boolean isLocked = usageCount < 8;
        MushroomDetailBinding viewBinding = getViewBinding();

        TextView footerTextView = viewBinding.footerText;
        View headerLayoutView = viewBinding.headerLayout;
        TextView subtitleTextView = viewBinding.subtitleText;
        TextView tipTextView = viewBinding.tipText;
        TextView descriptionTextView = viewBinding.descriptionText;
        TextView noteTextView = viewBinding.noteText;
        View reportLayoutView = viewBinding.reportLayout;
        TextView locationTextView = viewBinding.locationText;
        View detailLayoutView = viewBinding.detailLayout;
        TextView commentCountTextView = viewBinding.commentCountText;
        View photoLayoutView = viewBinding.photoLayout;
        TextView likeCountTextView = viewBinding.likeCountText;
        TextView viewCountTextView = viewBinding.viewCountText;
        TextView dateTextView = viewBinding.dateText;
        TabLayout tabLayout = viewBinding.tabLayout;

        PlantDetailBean nameBean = this.plantDetailBean;
        if (nameBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
            throw null;
        }
        // The scientific name goes into footerText and the family into priceText. Neither has an
        // empty check, so these views stay visible even when the values are null.
        footerTextView.setText(nameBean.getScientificName());

        TextView priceTextView = viewBinding.priceText;
        PlantDetailBean familyBean = this.plantDetailBean;
        if (familyBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
            throw null;
        }
        priceTextView.setText(familyBean.getFamily());

        PlantDetailBean morphologyBean = this.plantDetailBean;
        if (morphologyBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
            throw null;
        }
        String morphology = morphologyBean.getMorphology();
        PlantDetailBean distributionBean = this.plantDetailBean;
        if (distributionBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
            throw null;
        }
        // Builds a two-item list of morphology and distribution, then keeps only the non-blank
        // entries so that the joined text has no empty lines.
        List<String> candidates = CollectionsKt.arrayListOf(new String[]{morphology, distributionBean.getDistribution()});
        List filteredList = new ArrayList();
        for (Object element : candidates) {
            if (!StringsKt.isBlank((String) element)) {
                filteredList.add(element);
            }
        }
        // The separator is a newline with no prefix or postfix. The limit of -1 means no limit, so
        // the "..." truncation marker is never added. For example, ("Shrub", "  ") becomes "Shrub"
        // and ("Shrub", "Asia") becomes "Shrub\nAsia".
        String joined = CollectionsKt.joinToString(filteredList, "\n", "", "", -1, "...", null);
        // If both entries were blank, the joined text is empty and footerLayout is set to GONE
        // (8). Otherwise the text goes into shareCountText.
        if (joined.length() == 0) {
            viewBinding.footerLayout.setVisibility(8);
        } else {
            viewBinding.shareCountText.setText(joined);
        }

        PlantDetailBean temperatureBean = this.plantDetailBean;
        if (temperatureBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
            throw null;
        }
        GrowingConditions temperatureInfo = temperatureBean.getGrowingConditions();
        // Temperature is shown in dateText only when it is non-null and non-empty. Otherwise
        // shareLayout is hidden.
        String formattedText9 = temperatureInfo != null ? temperatureInfo.getTemperature() : null;
        if (formattedText9 != null && formattedText9.length() != 0) {
            String descriptionText;
            // Gated users get the literal "PRO". Everyone else gets the temperature run through
            // PlantTextFormatter.format. Temperature is the only growing condition formatted this
            // way, while the other three are shown as they are.
            if (!isPro && isLocked) {
                descriptionText = "PRO";
            } else {
                Regex formatter = PlantTextFormatter.HOLDER;
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                PlantDetailBean bean6 = this.plantDetailBean;
                if (bean6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
                    throw null;
                }
                GrowingConditions beanConditions = bean6.getGrowingConditions();
                // The temperature is read again from the bean, and a null is turned into "" before
                // formatting.
                String itemTemperature = beanConditions != null ? beanConditions.getTemperature() : null;
                descriptionText = PlantTextFormatter.format(context, itemTemperature == null ? "" : itemTemperature);
            }

            dateTextView.setText(descriptionText);
            Resources resources = getResources();
            // The highlight color marks a value hidden behind "PRO". The regular color is used
            // when the real value is shown. The other growing conditions below use the same pair
            // of colors.
            int color = resources.getColor(!isPro && isLocked ? R.color.color_e6b037 : R.color.color_3d3d3d);
            dateTextView.setTextColor(color);
        } else {
            viewBinding.shareLayout.setVisibility(8);
        }

        PlantDetailBean hardinessBean = this.plantDetailBean;
        if (hardinessBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
            throw null;
        }
        GrowingConditions hardinessInfo = hardinessBean.getGrowingConditions();
        // Hardiness goes into viewCountText. When hardiness is null or empty, thumbnailLayout is
        // hidden instead.
        String formattedText1 = hardinessInfo != null ? hardinessInfo.getHardiness() : null;
        if (formattedText1 == null || formattedText1.length() == 0) {
            viewBinding.thumbnailLayout.setVisibility(8);
        } else {
            // Starts as "PRO" and is replaced with the real hardiness only when the user is not
            // gated. The sunlight, soil and water blocks below follow the same pattern.
            Object item = (Object) "PRO";
            if (isPro || !isLocked) {
                PlantDetailBean item2 = this.plantDetailBean;
                if (item2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
                    throw null;
                }
                GrowingConditions hardiness = item2.getGrowingConditions();
                item = (Object) (hardiness != null ? hardiness.getHardiness() : null);
            }
            viewCountTextView.setText((CharSequence) item);
            Resources resources2 = getResources();
            int color2 = resources2.getColor(!isPro && isLocked ? R.color.color_e6b037 : R.color.color_3d3d3d);
            viewCountTextView.setTextColor(color2);
        }

        PlantDetailBean sunlightBean = this.plantDetailBean;
        if (sunlightBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
            throw null;
        }
        GrowingConditions sunlightInfo = sunlightBean.getGrowingConditions();
        // Sunlight goes into likeCountText. When sunlight is missing, photoLayout is hidden.
        String formattedText2 = sunlightInfo != null ? sunlightInfo.getSunlight() : null;
        if (formattedText2 != null && formattedText2.length() != 0) {
            Object item3 = (Object) "PRO";
            if (isPro || !isLocked) {
                PlantDetailBean sunlightBean2 = this.plantDetailBean;
                if (sunlightBean2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
                    throw null;
                }
                GrowingConditions sunlightInfo2 = sunlightBean2.getGrowingConditions();
                item3 = (Object) (sunlightInfo2 != null ? sunlightInfo2.getSunlight() : null);
            }
            likeCountTextView.setText((CharSequence) item3);
            Resources resources3 = getResources();
            int color3 = resources3.getColor(!isPro && isLocked ? R.color.color_e6b037 : R.color.color_3d3d3d);
            likeCountTextView.setTextColor(color3);
        } else {
            photoLayoutView.setVisibility(8);
        }

        PlantDetailBean soilBean = this.plantDetailBean;
        if (soilBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
            throw null;
        }
        GrowingConditions soilInfo = soilBean.getGrowingConditions();
        // Soil goes into commentCountText. When soil is missing, detailLayout is hidden.
        String formattedText3 = soilInfo != null ? soilInfo.getSoil() : null;
        if (formattedText3 != null && formattedText3.length() != 0) {
            Object item4 = (Object) "PRO";
            if (isPro || !isLocked) {
                PlantDetailBean soilBean2 = this.plantDetailBean;
                if (soilBean2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
                    throw null;
                }
                GrowingConditions soilInfo2 = soilBean2.getGrowingConditions();
                item4 = (Object) (soilInfo2 != null ? soilInfo2.getSoil() : null);
            }
            commentCountTextView.setText((CharSequence) item4);
            Resources resources4 = getResources();
            int color4 = resources4.getColor(!isPro && isLocked ? R.color.color_e6b037 : R.color.color_3d3d3d);
            commentCountTextView.setTextColor(color4);
        } else {
            detailLayoutView.setVisibility(8);
        }

        PlantDetailBean waterBean = this.plantDetailBean;
        if (waterBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
            throw null;
        }
        GrowingConditions waterInfo = waterBean.getGrowingConditions();
        // Water goes into locationText. When water is missing, reportLayout is hidden.
        String formattedText4 = waterInfo != null ? waterInfo.getWater() : null;
        if (formattedText4 == null || formattedText4.length() == 0) {
            reportLayoutView.setVisibility(8);
        } else {
            Object item5 = (Object) "PRO";
            if (isPro || !isLocked) {
                PlantDetailBean waterBean2 = this.plantDetailBean;
                if (waterBean2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
                    throw null;
                }
                GrowingConditions waterInfo2 = waterBean2.getGrowingConditions();
                item5 = (Object) (waterInfo2 != null ? waterInfo2.getWater() : null);
            }
            locationTextView.setText((CharSequence) item5);
            Resources resources5 = getResources();
            int color5 = resources5.getColor(!isPro && isLocked ? R.color.color_e6b037 : R.color.color_3d3d3d);
            locationTextView.setTextColor(color5);
        }

        PlantDetailBean edibleBean = this.plantDetailBean;
        if (edibleBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
            throw null;
        }
        // Unlike the growing conditions, the uses texts have no PRO check and are shown in full to
        // every user. Edible text goes into noteText, and when it is empty both warningText and
        // noteText are hidden.
        Uses usesBean = edibleBean.getUses();
        String edibleText = usesBean != null ? usesBean.getEdible() : null;
        if (edibleText == null || edibleText.length() == 0) {
            viewBinding.warningText.setVisibility(8);
            noteTextView.setVisibility(8);
        } else {
            PlantDetailBean edibleBean2 = this.plantDetailBean;
            if (edibleBean2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
                throw null;
            }
            Uses usesBean2 = edibleBean2.getUses();
            noteTextView.setText(usesBean2 != null ? usesBean2.getEdible() : null);
        }

        PlantDetailBean medicinalBean = this.plantDetailBean;
        if (medicinalBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
            throw null;
        }
        // Medicinal text goes into descriptionText. When it is missing, seasonText and
        // descriptionText are both hidden.
        Uses usesBean3 = medicinalBean.getUses();
        String medicinalText = usesBean3 != null ? usesBean3.getMedicinal() : null;
        if (medicinalText == null || medicinalText.length() == 0) {
            viewBinding.seasonText.setVisibility(8);
            descriptionTextView.setVisibility(8);
        } else {
            PlantDetailBean medicinalBean2 = this.plantDetailBean;
            if (medicinalBean2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
                throw null;
            }
            Uses usesBean4 = medicinalBean2.getUses();
            descriptionTextView.setText(usesBean4 != null ? usesBean4.getMedicinal() : null);
        }

        PlantDetailBean ornamentalBean = this.plantDetailBean;
        if (ornamentalBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
            throw null;
        }

        Uses usesBean5 = ornamentalBean.getUses();
        // Ornamental text goes into tipText. When it is missing, captionText and tipText are both
        // hidden.
        String ornamentalText = usesBean5 != null ? usesBean5.getOrnamental() : null;
        if (ornamentalText == null || ornamentalText.length() == 0) {
            viewBinding.captionText.setVisibility(8);
            tipTextView.setVisibility(8);
        } else {
            PlantDetailBean ornamentalBean2 = this.plantDetailBean;
            if (ornamentalBean2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
                throw null;
            }

            Uses usesBean6 = ornamentalBean2.getUses();
            tipTextView.setText(usesBean6 != null ? usesBean6.getOrnamental() : null);
        }

        PlantDetailBean industrialBean = this.plantDetailBean;
        if (industrialBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
            throw null;
        }
        Uses usesBean7 = industrialBean.getUses();
        // Industrial text goes into subtitleText. When it is missing, titleText and subtitleText
        // are both hidden.
        String industrialText = usesBean7 != null ? usesBean7.getIndustrial() : null;

        if (industrialText == null || industrialText.length() == 0) {
            viewBinding.titleText.setVisibility(8);
            subtitleTextView.setVisibility(8);
        } else {
            PlantDetailBean industrialBean2 = this.plantDetailBean;
            if (industrialBean2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
                throw null;
            }
            Uses usesBean8 = industrialBean2.getUses();
            subtitleTextView.setText(usesBean8 != null ? usesBean8.getIndustrial() : null);
        }

        // Gated users have bottomLayout and actionLayout made VISIBLE (0). For other users this
        // code leaves their visibility untouched.
        if (!isPro && isLocked) {
            viewBinding.bottomLayout.setVisibility(0);
            viewBinding.actionLayout.setVisibility(0);
        }

        // backButton and moreButton share the NavClickListener class and are told apart only by
        // the integer 0 or 1.
        viewBinding.backButton.setOnClickListener(new NavClickListener(this, 0));

        viewBinding.moreButton.setOnClickListener(new NavClickListener(this, 1));

        // These listeners are attached even when the row was hidden above. They carry the isPro
        // and isLocked values from the start of initView, and the integer tells one row from
        // another.
        photoLayoutView.setOnClickListener(new PlantInfoClickListener(isPro, isLocked, this, 0));

        reportLayoutView.setOnClickListener(new PlantInfoClickListener(isPro, isLocked, this, 1));

        detailLayoutView.setOnClickListener(new PlantInfoClickListener(isPro, isLocked, this, 2));

        PlantDetailBean careBean1 = this.plantDetailBean;
        if (careBean1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
            throw null;
        }
        CareGuide careGuide = careBean1.getCareGuide();
        FloweringInfo floweringInfo = careGuide != null ? careGuide.getFloweringInfo() : null;
        // doesFlower is false when the care guide or its flowering info is null. The same null
        // handling applies to doesFruit below.
        boolean doesFlower = floweringInfo != null && floweringInfo.getDoesFlower();

        PlantDetailBean careBean2 = this.plantDetailBean;
        if (careBean2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
            throw null;
        }
        CareGuide careGuide2 = careBean2.getCareGuide();
        FruitingInfo fruitingInfo = careGuide2 != null ? careGuide2.getFruitingInfo() : null;
        boolean doesFruit = fruitingInfo != null && fruitingInfo.getDoesFruit();
        // When the plant neither flowers nor fruits, the header is hidden and the method returns.
        // In that case no tabs are added and no TabSelectedListener is registered.
        if (!doesFlower && !doesFruit) {
            headerLayoutView.setVisibility(8);
            return;
        }

        headerLayoutView.setVisibility(0);
        if (doesFlower) {
            Tab it3 = tabLayout.newTab();
            it3.setText(R.string.flower);
            // A tab is selected on add only while tabLayout has no tab. Flower is added before fruit,
            // so when both exist, the flower tab is the one selected.
            tabLayout.addTab(it3, tabLayout.getTabCount() == 0);
            // The care guide is read again here. The inner doesFlower check repeats the one above,
            // so only the null checks can skip this block. Null flowering time and description are
            // shown as "".
            PlantDetailBean careBean4 = this.plantDetailBean;
            if (careBean4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
                throw null;
            }
            CareGuide careGuide4 = careBean4.getCareGuide();
            if (careGuide4 != null) {
                FloweringInfo flowerInfo = careGuide4.getFloweringInfo();
                if (flowerInfo != null && flowerInfo.getDoesFlower()) {
                    String floweringTime = flowerInfo.getFloweringTime();
                    viewBinding.familyText.setText(floweringTime == null ? "" : floweringTime);
                    String flowerDescription = flowerInfo.getDescription();
                    viewBinding.latinNameText.setText(flowerDescription == null ? "" : flowerDescription);
                    // contentLayout gets its click listener only in this branch, so for a plant
                    // that only fruits it has no listener.
                    viewBinding.contentLayout.setOnClickListener(new PlantInfoClickListener(isPro, isLocked, this, 3));
                }
            }
        }

        // The fruit tab is selected on add only when no flower tab exists. For example, with
        // doesFlower false and doesFruit true, the tab count is 0, so the fruit tab becomes the
        // selected tab.
        if (doesFruit) {
            Tab it2 = tabLayout.newTab();
            it2.setText(R.string.fruit);
            tabLayout.addTab(it2, tabLayout.getTabCount() == 0);
            PlantDetailBean careBean5 = this.plantDetailBean;
            if (careBean5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("plantDetailBean");
                throw null;
            }
            CareGuide careGuide5 = careBean5.getCareGuide();
            if (careGuide5 != null) {
                FruitingInfo fruitInfo = careGuide5.getFruitingInfo();
                if (fruitInfo != null && fruitInfo.getDoesFruit()) {
                    String fruitingTime = fruitInfo.getFruitingTime();
                    // Fruiting time goes into habitatText and the description into
                    // fruitDescriptionText, with null shown as "". The click listener goes on
                    // edibleText.
                    viewBinding.habitatText.setText(fruitingTime == null ? "" : fruitingTime);
                    String fruitDescription = fruitInfo.getDescription();
                    viewBinding.fruitDescriptionText.setText(fruitDescription != null ? fruitDescription : "");
                    viewBinding.edibleText.setOnClickListener(new PlantInfoClickListener(isPro, isLocked, this, 4));
                }
            }
        }
        // The listener is registered after both addTab calls, so the selection made by addTab is
        // not reported to it. Only later tab changes reach it.
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(viewBinding, 1));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            Parcelable temp = arguments.getParcelable("arg_plant_detail");
            Intrinsics.checkNotNull(temp);
            this.plantDetailBean = (PlantDetailBean) temp;
        }
    }
}
