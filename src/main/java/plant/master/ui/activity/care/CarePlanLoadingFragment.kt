/*
 * Shows a non-cancelable bottom sheet that steps through care-plan loading stages. Each stage
 * pairs a looping Lottie animation, a circle background color and a caption, all chosen by the
 * same index modulo four. The first stage plays in place. Each later stage loads the idle one of
 * two Lottie views, slides it in from the right while the visible one slides out to the left, and
 * then swaps which view counts as active. The caption fades out and back in, and the circle color
 * tweens toward the new stage's color. A ticker runnable is posted to the main-thread handler in
 * onViewCreated and removed in onDestroyView, which also cancels running animations and clears the
 * binding so that late callbacks return early.
 */
package plant.master.ui.activity.care

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import plant.identifier.identify.flower.diagnosis.R

import unnamed.CarePlanLoadingBinding
import unnamed.CarePlanStepTicker
import androidx.viewbinding.ViewBindings as ChildViewFinder

class CarePlanLoadingFragment : BottomSheetDialogFragment()  {
    companion object {
        const val TAG = "CarePlanLoadingFragment"
        private const val STEP_INTERVAL_MS = 1_800L
        private const val SLIDE_DURATION_MS = 320L
        private const val TEXT_FADE_DURATION_MS = 120L
        private const val BACKGROUND_COLOR_DURATION_MS = 260L

        /** The sheet's dialog is shown (FragmentShowListener kind 1): set up its container. */
        @JvmStatic
        fun onDialogShown(fragment: CarePlanLoadingFragment, dialogInterface: android.content.DialogInterface) {
            fragment.setupBottomSheet(dialogInterface as BottomSheetDialog)
        }
    }

    private var _binding: CarePlanLoadingBinding? = null
    /**
     * Throws if read outside the onCreateView–onDestroyView window; callbacks that may fire later
     * read _binding directly instead.
     */
    private val binding get() = checkNotNull(_binding)

    var currentStep = 0
    val handler = Handler(Looper.getMainLooper())

    /**
     * 0 means animationView is the visible one and 1 means nextAnimationView; the value flips only
     * when a slide-in finishes.
     */
    private var activeAnimationViewIndex = 0
    /**
     * Only the first playStep call shows its animation without a slide.
     */
    private var hasPlayedFirstStep = false
    /**
     * Holds the last target color, not the color on screen; it starts equal to the first entry of
     * animationBackgroundColors, so step 0 tweens from that color to itself.
     */
    private var currentBackgroundColor = Color.parseColor("#E7F5FF")
    private var backgroundColorAnimator: ValueAnimator? = null
    private val transitionInterpolator = AccelerateDecelerateInterpolator()

    /**
     * animations, animationBackgroundColors and stepTextResIds are parallel lists read with one
     * index; only animations.size bounds that index, so all three must keep the same length.
     */
    val animations = listOf(
        "lottie/water.json",
        "lottie/mist.json",
        "lottie/fertilize.json",
        "lottie/rotate.json"
    )

    private val animationBackgroundColors = listOf(
        Color.parseColor("#E7F5FF"),
        Color.parseColor("#EFE8FF"),
        Color.parseColor("#FFF1D8"),
        Color.parseColor("#E7F8EF")
    )

    private val stepTextResIds = intArrayOf(
        R.string.care_plan_loading_step_analyze,
        R.string.care_plan_loading_step_match,
        R.string.care_plan_loading_step_generate,
        R.string.care_plan_loading_step_reminder
    )

