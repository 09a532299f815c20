/*
 * Shows a plant's care guide, built from a parcelled PlantInfo and PlantDetailBean, and lets the
 * user open or generate a care plan. onCreate reads both arguments and subscribes to the view
 * model's care plan result. initView then fills the text fields, the difficulty selector and the
 * disease list, and wires up the clicks. The care plan button launches an existing plan; otherwise
 * it disables itself, shows a loading dialog and asks the view model to generate one. The observer
 * then hides the dialog, stores the plan in a copy of the bean and launches it.
 */
package plant.master.ui.activity.detail.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import plant.identifier.identify.flower.diagnosis.R
import plant.master.api.response.CommonPestsAndDiseases
import plant.master.api.response.PlantDetailBean
import plant.master.db.PlantInfo
import plant.master.db.care.GardenCarePlanSourceType
import plant.master.ui.activity.base.BaseFragment
import plant.master.ui.activity.care.CarePlanLoadingFragment
import plant.master.ui.activity.detail.PlantDetailActivity

import unnamed.ActivityUtils
import unnamed.Analytics2
import unnamed.AnalyticsHolder
import unnamed.BillingLauncher
import unnamed.BoundedPool
import unnamed.CareGuideBinding
import unnamed.GuideLauncher
import unnamed.PlantCarePlanLauncher
import unnamed.PlantDetailHost
import unnamed.PlantDetailViewModel

class CareGuideFragment : BaseFragment<CareGuideBinding>() {

    companion object {
        /**
         * Keys for the two parcelables; when arguments exist, onCreate requires both to be
         * present.
         */
        private const val ARG_PLANT_INFO = "arg_plant_info"
        private const val ARG_PLANT_DETAIL = "arg_plant_detail"
    }

    /**
     * Assigned only in onCreate from arguments; reading it before that, or when there were no
     * arguments, throws UninitializedPropertyAccessException.
     */
    private lateinit var plantInfo: PlantInfo
    /**
     * Replaced by a copy holding the generated plan, so later button text and clicks see that
     * plan.
     */
    private lateinit var plantDetailBean: PlantDetailBean
    /**
     * The loading dialog currently shown, or null; showCarePlanLoading uses it to avoid stacking a
     * second dialog.
     */
    private var carePlanLoadingFragment: CarePlanLoadingFragment? = null
    /**
     * Scoped to this fragment and created lazily on first access, which is the observer setup in
     * onCreate.
     */
    private val detailViewModel by lazy { ViewModelProvider(this)[PlantDetailViewModel::class.java] }

    override fun getInflater(): (LayoutInflater) -> CareGuideBinding {
        return CareGuideBinding::inflate
    }

    override fun initView() {
        val isVip = ActivityUtils.isVip(context)
        val context = requireContext()
        val sp = context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE)
        // A missing count defaults to 10, which is not below 8, so a non-VIP user is not blurred
        // by default; a non-VIP user with count 5 sees "PRO".
        val identifyCount = sp.getInt("identify_count", 10)
        // Non-VIP users below the identify threshold see "PRO" instead of the guide details
        val shouldBlur = !isVip && identifyCount < 8

