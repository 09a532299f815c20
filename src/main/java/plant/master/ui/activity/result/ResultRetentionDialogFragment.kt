/*
 * Shows a bottom sheet with close, care-plan and feedback buttons, and passes each choice to the
 * hosting activity when it implements ResultRetentionListener. onCreate applies a theme overlay,
 * and the show listener set in onCreateDialog gives the sheet container a rounded background. The
 * view binding exists only between onCreateView and onDestroyView. Each button dismisses the sheet
 * before calling its listener method.
 */
package plant.master.ui.activity.result

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zackratos.ultimatebarx.ultimatebarx.R
import unnamed.LayoutBottomResultRetentionBinding
import unnamed.ResultRetentionListener

class ResultRetentionDialogFragment : BottomSheetDialogFragment() {

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private var _binding: LayoutBottomResultRetentionBinding? = null

    companion object {
        const val TAG = "ResultRetentionDialogFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, plant.identifier.identify.flower.diagnosis.R.style.ThemeOverlay_App_BottomSheetDialog)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { dialogInterface ->
                if (!isAdded) return@setOnShowListener

                setupRoundedCorners(dialogInterface as BottomSheetDialog)
            }
        }
    }

    // Makes the sheet container transparent so the rounded background drawable shows.
    private fun setupRoundedCorners(dialog: BottomSheetDialog) {
        // Looks up the sheet's container; if it is not found, the default background is kept.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent)
            val drawable: Drawable? = ContextCompat.getDrawable(
                bottomSheet.context,
                plant.identifier.identify.flower.diagnosis.R.drawable.dialog_bottom_bg
            )
            bottomSheet.background = drawable
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutBottomResultRetentionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved once per view; if the activity does not implement the interface, this is null
        // and the buttons only dismiss.
        val listener = activity as? ResultRetentionListener

        binding.closeButton.setOnClickListener {
            // Allows dismissal even after the activity's state has been saved.
            dismissAllowingStateLoss()
            listener?.onLeave()
        }

        binding.carePlanButton.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onCarePlan()
        }

        binding.feedbackButton.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onFeedback()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it does not outlive the destroyed view hierarchy.
        _binding = null
    }

}
