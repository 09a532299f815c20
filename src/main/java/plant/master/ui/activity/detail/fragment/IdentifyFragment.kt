/*
 * Shows the identification result for one plant and lets the user open guides, a care plan,
 * billing or feedback from it. onCreate reads a PlantInfo, a PlantDetailBean and a from-identify
 * flag from the arguments, so it must run with arguments before initView, which reads those fields
 * to fill each section, hide the empty ones and wire the click handlers. A care plan tap goes
 * through openCarePlan to PlantDetailViewModel.generateCarePlan; the carePlanHolder observer then
 * closes the loading dialog, stores the plan and launches it. The loading dialog reference is the
 * shared state that ties the request, the observer and onDestroyView together.
 */
package plant.master.ui.activity.detail.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import plant.identifier.identify.flower.diagnosis.R
import plant.master.api.response.PlantDetailBean
import plant.master.db.PlantInfo
import plant.master.db.care.GardenCarePlanSourceType
import plant.master.ui.activity.base.BaseFragment
import plant.master.ui.activity.care.CarePlanLoadingFragment
import plant.master.ui.activity.detail.GuideActivity
import plant.master.ui.activity.detail.PlantDetailActivity
import unnamed.BillingLauncher
import unnamed.ActivityUtils
import unnamed.BoundedPool
import unnamed.AnalyticsHolder
import unnamed.LayoutIdentifyBindingInflater
import unnamed.PlantCarePlanLauncher
import unnamed.PlantDetailViewModel
import unnamed.PlantTextFormatter
import unnamed.RateDialog
import unnamed.ResultFunction
import unnamed.TabSelectedListener
import unnamed.LayoutIdentifyBinding

class IdentifyFragment : BaseFragment<LayoutIdentifyBinding>() {

    private val detailViewModel by lazy { ViewModelProvider(this)[PlantDetailViewModel::class.java] }
    /**
     * Set only in onCreate from the arguments; with no arguments, any read of these lateinit
     * fields throws UninitializedPropertyAccessException.
     */
    private lateinit var plantInfo: PlantInfo
    /**
     * Replaced by a copy that carries the plan once a care plan arrives, so later taps and the
     * button text see the plan.
     */
    private lateinit var plantDetailBean: PlantDetailBean
    private var mFromIdentify = false
    /**
     * The loading dialog now on screen, or null when none is shown.
     */
    private var carePlanLoadingFragment: CarePlanLoadingFragment? = null
    override fun getInflater(): (LayoutInflater) -> LayoutIdentifyBinding =
        { LayoutIdentifyBindingInflater.INSTANCE.invoke(it) as LayoutIdentifyBinding }

    override fun initView() {
        val isVip = ActivityUtils.isVip(this.context)
        val context = requireContext()
        val preferences = context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE)
        val currentIdentifyCount = preferences.getInt("identify_count", 10)
        // The count defaults to 10 when the key is missing, so a fresh install is not limited; a
        // stored 7 makes isLimited true and a stored 8 leaves it false.
        val isLimited = currentIdentifyCount < 8
        // 安全地获取 morphology 和 distribution，如果为 null 或空白，则不添加到 tipsArray
        val tipsArray = listOf(
            plantDetailBean.morphology,
            plantDetailBean.distribution
        ).filter { !it.isNullOrBlank() }.joinToString("\n")
        // Example: morphology "Tall shrub" with a null distribution gives "Tall shrub"; if both
        // are null or blank the string is empty and the whole tips container is hidden.
        if (tipsArray.isEmpty()) {
            viewBinding.tabContainer.visibility = View.GONE
        } else {
            viewBinding.warningText.text = tipsArray
        }

