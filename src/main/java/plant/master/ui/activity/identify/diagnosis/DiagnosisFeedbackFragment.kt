/*
 * Shows a rounded bottom sheet that asks why a diagnosis was unsatisfactory, with four radio
 * options. The cancel button only closes the sheet. The re-identify button deletes the current
 * diagnosis through the host PlantDiagnosisActivity's view model, returns RESULT_OK with
 * reDiagnosis set to true, finishes the activity, and logs the chosen reason. The rounded
 * background is applied when the dialog is shown, because the sheet container is looked up at that
 * point.
 */
package plant.master.ui.activity.identify.diagnosis

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.HashMap

import plant.identifier.identify.flower.diagnosis.R

import unnamed.AnalyticsHolder
import unnamed.DiagnosisFeedbackBinding
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings as ViewBindingUtils

class DiagnosisFeedbackFragment : BottomSheetDialogFragment() {

    private var _binding: DiagnosisFeedbackBinding? = null
    private val binding get() = _binding!!


    /**
     * The bottom-sheet container is found by its design id. If it is absent, nothing is changed.
     * Otherwise its final background is the rounded dialog_bottom_bg drawable.
     */
    private fun setupRoundedCorners(bottomSheetDialog: BottomSheetDialog) {
        // 获取BottomSheet容器
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.zackratos.ultimatebarx.ultimatebarx.R.id.design_bottom_sheet)

        bottomSheet?.apply {
            // 设置背景为透明色，以便显示圆角
            this.setBackgroundResource(android.R.color.transparent)

            // 获取BottomSheet行为
            val behavior = BottomSheetBehavior.from(this)

            // 设置圆角背景
            val roundedDrawable = ContextCompat.getDrawable(context, R.drawable.dialog_bottom_bg)
            background = roundedDrawable
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The overlay theme has to be set before onCreateDialog runs, so it is applied here.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog) // 设置 Theme 支持圆角
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 获取默认 BottomSheetDialog
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container is only searched for once the dialog is shown, which is why the
        // styling runs in this listener.
        dialog.setOnShowListener {
            setupRoundedCorners(it as BottomSheetDialog)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_bottom_diagnosis_feedback, container, false)
        // missingId follows the view currently being checked, so the exception names the first
        // absent one. For example, if all four radio buttons are found but radioGroup is not, the
        // message names radioGroup.
        var missingId = R.id.cancel_btn
        val cancelBtn = ViewBindingUtils.findChildViewById(view, R.id.cancel_btn) as TextView?
        if (cancelBtn != null) {
            missingId = R.id.radioButton1
            if ((ViewBindingUtils.findChildViewById(view, R.id.radioButton1) as RadioButton?) != null) {
                missingId = R.id.radioButton2
                if ((ViewBindingUtils.findChildViewById(view, R.id.radioButton2) as RadioButton?) != null) {
                    missingId = R.id.radioButton3
                    if ((ViewBindingUtils.findChildViewById(view, R.id.radioButton3) as RadioButton?) != null) {
                        missingId = R.id.radioButton4
                        if ((ViewBindingUtils.findChildViewById(view, R.id.radioButton4) as RadioButton?) != null) {
                            missingId = R.id.radioGroup
                            val radioGroup = ViewBindingUtils.findChildViewById(view, R.id.radioGroup) as RadioGroup?
                            if (radioGroup != null) {
                                missingId = R.id.re_identify_btn
                                val reIdentifyBtn = ViewBindingUtils.findChildViewById(view, R.id.re_identify_btn) as TextView?
                                if (reIdentifyBtn != null) {
                                    missingId = R.id.tvTitle
                                    if ((ViewBindingUtils.findChildViewById(view, R.id.tvTitle) as TextView?) != null) {
                                        // The radio buttons and tvTitle are only checked for
                                        // presence. The binding holds the root, the cancel button,
                                        // the group and the re-identify button.
                                        _binding = DiagnosisFeedbackBinding(
                                            view as ConstraintLayout,
                                            cancelBtn,
                                            radioGroup,
                                            reIdentifyBtn
                                        )
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding=null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The map is shared by the listeners below. The reason stays "unknow" unless an option is
        // checked, and the re-identify handler sends whatever value it holds at click time.
        val eventMap = HashMap<String, String>()
        eventMap["reason"] = "unknow"
        binding.cancelBtn.setOnClickListener{
            dismissAllowingStateLoss()
        }
        // This handler requires the host to be a PlantDiagnosisActivity. It dismisses the sheet,
        // deletes that activity's current diagnosis, sets the result, finishes the activity and
        // logs, in that order.
        binding.reIdentifyBtn.setOnClickListener {
            dismissAllowingStateLoss()
            with((activity as PlantDiagnosisActivity)){
                this.getViewModel().deleteDiagnosisBy(this.diagnosisInfo)
                this@DiagnosisFeedbackFragment.activity?.apply {
                    // The result tells the calling screen to run the diagnosis again.
                    setResult(Activity.RESULT_OK,Intent().apply {
                        putExtra("reDiagnosis",true)
                    })
                }
                this@DiagnosisFeedbackFragment.activity?.finish()
            }
            // The event is logged after finish is requested, with the latest reason chosen in the
            // radio group.
            AnalyticsHolder.logEvent("FeedbackReDiagnosis",eventMap)
        }
        // Each check replaces the stored reason. Any id other than the four radio buttons leaves
        // the previous value in place.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioButton1 -> {
                    eventMap["reason"]="option1"
                }

                R.id.radioButton2 -> {
                    // 处理选项二
                    eventMap["reason"]="option2"
                }

                R.id.radioButton3 -> {
                    eventMap["reason"]="option3"
                }

                R.id.radioButton4 -> {
                    eventMap["reason"]="option4"
                }
            }
        }
    }

    companion object {
        const val TAG = "DiagnosisFeedbackFragment"

        /** The cancel button's handler, for listeners outside this file: closes the sheet. */
        @JvmStatic
        fun onCancelClick(fragment: DiagnosisFeedbackFragment, view: View?) {
            fragment.dismissAllowingStateLoss()
        }
    }
}
