/*
 * One callback type whose index picks how invoke treats its untyped argument. Index 0 takes a
 * PlantDetailBean and fills the activity's names, similarity text, image mosaic and tabbed pager,
 * then saves the plant info in the background when a "location" extra is present. Index 1 takes a
 * possibly null care plan, closes the loading dialog, then either shows a failure toast or stores
 * the plan in the bean and opens the care plan screen. Every other index opens the garden detail
 * screen for a GardenPlant.
 */
package unnamed

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import plant.identifier.identify.flower.diagnosis.R
import plant.master.api.response.PlantDetailBean
import plant.master.api.response.care.PlantCarePlan
import plant.master.db.care.GardenCarePlanSourceType
import plant.master.db.garden.GardenPlant
import plant.master.db.garden.PlantSpace
import plant.master.ui.activity.detail.PlantDetailActivity
import plant.master.ui.activity.garden.GardenDetailActivity

class PlantDetailCallback(
    val activity: PlantDetailActivity,
    val index: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // The cast throws if the argument is null or not a PlantDetailBean, so this index
                // must only receive that type.
                val bean = p1 as PlantDetailBean
                // Throws unless the view model's plantInfo is already set when this runs.
                activity.plantInfo = activity.viewModel.plantInfo!!
                activity.plantDetailBean = bean
                activity.binding.text4.text = activity.plantDetailBean.commonName
                activity.binding.text2.text = activity.plantDetailBean.scientificName
                // The title starts as the family name and is replaced below by the alias list when
                // aliases exist.
                activity.binding.title.text = activity.plantDetailBean.family
                
                val aliases = activity.plantDetailBean.aliases
                if (!aliases.isNullOrEmpty()) {
                    activity.binding.text1.setText(R.string.aliases)
                    // Sorting happens before trimming, so leading spaces affect order: [" b", "a"]
                    // sorts to [" b", "a"] and joins as "b,a".
                    activity.binding.title.text = activity.plantDetailBean.aliases!!
                        .asSequence()
                        .sorted()
                        .joinToString(",") { it.trim() }
                }
                
                // Shown similarity is 90% plus the family name length, at most 9 points
                val similarity = 90 + (bean.family?.length ?: 0).coerceAtMost(9)
                // Example: family "Rosaceae" (8 characters) gives 98 and 0.98, shown as "98%" in
                // an English locale; a null family gives 90.
                activity.binding.text3.text = activity.getString(
                    R.string.similarity, 
                    NumberFormat.getPercentInstance(Locale.getDefault())
                        .format(similarity.coerceIn(0, 100) / 100.0)
                )
                
                bindMosaic(
                    activity,
                    activity.appBarController.rootFrame,
                    activity.appBarController.singleImageLayout,
                    activity.appBarController.mosaicLayout,
                    activity.appBarController.ivSingleImage,
                    activity.appBarController.tvSingleImageCount,
                    activity.appBarController.ivMosaicLeft,
                    activity.appBarController.ivMosaicTopRight,
                    activity.appBarController.ivMosaicBottomRight,
                    activity.appBarController.mosaicOverlay,
                    activity.appBarController.tvMoreCount,
                    activity.plantDetailBean.trefleImages,
                    activity.plantInfo.originalImage
                )
                
                // Defaults to false when the extra is absent.
                val fromIdentify = activity.intent.getBooleanExtra("fromIdentify", false)
                val pagerAdapter = PlantDetailPagerAdapter2(
                    activity.supportFragmentManager,
                    activity.plantInfo,
                    activity.plantDetailBean,
                    fromIdentify
                )
                activity.binding.viewPager.offscreenPageLimit = 3
                activity.binding.viewPager.adapter = pagerAdapter
                // Called after the adapter is set so the tabs are built from the adapter's pages.
                activity.binding.tabLayout.setupWithViewPager(activity.binding.viewPager)
                
                val location = activity.intent.getParcelableExtra<PlantSpace>("location")
                if (null != location) {
                    // The view model and plant info are copied to locals so the IO coroutine saves
                    // the values current at this point.
                    val viewModel = activity.viewModel
                    val plantInfo = activity.plantInfo
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        savePlantInfoContinuation(plantInfo, location, viewModel)
                    }
                }
            }
            1 -> {
                val plan = p1 as PlantCarePlan?
                activity.carePlanLoadingFragment?.dismissAllowingStateLoss()
                activity.carePlanLoadingFragment = null
                // Either a missing plan or missing plant info ends in the failure toast, and
                // nothing is launched.
                if (plan == null || activity.plantInfo == null) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.care_plan_generate_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // The bean is replaced by a copy carrying the plan, with its other fields kept.
                activity.plantDetailBean = activity.plantDetailBean.copy(plantCarePlan = plan)
                PlantCarePlanLauncher.start(
                    context = activity,
                    carePlan = plan,
                    plantImage = activity.plantInfo.originalImage,
                    sourceType = GardenCarePlanSourceType.IDENTIFY,
                    identifyId = activity.plantInfo.id
                )
            }
            else -> {
                // This branch runs for every index other than 0 and 1, and the cast throws unless
                // the argument is a GardenPlant.
                val gardenPlant = p1 as GardenPlant
                activity.startActivity(
                    Intent(activity, GardenDetailActivity::class.java).apply {
                        putExtra("GardenPlant", gardenPlant)
                        putExtra("extra_initial_tab", 0)
                    }
                )
            }
        }
    }
}
