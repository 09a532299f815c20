/*
 * Shows a full-screen, edge-to-edge guide dialog that offers three choices: try an identify demo,
 * scan the user's own plant, or leave. A view event is logged once the view exists, and each
 * choice logs its own action before the dialog is dismissed. The two scan choices open
 * IdentifyActivity with action 100, and only the demo choice adds the demo extras. The
 * handledAction flag links the button handlers, onCancel and onDismiss, so that each way of
 * closing logs exactly one action. The binding exists only between onCreateView and onDestroyView.
 */
package plant.master.ui.activity.exitguide

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.google.firebase.analytics.FirebaseAnalytics

import plant.identifier.identify.flower.diagnosis.R
import plant.master.ui.activity.identify.IdentifyActivity
import plant.master.ui.activity.main.MainActivity

import unnamed.AnalyticsHelper
import androidx.core.view.WindowCompat as DecorInsets
import unnamed.ExitDemoGuideBinding
import unnamed.ExitGuideHost
import androidx.core.view.WindowInsetsControllerCompat as SystemBarAppearance
import androidx.viewbinding.ViewBindings as ViewBindingUtils
import androidx.core.view.ViewCompat as ViewInsetsUtils

class ExitDemoGuideDialogFragment : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter throws if it is used
     * outside that span.
     */
    private var _binding: ExitDemoGuideBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by every button and by onCancel before the dialog closes, so onDismiss knows whether an
     * action has already been logged.
     */
    private var handledAction = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, or the full-screen
        // theme is not applied.
        setStyle(STYLE_NO_TITLE, R.style.Theme_PlantMaster_FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Touches outside the dialog are ignored, but a back press still cancels it through
        // onCancel because the fragment stays cancelable.
        d.setCanceledOnTouchOutside(false)
        return d
    }

    override fun onStart() {
        super.onStart()
        // The window is configured in onStart because the dialog's window has been created by
        // then. Without MATCH_PARENT it would keep the theme's default size.
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            // Lets content draw behind the status and navigation bars. applySystemBarInsets then
            // pushes the close and scan buttons clear of them.
            DecorInsets.setDecorFitsSystemWindows(this, false)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isNavigationBarContrastEnforced = false
            }
            val barAppearance: SystemBarAppearance
            barAppearance = DecorInsets.getInsetsController(this, decorView)
            // Light bar appearance means dark icons, which suits a light background behind
            // transparent bars.
            barAppearance.setAppearanceLightStatusBars(true)
            barAppearance.setAppearanceLightNavigationBars(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_exit_demo_guide, container, false)
        // missingId tracks the view currently being checked, so the exception names the first
        // missing one. For example, if closeButton and demoImageView are found but descTextView is
        // not, the message names descTextView.
        var missingId = R.id.closeButton
        val closeButton = ViewBindingUtils.findChildViewById(view, R.id.closeButton) as ImageView?
        if (closeButton != null) {
            missingId = R.id.demoImageView
            if ((ViewBindingUtils.findChildViewById(view, R.id.demoImageView) as ImageView?) != null) {
                missingId = R.id.descTextView
                if ((ViewBindingUtils.findChildViewById(view, R.id.descTextView) as TextView?) != null) {
                    missingId = R.id.identifyDemoButton
                    val identifyDemoButton = ViewBindingUtils.findChildViewById(view, R.id.identifyDemoButton) as TextView?
                    if (identifyDemoButton != null) {
                        missingId = R.id.scanMyPlantButton
                        val scanMyPlantButton = ViewBindingUtils.findChildViewById(view, R.id.scanMyPlantButton) as TextView?
                        if (scanMyPlantButton != null) {
                            missingId = R.id.titleTextView
                            if ((ViewBindingUtils.findChildViewById(view, R.id.titleTextView) as TextView?) != null) {
                                // demoImageView, descTextView and titleTextView are only checked
                                // for presence. The binding keeps the three buttons and the root.
                                _binding = ExitDemoGuideBinding(
                                    closeButton,
                                    identifyDemoButton,
                                    scanMyPlantButton,
                                    view as ConstraintLayout
                                )
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySystemBarInsets()

        // 打点：展示
        val params = Bundle()
        params.putString("source", SOURCE)
        params.putString("eligible_reason", ELIGIBLE_REASON)
        val analytics: FirebaseAnalytics? = AnalyticsHelper.firebaseAnalytics
        // If the helper has no analytics instance, the view event is skipped silently.
        analytics?.logEvent("exit_demo_guide_view", params)

        // If the host activity is not an ExitGuideHost, the two scan buttons only dismiss the
        // dialog and launch nothing.
        val back = activity as? ExitGuideHost

        // Identify demo
        binding.identifyDemoButton.setOnClickListener {
            // The flag is set before dismissAllowingStateLoss, because the dismissal reaches
            // onDismiss, which must see that an action was already logged.
            handledAction = true
            AnalyticsHelper.logExitDemoGuideAction("identify_demo")
            dismissAllowingStateLoss()
            if (back != null) {
                // The host is used as a MainActivity to supply the context for the launch.
                val context: Context = back as MainActivity
                val intent = Intent(context, IdentifyActivity::class.java)
                intent.putExtra("action", 100)
                // These demo extras are the only difference from the scan-my-plant launch below.
                intent.putExtra("exit_demo_mode", true)
                intent.putExtra("exit_demo_source", "exit_demo_guide")
                context.startActivity(intent)
            }
        }

        // Scan my plant
        binding.scanMyPlantButton.setOnClickListener {
            handledAction = true
            AnalyticsHelper.logExitDemoGuideAction("scan_my_plant")
            dismissAllowingStateLoss()
            if (back != null) {
                val context: Context = back as MainActivity
                val intent = Intent(context, IdentifyActivity::class.java)
                intent.putExtra("action", 100)
                context.startActivity(intent)
            }
        }

        // Close
        binding.closeButton.setOnClickListener {
            handledAction = true
            AnalyticsHelper.logExitDemoGuideAction("leave")
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCancel(dialog: DialogInterface) {
        // A cancel, such as a back press, counts as "leave". Marking it handled stops the
        // dismissal that follows from logging "leave" a second time.
        handledAction = true
        AnalyticsHelper.logExitDemoGuideAction("leave")
        val back = activity as? ExitGuideHost
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Only reached when the dialog closes without a button press or a cancel, for example when
        // it is dismissed by other code.
        if (!handledAction) {
            AnalyticsHelper.logExitDemoGuideAction("leave")
            val back = activity as? ExitGuideHost
        }
        super.onDismiss(dialog)
    }

    private fun applySystemBarInsets() {
        // Margins are recomputed on every insets pass from the base dimension plus the current
        // inset, so repeated passes do not add up. For example, a 24px status bar plus a 16px
        // dimension gives a 40px top margin.
        ViewInsetsUtils.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(7)
            // 顶部安全区
            val closeParams = binding.closeButton.layoutParams as ViewGroup.MarginLayoutParams
            closeParams.topMargin = systemBars.top + resources.getDimensionPixelSize(R.dimen.exit_demo_close_top_margin)
            binding.closeButton.layoutParams = closeParams
            // 底部安全区
            val scanParams = binding.scanMyPlantButton.layoutParams as ViewGroup.MarginLayoutParams
            scanParams.bottomMargin = systemBars.bottom + resources.getDimensionPixelSize(R.dimen.exit_demo_bottom_margin)
            binding.scanMyPlantButton.layoutParams = scanParams
            // Returns the insets unchanged, so the dispatch continues with the same values.
            insets
        }
    }

    companion object {
        const val TAG = "ExitDemoGuideDialogFragment"
        /**
         * SOURCE and ELIGIBLE_REASON are fixed parameters sent with every view event.
         */
        private const val SOURCE = "showSelf"
        private const val ELIGIBLE_REASON = "post_paywall_no_core_action"
    }
}