    /**
     * Posted in onViewCreated and removed in onDestroyView; it is built with this fragment.
     */
    private val animationRunnable = CarePlanStepTicker(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.ThemeOverlay_App_BottomSheetDialog
        )
        // Together with setCanceledOnTouchOutside(false) below, neither back press nor an outside
        // tap closes the sheet.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        // Runs setupBottomSheet once the dialog is shown.
        dialog.setOnShowListener { setupBottomSheet(it as BottomSheetDialog) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_care_plan_loading, container, false)
        // Resolves every required child view; yields the id of the first one that is missing
        val missingId = run {
            val animationBackgroundView: View = ChildViewFinder.findChildViewById(view, R.id.animationBackgroundView)
                ?: return@run R.id.animationBackgroundView
            val animationContainer = ChildViewFinder.findChildViewById(view, R.id.animationContainer) as FrameLayout?
                ?: return@run R.id.animationContainer
            val animationView = ChildViewFinder.findChildViewById(view, R.id.animationView) as LottieAnimationView?
                ?: return@run R.id.animationView
            val nextAnimationView = ChildViewFinder.findChildViewById(view, R.id.nextAnimationView) as LottieAnimationView?
                ?: return@run R.id.nextAnimationView
            val stepTextView = ChildViewFinder.findChildViewById(view, R.id.stepTextView) as TextView?
                ?: return@run R.id.stepTextView
            // titleTextView must exist, but it is only checked and not stored in the binding.
            if (ChildViewFinder.findChildViewById(view, R.id.titleTextView) as TextView? == null) {
                return@run R.id.titleTextView
            }
            _binding = CarePlanLoadingBinding(
                view as LinearLayout,
                animationBackgroundView,
                animationContainer,
                animationView,
                nextAnimationView,
                stepTextView
            )
            // Returns from onCreateView itself; reaching the code after run means a required id
            // was missing.
            return binding.root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun setupBottomSheet(bottomSheet: BottomSheetDialog) {
        val sheet = bottomSheet.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        sheet?.let {
            // Clears the container's default background, then applies the rounded dialog_bottom_bg
            // drawable.
            it.setBackgroundResource(android.R.color.transparent)
            it.background = ContextCompat.getDrawable(it.context, R.drawable.dialog_bottom_bg)
            val behavior = BottomSheetBehavior.from(it)
            // skipCollapsed with STATE_EXPANDED makes the sheet open fully instead of stopping at
            // its peek height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both views loop indefinitely, so an animation plays until it is cancelled by a later
        // slide or by onDestroyView.
        binding.animationView.repeatCount = LottieDrawable.INFINITE
        binding.nextAnimationView.repeatCount = LottieDrawable.INFINITE
        // Draws the initial circle before any color tween has run.
        binding.animationBackgroundView.background = createCircleBackground(currentBackgroundColor)
        handler.post(animationRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The runnable and the color animator are stopped before _binding is nulled; any callback
        // that still fires checks _binding and returns.
        handler.removeCallbacks(animationRunnable)
        backgroundColorAnimator?.cancel()
        binding.animationView.cancelAnimation()
        binding.nextAnimationView.cancelAnimation()
        _binding = null
    }

    fun playStep(stepIndex: Int) {
        val binding = _binding ?: return
        // Wraps any step count onto four entries; for example, stepIndex 5 gives 5 % 4 = 1, which
        // selects the mist animation, the second color and the match caption.
        val animationIndex = stepIndex % animations.size
        updateBackground(animationIndex)
        updateStepText(animationIndex)
        if (!hasPlayedFirstStep) {
            hasPlayedFirstStep = true
            binding.animationView.setAnimation(animations[animationIndex])
            binding.animationView.alpha = 1f
            binding.animationView.translationX = 0f
            binding.animationView.visibility = View.VISIBLE
            binding.animationView.playAnimation()
            return
        }

        val activeView = activeAnimationView(binding)
        val inactiveView = inactiveAnimationView(binding)
        // The slide covers 84% of the container width, so 500 px gives 420 px. Before layout the
        // width is 0, so it falls back to 64 dp, which is 128 px at density 2.
        val slideDistance = (binding.animationContainer.width * 0.84f).takeIf { it > 0f }
            ?: resources.displayMetrics.density * 64f

        // Stops any slide still running on this view, then places it fully transparent and
        // offscreen to the right before it slides in.
        inactiveView.animate().cancel()
        inactiveView.cancelAnimation()
        inactiveView.setAnimation(animations[animationIndex])
        inactiveView.alpha = 0f
        inactiveView.translationX = slideDistance
        inactiveView.visibility = View.VISIBLE
        inactiveView.playAnimation()

        activeView.animate().cancel()
        // The outgoing view moves left and fades out while the incoming view moves in; both use
        // the same duration and interpolator, so they move in step.
        activeView.animate()
            .translationX(-slideDistance)
            .alpha(0f)
            .setDuration(SLIDE_DURATION_MS)
            .setInterpolator(transitionInterpolator)
            .start()

        inactiveView.animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(SLIDE_DURATION_MS)
            .setInterpolator(transitionInterpolator)
            .withEndAction {
                activeView.cancelAnimation()
                activeView.visibility = View.INVISIBLE
                activeView.translationX = 0f
                // Roles swap only after the slide ends; resetting translationX lets the hidden
                // view be reused as the next incoming view.
                activeAnimationViewIndex = 1 - activeAnimationViewIndex
            }
            .start()
    }

    private fun updateStepText(animationIndex: Int) {
        // Cancelling the previous fade stops fades from overlapping on quick steps; the old
        // caption fades out while sinking 6 dp.
        binding.stepTextView.animate().cancel()
        binding.stepTextView.animate()
            .alpha(0f)
            .translationY(resources.displayMetrics.density * 6f)
            .setDuration(TEXT_FADE_DURATION_MS)
            .withEndAction {
                // This end action can run after the view has been destroyed, so it reads _binding
                // directly.
                val binding = _binding ?: return@withEndAction
                val textView = binding.stepTextView
                textView.setText(stepTextResIds[animationIndex])
                textView.setTypeface(null, Typeface.BOLD)
                // The new caption starts 6 dp above its resting place and drops into position as
                // it fades in.
                textView.translationY = resources.displayMetrics.density * -6f
                textView.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(TEXT_FADE_DURATION_MS)
                    .start()
            }
            .start()
    }

    private fun activeAnimationView(binding: CarePlanLoadingBinding): LottieAnimationView {
        // The two helpers always return different views, so playStep never slides a view against
        // itself.
        return if (activeAnimationViewIndex == 0) binding.animationView else binding.nextAnimationView
    }

    private fun inactiveAnimationView(binding: CarePlanLoadingBinding): LottieAnimationView {
        return if (activeAnimationViewIndex == 0) binding.nextAnimationView else binding.animationView
    }

    private fun updateBackground(animationIndex: Int) {
        val targetColor = animationBackgroundColors[animationIndex]
        // Any unfinished tween is cancelled, and the new one starts from the previous target color
        // rather than from the color last drawn.
        backgroundColorAnimator?.cancel()
        val animator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            currentBackgroundColor,
            targetColor
        )
        animator.duration = BACKGROUND_COLOR_DURATION_MS
        animator.addUpdateListener {
            // A new drawable is built on every frame; frames after onDestroyView are skipped.
            val binding = _binding ?: return@addUpdateListener
            binding.animationBackgroundView.background =
                createCircleBackground(it.animatedValue as Int)
        }
        animator.start()
        backgroundColorAnimator = animator
        currentBackgroundColor = targetColor
    }

    private fun createCircleBackground(color: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
            // At density 2 this is 2.4, truncated to 2 px; at density 0.75 it is 0.9, truncated to
            // 0 and raised to 1 px.
            val strokeWidthPx = (resources.displayMetrics.density * 1.2f).toInt().coerceAtLeast(1)
            setStroke(
                strokeWidthPx,
                Color.argb(
                    44,
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color)
                )
            )
        }
    }

}