        // 安全地检查 temperature 是否为 null 或空
        if (!plantDetailBean.growingConditions?.temperature.isNullOrEmpty()) {
            // Each growing-condition row shows the real value unless the user is both non-VIP and
            // limited, in which case it shows "PRO" in the other color; a missing value hides the
            // whole tab instead.
            viewBinding.hintTwoText.text = if (isVip || !isLimited) {
                PlantTextFormatter.format(
                    context, plantDetailBean.growingConditions?.temperature ?: ""
                )
            } else {
                "PRO"
            }
            viewBinding.hintTwoText.setTextColor(resources.getColor(if (isVip || !isLimited) R.color.color_3d3d3d else R.color.color_e6b037))
        } else {
            viewBinding.tabFourLayout.visibility = View.GONE
        }
        if (!plantDetailBean.growingConditions?.hardiness.isNullOrEmpty()) {
            viewBinding.helpText.text = if (isVip || !isLimited) {
                plantDetailBean.growingConditions?.hardiness
            } else {
                "PRO"
            }
            viewBinding.helpText.setTextColor(resources.getColor(if (isVip || !isLimited) R.color.color_3d3d3d else R.color.color_e6b037))
        } else {
            viewBinding.tabTwoLayout.visibility = View.GONE
        }
        if (!plantDetailBean.growingConditions?.sunlight.isNullOrEmpty()) {
            viewBinding.infoText.text = if (isVip || !isLimited) {
                plantDetailBean.growingConditions?.sunlight
            } else {
                "PRO"
            }
            viewBinding.infoText.setTextColor(resources.getColor(if (isVip || !isLimited) R.color.color_3d3d3d else R.color.color_e6b037))
        } else {
            viewBinding.tabOneLayout.visibility = View.GONE
        }
        if (!plantDetailBean.growingConditions?.soil.isNullOrEmpty()) {
            viewBinding.statusText.text = if (isVip || !isLimited) {
                plantDetailBean.growingConditions?.soil
            } else {
                "PRO"
            }
            viewBinding.statusText.setTextColor(resources.getColor(if (isVip || !isLimited) R.color.color_3d3d3d else R.color.color_e6b037))
        } else {
            viewBinding.tabThreeLayout.visibility = View.GONE
        }
        if (!plantDetailBean.growingConditions?.water.isNullOrEmpty()) {
            viewBinding.captionText.text = if (isVip || !isLimited) {
                plantDetailBean.growingConditions?.water
            } else {
                "PRO"
            }
            viewBinding.captionText.setTextColor(resources.getColor(if (isVip || !isLimited) R.color.color_3d3d3d else R.color.color_e6b037))
        } else {
            viewBinding.tabFiveLayout.visibility = View.GONE
        }
        // The uses rows carry no VIP gate; a missing value hides both the label and its text.
        if (!plantDetailBean.uses?.edible.isNullOrEmpty()) {
            viewBinding.noteText.text = plantDetailBean.uses?.edible
        } else {
            viewBinding.maxText.visibility = View.GONE
            viewBinding.noteText.visibility = View.GONE
        }
        if (!plantDetailBean.uses?.medicinal.isNullOrEmpty()) {
            viewBinding.amountText.text = plantDetailBean.uses?.medicinal
        } else {
            viewBinding.totalText.visibility = View.GONE
            viewBinding.amountText.visibility = View.GONE
        }
        if (!plantDetailBean.uses?.ornamental.isNullOrEmpty()) {
            viewBinding.rateText.text = plantDetailBean.uses?.ornamental
        } else {
            viewBinding.minText.visibility = View.GONE
            viewBinding.rateText.visibility = View.GONE
        }
        if (!plantDetailBean.uses?.industrial.isNullOrEmpty()) {
            viewBinding.descriptionText.text = plantDetailBean.uses?.industrial
        } else {
            viewBinding.resultText.visibility = View.GONE
            viewBinding.descriptionText.visibility = View.GONE
        }
        // Nothing here hides bottomLayout, so a VIP or unlimited user sees whatever visibility it
        // already has.
        if (!isVip && isLimited) {
            // 用户不是VIP且受限时才显示bottomLayout
            viewBinding.bottomLayout.visibility = View.VISIBLE
        }
        val footerTitle = viewBinding.footerTitle
        footerTitle.setOnClickListener {
            BillingLauncher.start(context, "detailMask")
        }
        // Each guide tab uses the same gate: a non-VIP, limited user goes to billing with a tag
        // naming the tab, anyone else gets GuideActivity with this tab's index and an analytics
        // event.
        viewBinding.tabOneLayout.setOnClickListener {
            if (!isVip && isLimited) {
                BillingLauncher.start(context, "DetailSunlightGuide")
            } else {
                GuideActivity.start(
                    context,
                    plantDetailBean.scientificName ?: "",
                    0
                )
                AnalyticsHolder.logEvent("SunlightGuide")
            }
        }
        viewBinding.tabFiveLayout.setOnClickListener {
            if (!isVip && isLimited) {
                BillingLauncher.start(context, "DetailWaterGuide")
            } else {
                GuideActivity.start(
                    context,
                    plantDetailBean.scientificName ?: "",
                    1
                )
                AnalyticsHolder.logEvent("WaterGuide")
            }
        }
        viewBinding.tabThreeLayout.setOnClickListener {
            if (!isVip && isLimited) {
                BillingLauncher.start(context, "DetailSoilGuide")
            } else {
                GuideActivity.start(
                    context,
                    plantDetailBean.scientificName ?: "",
                    4
                )
                AnalyticsHolder.logEvent("SoilGuide")
            }
        }
        val inputLayout = viewBinding.inputLayout
        val button = viewBinding.button
        val bottomLayout = viewBinding.outputLayout
        val tabLayout = viewBinding.tabLayout
        // A null careGuide or info object counts as false, so no tab is added for it.
        val hasFlowerGuide = plantDetailBean.careGuide?.floweringInfo?.doesFlower ?: false
        val hasFruitGuide = plantDetailBean.careGuide?.fruitingInfo?.doesFruit ?: false
        // Tabs are added only for the guides present; with neither, the whole output section is
        // hidden and no listener is attached.
        if (hasFlowerGuide || hasFruitGuide) {
            bottomLayout.visibility = View.VISIBLE
            if (hasFlowerGuide) {
                val tab = tabLayout.newTab()
                tab.setText(R.string.flower)
                tabLayout.addTab(tab)
                // The inner doesFlower check matches hasFlowerGuide, so this body always runs when
                // the tab was added.
                plantDetailBean.careGuide?.floweringInfo?.let { flowerTab ->
                    if (flowerTab.doesFlower) {
                        val titleText = viewBinding.titleText
                        viewBinding.valueText.text = flowerTab.floweringTime ?: ""
                        viewBinding.unitText.text = flowerTab.description ?: ""
                        titleText.setOnClickListener {
                            if (!isVip && isLimited) {
                                BillingLauncher.start(context, "DetailFlowerGuide")
                            } else {
                                GuideActivity.start(
                                    context,
                                    plantDetailBean.scientificName ?: "",
                                    5
                                )
                                AnalyticsHolder.logEvent("FlowerGuide")
                            }
                        }
                    }
                }
            }
            if (hasFruitGuide) {
                val tab = tabLayout.newTab()
                tab.setText(R.string.fruit)
                tabLayout.addTab(tab)
                plantDetailBean.careGuide?.fruitingInfo?.let { fruitTab ->
                    if (fruitTab.doesFruit) {
                        viewBinding.errorText.text = fruitTab.fruitingTime ?: ""
                        viewBinding.hintText.text = fruitTab.description ?: ""
                        // This button decides at tap time from ActivityUtils.isVip alone; the
                        // identify count is not consulted here.
                        viewBinding.fruitGuideButton.setOnClickListener {
                            if (ActivityUtils.isVip(requireContext())) {
                                GuideActivity.start(
                                    context,
                                    plantDetailBean.scientificName ?: "",
                                    6
                                )
                                AnalyticsHolder.logEvent("FruitGuide")
                            } else {
                                BillingLauncher.start(context, "DetailFruitGuide")
                            }
                        }
                    }
                }
            }
            // Attached after the tabs are added, so adding them does not go through this listener.
            tabLayout.addOnTabSelectedListener(TabSelectedListener(viewBinding, 0))
        } else {
            bottomLayout.visibility = View.GONE
        }
        button.visibility = View.VISIBLE
        // 更新 care plan 按钮显示状态
        updateCarePlanButtonText()
        // Marks the request on the host activity when it is a PlantDetailActivity, then opens or
        // generates the plan; labelText below does the same.
        button.setOnClickListener {
            (activity as? PlantDetailActivity)?.let {
                it.carePlanRequested = true
                AnalyticsHolder.logEvent("identify", "care_plan")
            }
            openCarePlan()
        }
        // The feedback row appears only when the screen was opened from an identification:
        // iconImage may show the rate dialog and hides the row, arrowImage opens the feedback
        // sheet and leaves the row shown.
        if (mFromIdentify) {
            inputLayout.visibility = View.VISIBLE
            viewBinding.iconImage.setOnClickListener {
                (activity as? PlantDetailActivity)?.let {
                    it.feedbackRequested = true
                    AnalyticsHolder.logEvent(
                        "identify", "feedback"
                    )
                }
                rate()
                viewBinding.inputLayout.visibility = View.GONE
            }
            viewBinding.arrowImage.setOnClickListener { view: View? ->
                (activity as? PlantDetailActivity)?.let {
                    it.feedbackRequested = true
                    AnalyticsHolder.logEvent(
                        "identify", "feedback"
                    )
                }
                val feedbackFragment = IdentifyFeedbackFragment()
                feedbackFragment.show(childFragmentManager, "FeedbackFragment")
            }
        } else {
            inputLayout.visibility = View.GONE
        }
        viewBinding.labelText.setOnClickListener {
            (activity as? PlantDetailActivity)?.let {
                it.carePlanRequested = true
                AnalyticsHolder.logEvent("identify", "care_plan")
            }
            openCarePlan()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the lateinit fields stay unset and initView would fail on its first
        // read of plantDetailBean.
        if (arguments != null) {
            plantInfo = requireArguments().getParcelable<PlantInfo>(ARG_PLANT_INFO)!!
            plantDetailBean = requireArguments().getParcelable<PlantDetailBean>(ARG_PLANT_DETAIL)!!
            mFromIdentify = requireArguments().getBoolean(ARG_FROM_IDENTIFY, false)
        }
        // Runs for each result of generateCarePlan: it re-enables the two buttons disabled in
        // openCarePlan and closes the loading dialog before handling success or failure.
        detailViewModel.carePlanHolder.observe(this) { result ->
            if (::plantInfo.isInitialized) {
                viewBinding.labelText.isEnabled = true
                viewBinding.button.isEnabled = true
            }
            hideCarePlanLoading()
            if (result != null) {
                // Storing the plan on the bean makes the next tap open it through the cached
                // branch of openCarePlan instead of requesting again.
                plantDetailBean = plantDetailBean.copy(plantCarePlan = result)
                updateCarePlanButtonText()
                PlantCarePlanLauncher.launch(
                    context = requireContext(),
                    carePlan = result,
                    imageUrl = plantInfo.originalImage,
                    sourceType = GardenCarePlanSourceType.IDENTIFY,
                    sourceId = plantInfo.id
                )
            } else {
                // A null result leaves plantCarePlan unset, so the button keeps its create text
                // and a later tap retries.
                showToast(getString(R.string.care_plan_generate_failed))
            }
        }
    }

