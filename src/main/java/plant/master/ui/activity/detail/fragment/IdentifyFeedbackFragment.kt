/*
 * A bottom sheet that asks why a plant identification was wrong. onCreate sets the sheet theme,
 * and onCreateDialog restyles the sheet background once it is shown. onCreateView checks that
 * every required view exists before it builds the binding, which stays valid until onDestroyView.
 * In onViewCreated, the radio choice writes a reason into a map that the re-identify handler later
 * logs. That handler closes the sheet, deletes the plant through the host activity's view model,
 * returns a reIdentify result and finishes the activity.
 */
package plant.master.ui.activity.detail.fragment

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
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import plant.identifier.identify.flower.diagnosis.R
import plant.master.ui.activity.detail.PlantDetailActivity
import unnamed.AnalyticsHolder
import unnamed.IdentifyFeedbackBinding
import androidx.core.content.ContextCompat

class IdentifyFeedbackFragment : BottomSheetDialogFragment() {

    // View Binding
    private var _binding: IdentifyFeedbackBinding? = null
    /**
     * Throws if it is read outside the window between onCreateView and onDestroyView, when
     * _binding is null.
     */
    private val binding get() = _binding!!

    // Define the tag
    companion object {
        const val TAG = "FeedbackFragment"

        /** The cancel button's handler, for listeners outside this file: closes the sheet. */
        @JvmStatic
        fun onCancelClick(fragment: IdentifyFeedbackFragment, view: View?) {
            fragment.dismissAllowingStateLoss()
        }
    }

    /**
     * Called from the show listener, because the sheet's container view is only found once the
     * dialog is shown. If it is not found, nothing changes.
     */
    private fun setupRoundedCorners(dialog: BottomSheetDialog) {
        val bottomSheet = dialog.findViewById<FrameLayout>(com.zackratos.ultimatebarx.ultimatebarx.R.id.design_bottom_sheet)

        bottomSheet?.let { sheet ->
            // Make the bottom sheet transparent
            sheet.setBackgroundResource(android.R.color.transparent)

            // Get the background drawable and set it
            val behavior = BottomSheetBehavior.from(sheet)
            val drawable = ContextCompat.getDrawable(sheet.context, R.drawable.dialog_bottom_bg)
            sheet.background = drawable
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog, for the theme overlay to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Set up rounded corners when dialog is shown
        dialog.setOnShowListener { dialogInterface ->
            setupRoundedCorners(dialogInterface as BottomSheetDialog)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Each lookup below only goes on if the previous view was found, and missingId always
        // holds the ID of the next required view. The first missing view therefore decides which
        // error is thrown.
        val view = inflater.inflate(R.layout.layout_bottom_sheet_feedback, container, false)
        // Id of the first required view that could not be found
        var missingId = R.id.cancel_btn
        val cancelBtn = ViewBindings.findChildViewById<TextView>(view, R.id.cancel_btn)
        if (cancelBtn != null) {
            missingId = R.id.radioButton1
            if (ViewBindings.findChildViewById<RadioButton>(view, R.id.radioButton1) != null) {
                missingId = R.id.radioButton2
                if (ViewBindings.findChildViewById<RadioButton>(view, R.id.radioButton2) != null) {
                    missingId = R.id.radioButton3
                    if (ViewBindings.findChildViewById<RadioButton>(view, R.id.radioButton3) != null) {
                        missingId = R.id.radioButton4
                        if (ViewBindings.findChildViewById<RadioButton>(view, R.id.radioButton4) != null) {
                            missingId = R.id.radioGroup
                            val radioGroup = ViewBindings.findChildViewById<RadioGroup>(view, R.id.radioGroup)
                            if (radioGroup != null) {
                                missingId = R.id.re_identify_btn
                                val reIdentifyBtn = ViewBindings.findChildViewById<TextView>(view, R.id.re_identify_btn)
                                if (reIdentifyBtn != null) {
                                    missingId = R.id.tvTitle
                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle) != null) {
                                        // The radio buttons and tvTitle are only checked for
                                        // presence. The binding keeps just the root, cancel
                                        // button, radio group and re-identify button.
                                        _binding = IdentifyFeedbackBinding(view as ConstraintLayout, cancelBtn, radioGroup, reIdentifyBtn)
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the error names
        // the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not hold the destroyed view hierarchy while the fragment
        // object lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default reason stays in place when no option is chosen. The radio listener changes
        // it, and the re-identify click logs whatever value it holds then.
        val map = HashMap<String, String>()
        map["reason"] = "unknow"

        binding.cancelBtn.setOnClickListener { dismissAllowingStateLoss() }

        binding.reIdentifyBtn.setOnClickListener {
            dismissAllowingStateLoss()

            // 删除植物
            with(activity as PlantDetailActivity) {
                // The host must be a PlantDetailActivity. Otherwise the cast throws before any
                // result is set.
                val model = viewModel
                val info = plantInfo
                // Runs the deletion on the IO dispatcher in the view model's scope, so the click
                // returns at once.
                model.viewModelScope.launch(Dispatchers.IO) { model.deletePlant(info) }
            }

            // Send result back to parent activity
            activity?.run {
                // Returns RESULT_OK with reIdentify=true, so that whoever started this activity
                // can begin a new identification.
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("reIdentify", true)
                })
            }
            activity?.finish()

            // Logged after finish() is called. The map holds the last selected option, or the
            // default if none was picked.
            AnalyticsHolder.logEvent("FeedbackReIdentify", map)
        }

        // Each radio button maps to a fixed reason. A checked ID that matches none of them leaves
        // the previous value in place.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioButton1 -> {
                    map["reason"] = "option1"
                }

                R.id.radioButton2 -> {
                    map["reason"] = "option2"
                }

                R.id.radioButton3 -> {
                    map["reason"] = "option3"
                }

                R.id.radioButton4 -> {
                    map["reason"] = "option4"
                }
            }
        }
    }
}
