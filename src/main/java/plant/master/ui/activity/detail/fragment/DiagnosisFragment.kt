/*
 * Shows one plant's health diagnosis, built from a PlantDetailBean that onCreate reads from the
 * fragment arguments and that initView then renders. initView fills the common-issue list and the
 * symptom, treatment and cause texts, hiding any section whose data is missing. It then uses
 * health.status to choose a style: 1 is the healthy card, 2 is the attention style and anything
 * higher is the critical style. The disease styles also show severity, category and warning tags,
 * and a paywall over the disease name. The paywall is lifted for VIP users, or while the locally
 * stored view count stays within the remotely configured free count.
 */
package plant.master.ui.activity.detail.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import java.text.NumberFormat
import java.util.Locale
import plant.identifier.identify.flower.diagnosis.R
import plant.master.api.response.CommonIssues
import plant.master.api.response.Diseases
import plant.master.api.response.PlantDetailBean
import plant.master.ui.activity.base.BaseFragment
import plant.master.ui.activity.detail.dialog.CommonQuestionDialog
import unnamed.BillingLauncher
import unnamed.LayoutDiagnosisBinding
import unnamed.ExpertChatLauncher
import unnamed.RemoteConfigManager
import unnamed.isVip
import unnamed.matchWidth

/*
    A fragment class to display a diagnosis details screen.
    It also includes logic for handling VIP features and a disease name overlay.
 */
class DiagnosisFragment : BaseFragment<LayoutDiagnosisBinding>() {

    /**
     * Set only in onCreate from the arguments, so the arguments must carry ARG_PLANT_DETAIL before
     * initView reads this field.
     */
    private lateinit var plantDetailBean: PlantDetailBean

    companion object {
        private const val ARG_PLANT_DETAIL = "arg_plant_detail"
    }

    /**
     * Clamps to 0..100 before turning the value into a fraction, so 150 becomes 1.0 and is
     * formatted as the locale's 100 percent, and -5 becomes 0.
     */
    private fun formatPercent(value: Int): String {
        val percentInstance = NumberFormat.getPercentInstance(Locale.getDefault())
        return percentInstance.format(value.coerceIn(0, 100) / 100.0)
    }

    // Creates the UI for a common issues item
    private fun getCommonQuetionItemView(bean: CommonIssues): View {
        // The row is inflated against the container for its layout params but is not attached
        // (false), because initView adds it itself.
        val item = LayoutInflater.from(context)
            .inflate(R.layout.item_plant_detail_common_question, viewBinding.commonQuestionContainer, false).apply {
                ViewCompat.requireViewById<TextView>(this, R.id.tx_item).text = bean.name
                this.setOnClickListener {
                    // The dialog needs a FragmentManager, so a click does nothing when the host
                    // context is not an AppCompatActivity.
                    if (this@DiagnosisFragment.context is AppCompatActivity) {
                        val dialog = CommonQuestionDialog()
                        // The dialog reads the tapped issue from its arguments under the
                        // "common_issues" key.
                        dialog.arguments = Bundle().apply { putParcelable("common_issues", bean) }
                        dialog.show((this@DiagnosisFragment.context as AppCompatActivity).supportFragmentManager, "CommonQuestionDialog")
                    }
                }
            }
        return item
    }

    /**
     * Resets minWidth because showDiseaseNameMask may have stretched healthText to the mask's
     * width.
     */
    private fun hideDiseaseNameMask() {
        viewBinding.diseaseNameMaskLayout.visibility = View.GONE
        viewBinding.healthText.minWidth = 0
    }

    /**
     * Makes the disease name text as wide as the mask so the overlay covers the whole name. The
     * caller passes the mask drawable for the attention or critical style.
     */
    private fun showDiseaseNameMask(mask: Int) {
        viewBinding.diseaseNameMaskLayout.visibility = View.VISIBLE
        viewBinding.diseaseNameMaskLayout.setBackgroundResource(mask)
        viewBinding.healthText.matchWidth(viewBinding.diseaseNameMask)
    }

    override fun getInflater(): (LayoutInflater) -> LayoutDiagnosisBinding {
        return LayoutDiagnosisBinding::inflate
    }