    /**
     * Shows the rate dialog only if the user has not rated, at most 5 times in all, and at least 8
     * hours apart: 8 * 60 * 60 * 1000 = 28,800,000 ms since lastShowRateTime.
     */
    private fun rate() {
        val preferences = requireContext().getSharedPreferences("user_data", Context.MODE_PRIVATE)
        val rate = preferences.getBoolean("rated", false)
        val value = preferences.getLong("lastShowRateTime", 0L)
        var number = preferences.getInt("rate_show_count", 0) // Default count is 0
        if (!rate && System.currentTimeMillis() - value > 8 * 60 * 60 * 1000 && number < 5) {
            val rateDialog = RateDialog(context)
            rateDialog.show()
            // The time and the incremented count are written in one edit, so both update together
            // for the next check.
            val editor = preferences.edit()
            editor.putLong("lastShowRateTime", System.currentTimeMillis())
            number++
            editor.putInt("rate_show_count", number).apply()
        }
    }

    private fun openCarePlan() {
        val carePlan = plantDetailBean.plantCarePlan
        // A cached plan opens at once; the free-plan gate applies only before a new
        // request.
        if (carePlan != null) {
            PlantCarePlanLauncher.launch(
                context = requireContext(),
                carePlan = carePlan,
                imageUrl = plantInfo.originalImage,
                sourceType = GardenCarePlanSourceType.IDENTIFY,
                sourceId = plantInfo.id
            )
            return
        }
        // When BoundedPool reports unavailable, it shows its own message and no request or loading
        // dialog starts.
        if (!BoundedPool.isAvailable(requireContext())) {
            BoundedPool.showUnavailable(requireContext())
            return
        }
        // Both care plan buttons stay disabled until the carePlanHolder observer fires, which
        // keeps a second tap from starting a duplicate request.
        viewBinding.button.isEnabled = false
        viewBinding.labelText.isEnabled = false
        showCarePlanLoading()
        detailViewModel.generateCarePlan(plantInfo, plantDetailBean)
    }