        viewBinding.apply {
            val difficulty = plantDetailBean?.run { careGuide }?.plantingDifficulty
            // The difficulty description is shown only when non-empty; otherwise its view is
            // removed from layout.
            if (!difficulty?.desc.isNullOrEmpty()) {
                careGuideInfo.text = plantDetailBean?.run { careGuide }?.plantingDifficulty?.desc
            } else {
                careGuideInfo.visibility = View.GONE
            }
            // Clears earlier disease rows so a repeated initView does not add duplicates.
            tvRecommendLayout.removeAllViews()

            // When blurred, every field shows "PRO" in color_e6b037 instead of its real text in
            // color_3d3d3d.
            fun updateText(view: TextView, text: String) {
                view.text = if (shouldBlur) "PRO" else text
                view.setTextColor(resources.getColor(if (shouldBlur) R.color.color_e6b037 else R.color.color_3d3d3d))
            }

            // Blank or missing values become "-" but still go through updateText, so blurred users
            // see "PRO" here too.
            updateText(tvGrowthRate, (plantDetailBean?.run { careGuide }?.growthRate?.takeUnless { it.isBlank() }) ?: "-")
            updateText(tvAirHumidity, (plantDetailBean?.run { growingConditions }?.humidity?.takeUnless { it.isBlank() }) ?: "-")

            // An empty or missing value hides only the title view; the text view keeps whatever it
            // had.
            plantDetailBean?.run { careGuide }?.plantingMethod?.takeIf { it.isNotEmpty() }?.let {
                updateText(tvPlantingMethod, it)
            } ?: run {
                tvPlantingMethodTitle.visibility = View.GONE
            }

            plantDetailBean?.run { careGuide }?.fertilization?.takeIf { it.isNotEmpty() }?.let {
                updateText(tvFertilization, it)
            } ?: run {
                tvFertilizationTitle.visibility = View.GONE
            }

            plantDetailBean?.run { careGuide }?.pruning?.takeIf { it.isNotEmpty() }?.let {
                updateText(tvPruning, it)
            } ?: run {
                tvPruningTitle.visibility = View.GONE
            }

            // Resets all three difficulty levels to unselected before the when picks one; a null
            // value or any value other than 1, 2 or 3 leaves all three unselected.
            ivEasy.setImageResource(R.drawable.icon_difficulty_status_1_not_selected)
            ivModerate.setImageResource(R.drawable.icon_difficulty_status_2_not_selected)
            ivDifficult.setImageResource(R.drawable.icon_difficulty_status_3_not_selected)

            tvEasy.setTextColor(resources.getColor(R.color.color_767676))
            tvModerate.setTextColor(resources.getColor(R.color.color_767676))
            tvDifficult.setTextColor(resources.getColor(R.color.color_767676))

            tvEasy.setTypeface(null, Typeface.NORMAL)
            tvModerate.setTypeface(null, Typeface.NORMAL)
            tvDifficult.setTypeface(null, Typeface.NORMAL)

            easyInfo.visibility = View.INVISIBLE
            moderateInfo.visibility = View.INVISIBLE
            difficultInfo.visibility = View.INVISIBLE

            when (plantDetailBean?.run { careGuide }?.plantingDifficulty?.difficulty) {
                1 -> {
                    ivEasy.setImageResource(R.drawable.icon_difficulty_status_1)
                    tvEasy.setTextColor(resources.getColor(R.color.color_3d3d3d))
                    tvEasy.setTypeface(null, Typeface.BOLD)
                    easyInfo.visibility = View.VISIBLE
                }
                2 -> {
                    ivModerate.setImageResource(R.drawable.icon_difficulty_status_2)
                    tvModerate.setTextColor(resources.getColor(R.color.color_3d3d3d))
                    tvModerate.setTypeface(null, Typeface.BOLD)
                    moderateInfo.visibility = View.VISIBLE
                }
                3 -> {
                    ivDifficult.setImageResource(R.drawable.icon_difficulty_status_3)
                    tvDifficult.setTextColor(resources.getColor(R.color.color_3d3d3d))
                    tvDifficult.setTypeface(null, Typeface.BOLD)
                    difficultInfo.visibility = View.VISIBLE
                }
            }

            val pestsAndDiseases = plantDetailBean?.commonPestsAndDiseases
            // Null or empty list hides the section title; otherwise one inflated row per entry is
            // appended in list order.
            if (pestsAndDiseases.isNullOrEmpty()) {
                commonPestsAndDiseasesTitle.visibility = View.GONE
            } else {
                pestsAndDiseases.forEach {
                    tvRecommendLayout.addView(getDiseaseItemView(it))
                }
            }

            // Blurred users are sent to billing with a source tag; others open the guide by
            // scientific name (empty if null) with guide type 2, while pruning below uses type 3.
            tvPlantingMethodTitle.setOnClickListener {
                if (shouldBlur) {
                    BillingLauncher.start(requireContext(), "DetailPlantGuide")
                } else {
                    Analytics2.logEvent("PlantingGuide")
                    GuideLauncher.start(requireContext(), plantDetailBean.scientificName ?: "", 2)
                }
            }
            tvPruningTitle.setOnClickListener {
                if (shouldBlur) {
                    BillingLauncher.start(requireContext(), "DetailPruningGuide")
                } else {
                    Analytics2.logEvent("PrunGuide")
                    GuideLauncher.start(requireContext(), plantDetailBean.scientificName ?: "", 3)
                }
            }
            createCarePlanButton.setOnClickListener {
                onCarePlanButtonClick()
            }
            // Sets the label from whether the bean already carries a plan.
            updateCarePlanButtonText()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The non-null assertion throws if the arguments bundle lacks this key.
            plantInfo = it.getParcelable(ARG_PLANT_INFO)!!
            plantDetailBean = it.getParcelable(ARG_PLANT_DETAIL)!!
        }
        // Each emitted value ends a generation request: the dialog is hidden, then a plan is
        // stored and opened, or a failure toast is shown for null.
        detailViewModel.carePlanHolder.observe(this) {
            // Re-enables the button that openCarePlan disabled, but only once plantInfo has been
            // assigned.
            if (::plantInfo.isInitialized) {
                viewBinding.createCarePlanButton.isEnabled = true
            }
            hideCarePlanLoading()
            val carePlan = it
            if (carePlan != null) {
                // Keeps the plan in a copy of the bean so a later click opens it directly instead
                // of generating again.
                plantDetailBean = plantDetailBean.copy(plantCarePlan = carePlan)
                updateCarePlanButtonText()
                PlantCarePlanLauncher.start(
                    requireContext(),
                    carePlan,
                    plantInfo.originalImage,
                    GardenCarePlanSourceType.IDENTIFY,
                    plantInfo.id
                )
            } else {
                showToast(getString(R.string.care_plan_generate_failed))
            }
        }
    }

    private fun getDiseaseItemView(diseases: CommonPestsAndDiseases): View {
        // attachToRoot is false, so the parent's layout params apply but the caller adds the view
        // itself.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_plant_detail_disease, viewBinding.run { tvRecommendLayout }, false)
        val titleView = ViewCompat.requireViewById<TextView>(view, R.id.item_disease_title)
        val descView = ViewCompat.requireViewById<TextView>(view, R.id.item_disease_desc)
        titleView.text = diseases.name
        descView.text = diseases.desc


        return view
    }

    private fun onCarePlanButtonClick() {
        // The flag and event are set only when the activity is a PlantDetailHost; the plan opens
        // in either case.
        val host = activity as? PlantDetailHost
        if (host != null) {
            (host as PlantDetailActivity).carePlanRequested = true
            AnalyticsHolder.logEvent("identify", "care_plan")
        }
        openCarePlan()
    }

    private fun openCarePlan() {
        // An existing plan is launched at once, skipping the availability check and generation.
        val carePlan = plantDetailBean.plantCarePlan
        if (carePlan != null) {
            PlantCarePlanLauncher.start(
                requireContext(),
                carePlan,
                plantInfo.originalImage,
                GardenCarePlanSourceType.IDENTIFY,
                plantInfo.id
            )
            return
        }
        // When BoundedPool reports unavailable, it shows its own notice and no request is made.
        if (BoundedPool.isAvailable(requireContext()).not()) {
            BoundedPool.showUnavailable(requireContext())
            return
        }
        // Disabled so repeated taps cannot start parallel requests; the observer turns it back on.
        viewBinding.createCarePlanButton.isEnabled = false
        showCarePlanLoading()
        detailViewModel.generateCarePlan(plantInfo, plantDetailBean)
    }

    private fun showCarePlanLoading() {
        val current = carePlanLoadingFragment
        // Returns early if a dialog is already attached, keeping at most one loading dialog.
        if (current != null && current.isAdded) {
            return
        }
        // Showing a dialog commits a transaction, which throws after state is saved, so the dialog
        // is skipped then; the observer still clears the reference.
        if (childFragmentManager.isStateSaved) {
            return
        }
        carePlanLoadingFragment = CarePlanLoadingFragment().also {
            it.show(childFragmentManager, "CarePlanLoadingFragment")
        }
    }

    private fun hideCarePlanLoading() {
        // Allowing state loss lets the dialog be dismissed even after state has been saved.
        carePlanLoadingFragment?.dismissAllowingStateLoss()
        carePlanLoadingFragment = null
    }

    private fun updateCarePlanButtonText() {
        // A stored plan turns the button into "view", otherwise it reads "create".
        val buttonText = if (plantDetailBean.plantCarePlan != null) {
            R.string.view_care_plan
        } else {
            R.string.create_care_plan
        }
        viewBinding.createCarePlanButton.setText(buttonText)
    }

    override fun onDestroyView() {
        // Dismisses any open loading dialog before the view is torn down.
        hideCarePlanLoading()
        super.onDestroyView()
    }
}