    // The key method where you set up your views and logic within the fragment.
    override fun initView() {
        // All three values may be null, and each section below checks for null before it uses
        // them.
        val commonIssuesList = plantDetailBean.commonIssues
        val healthBean = plantDetailBean.health
        val diseaseBean: Diseases? = healthBean?.diseases
        if (commonIssuesList.isNullOrEmpty()) {
            viewBinding.commonQuestionRoot.visibility = View.GONE
        } else {
            // Clears old rows first so that a second run of initView does not add the items twice.
            viewBinding.commonQuestionContainer.removeAllViews()
            // Issues with a null or empty name are skipped, so the section can show no rows even
            // when the list is not empty.
            commonIssuesList.filter { it.name?.isNotEmpty() == true }.forEach { bean ->
                viewBinding.commonQuestionContainer.addView(getCommonQuetionItemView(bean))
            }
        }

        // 应对之道
        try {
            // An empty overview hides both the symptom label and its text. An exception in this
            // block also hides both, so it does not stop the rest of the setup.
            val overview = diseaseBean?.overview
            if (overview.isNullOrEmpty()) {
                viewBinding.labelSymptom.visibility = View.GONE
                viewBinding.symptomDesc.visibility = View.GONE
            } else {
                viewBinding.symptomDesc.text = overview
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewBinding.labelSymptom.visibility = View.GONE
            viewBinding.symptomDesc.visibility = View.GONE
        }

        // 治疗方案
        try {
            val chips = diseaseBean?.treatment
            if (chips.isNullOrEmpty()) {
                viewBinding.therapeuticMethodDesc.visibility = View.GONE
            } else {
                // Numbers each treatment from 1 on separate lines. For example, actions "Prune"
                // and null give "1.Prune" and then "2.".
                viewBinding.therapeuticMethodDesc.text = chips.withIndex().joinToString("\n") { "${it.index + 1}.${it.value.action ?: ""}" }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewBinding.therapeuticMethodDesc.visibility = View.GONE
        }

        // 病因分析
        val cause = diseaseBean?.cause
        // Unlike the two blocks above, this one has no try/catch. The reason label and text are
        // hidden together when there is no cause.
        if (cause.isNullOrEmpty()) {
            viewBinding.reasonDesc.visibility = View.GONE
            viewBinding.labelReason.visibility = View.GONE
        } else {
            viewBinding.reasonDesc.text = cause
        }

        // Set click listeners
        viewBinding.protectLayout.setOnClickListener { ExpertChatLauncher.start(requireActivity(), plantDetailBean.commonName, plantDetailBean.scientificName) }
        // Each paywall entry point passes its own source string to BillingLauncher, so the two
        // clicks can be told apart.
        viewBinding.vipButton.setOnClickListener {
            BillingLauncher.start(requireContext(), "detailMask")
        }
        viewBinding.diseaseNameMaskLayout.setOnClickListener {
            BillingLauncher.start(requireContext(), "diseaseNameMask")
        }

        // Health status
        val status = healthBean?.status
        // A missing health object or a status of 0 or below hides every health-related section and
        // the name mask.
        if (healthBean == null || status == null || status <= 0) {
            viewBinding.healthLayout.visibility = View.GONE
            viewBinding.commonQuestionRoot.visibility = View.GONE
            viewBinding.diseaseCharacteristicsRoot.visibility = View.GONE
            viewBinding.tagsLayout.visibility = View.GONE
            hideDiseaseNameMask()
        } else {
            viewBinding.healthDesc.text = healthBean.currentCondition
            if (status == 1) {
                viewBinding.healthText.text = getString(R.string.plants_are_very_healthy)
                viewBinding.healthLayout.setBackgroundResource(R.drawable.shape_my_plant_item_r_16_ffffff)
                viewBinding.imgHealth.setImageResource(R.mipmap.icon_health1)
                // The healthy confidence comes from the scientific name length, not from the
                // diagnosis. For example, a name of 12 characters gives 90 + min(12, 8) = 98,
                // shown as 98%, and a missing name gives 90%.
                viewBinding.diagnosisConfidence.text = getString(R.string.confidence_, formatPercent(90 + minOf(plantDetailBean.scientificName?.length ?: 0, 8)))
                hideDiseaseNameMask()
            } else if (status == 2) {
                viewBinding.healthText.text = diseaseBean?.name ?: ""
                // A missing disease or confidence is shown as 0%.
                viewBinding.diagnosisConfidence.text = getString(R.string.confidence_, formatPercent(diseaseBean?.confidence ?: 0))
                viewBinding.healthText.setTextColor(Color.WHITE)
                viewBinding.healthDesc.setTextColor(Color.WHITE)
                viewBinding.diagnosisConfidence.setTextColor(Color.WHITE)
                viewBinding.healthLayout.setBackgroundResource(R.drawable.shape_health_status_3_r_16)
                viewBinding.imgHealth.setImageResource(R.mipmap.icon_health_status2)
                // Turns the mask on for disease states. The VIP check further down may turn it off
                // again.
                showDiseaseNameMask(R.drawable.disease_attention_name_mask)
            } else {
                viewBinding.healthText.text = diseaseBean?.name ?: ""
                viewBinding.diagnosisConfidence.text = getString(R.string.confidence_, formatPercent(diseaseBean?.confidence ?: 0))
                viewBinding.healthText.setTextColor(Color.WHITE)
                viewBinding.healthDesc.setTextColor(Color.WHITE)
                viewBinding.diagnosisConfidence.setTextColor(Color.WHITE)
                viewBinding.healthLayout.setBackgroundResource(R.drawable.shape_health_status_2_r_16)
                viewBinding.imgHealth.setImageResource(R.mipmap.icon_health_status3)
                viewBinding.imgHealth.setBackgroundResource(R.mipmap.round_bg_3)
                // Every status other than 1 and 2, such as 3 or higher, falls into this critical
                // style.
                showDiseaseNameMask(R.drawable.disease_critical_name_mask)
            }
            // This second split on status sets which sections are visible, separately from the
            // styling above.
            if (status == 1) {
                // Shows common questions again for healthy plants, because they were hidden above
                // when the list was empty.
                viewBinding.commonQuestionRoot.isVisible = !commonIssuesList.isNullOrEmpty()
                viewBinding.diseaseCharacteristicsRoot.visibility = View.GONE
                viewBinding.tagsLayout.visibility = View.GONE
            } else {
                viewBinding.commonQuestionRoot.visibility = View.GONE
                viewBinding.diseaseCharacteristicsRoot.visibility = View.VISIBLE
                // With no tags object the whole tag row is hidden. Otherwise each tag is shown
                // only when its code is known.
                if (healthBean.tags == null) {
                    viewBinding.tagsLayout.visibility = View.GONE
                } else {
                    viewBinding.tagsLayout.isVisible = true
                    healthBean.tags?.run {
                        viewBinding.tagSeverity.text = when (severity) {
                            1 -> getString(R.string.tag_severity_healthy)
                            2 -> getString(R.string.tag_severity_attention)
                            3 -> getString(R.string.tag_severity_critical)
                            else -> ""
                        }
                        // Severity codes outside 1..3 give an empty label, and that label is
                        // hidden.
                        viewBinding.tagSeverity.isVisible = severity in 1..3
                        viewBinding.tagCategory.text = when (category) {
                            0 -> getString(R.string.tag_category_healthy)
                            1 -> getString(R.string.tag_category_watering)
                            2 -> getString(R.string.tag_category_environmental)
                            3 -> getString(R.string.tag_category_fungal)
                            4 -> getString(R.string.tag_category_pest)
                            else -> ""
                        }
                        // Category 0 sets the healthy text, but the check here covers only 1..4,
                        // so that tag stays hidden.
                        viewBinding.tagCategory.isVisible = category in 1..4
                        viewBinding.tagSpecialWarning.text = when (specialWarning) {
                            0 -> getString(R.string.tag_warning_none)
                            1 -> getString(R.string.tag_warning_contagious)
                            2 -> getString(R.string.tag_warning_hard_recover)
                            else -> ""
                        }
                        // Warning 0 (none) is still shown, because the visible range starts at 0.
                        viewBinding.tagSpecialWarning.isVisible = specialWarning in 0..2
                    }
                }
                /** free_diagnosis_count
                 * 如果 isVip = true, 隐藏限制提示和病名遮罩
                 * 如果 isVip = false, 如果 free_diagnosis_count > 0, 如果 当前已浏览次数没有超过次数, 隐藏限制提示和病名遮罩
                 * 其他情况保持显示
                 */
                val isVip = requireContext().isVip
                // Read from remote config as a long. A value of 0 or below gives non-VIP users no
                // free views.
                val freeDiagnosisCount = RemoteConfigManager.getInstance().getValue("free_diagnosis_count").asLong()
                // Only reads the stored count under "diagnosis_view_count". A missing key counts
                // as 0 views.
                val localViewCount = requireContext().getSharedPreferences("my_preferences", 0).getInt("diagnosis_view_count", 0)
                // With a free count of 3, a stored count of 3 still lifts both masks, while 4
                // keeps them. A VIP user always gets both masks removed here.
                if (isVip || (!isVip && freeDiagnosisCount > 0 && localViewCount <= freeDiagnosisCount)) {
                    viewBinding.vipMask.visibility = View.GONE
                    hideDiseaseNameMask()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if the arguments lack the bean. If there are no arguments at all, the
            // field stays unset and initView fails when it reads it.
            plantDetailBean = it.getParcelable(ARG_PLANT_DETAIL)!!
        }
    }
}