    private fun showCarePlanLoading() {
        // Skips if the dialog is already added, or if state is saved, since showing a dialog
        // fragment after onSaveInstanceState throws IllegalStateException.
        if (carePlanLoadingFragment?.isAdded == true || childFragmentManager.isStateSaved) {
            return
        }
        val fragment = CarePlanLoadingFragment()
        fragment.show(childFragmentManager, "CarePlanLoadingFragment")
        carePlanLoadingFragment = fragment
    }

    private fun hideCarePlanLoading() {
        // Allowing state loss lets the observer or onDestroyView close the dialog even after state
        // has been saved.
        carePlanLoadingFragment?.dismissAllowingStateLoss()
        carePlanLoadingFragment = null
    }

    /**
     * Both care plan buttons show the same text: view when a plan is stored on the bean, create
     * otherwise.
     */
    private fun updateCarePlanButtonText() {
        val textRes = if (plantDetailBean.plantCarePlan != null) {
            R.string.view_care_plan
        } else {
            R.string.create_care_plan
        }
        viewBinding.button.setText(textRes)
        viewBinding.labelText.setText(textRes)
    }

    /**
     * Closes any loading dialog first, so none stays on screen after the view is destroyed.
     */
    override fun onDestroyView() {
        hideCarePlanLoading()
        super.onDestroyView()
    }

    /**
     * Argument keys read in onCreate; whoever builds this fragment must put the two parcelables
     * and the flag under these names.
     */
    companion object {
        private const val ARG_PLANT_INFO = "arg_plant_info"
        private const val ARG_PLANT_DETAIL = "arg_plant_detail"
        private const val ARG_FROM_IDENTIFY = "arg_from_identify"
    }
}
