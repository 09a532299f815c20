/*
 * A bottom-sheet dialog walks the user through a multi-step watering calculator shown in a
 * ViewPager2, whose pages come from PlantStepsAdapter and share the activity-scoped
 * PlantFormViewModel with this sheet. onCreateView binds the views by hand. onViewCreated resets
 * the shared view-model state, seeds an optional garden plant from the arguments, then wires the
 * pager, indicator, observers and buttons in that order. Swiping is turned off, so pages change
 * through the next/back handlers and the navigation observer, and the handlers skip one page when
 * the form's soil type is outdoor soil. updateButtonStates runs again on every page selection, and
 * on formEvents changes while the last page is showing.
 */
package plant.master.ui.activity.water

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zhpan.indicator.IndicatorView
import java.util.Objects
import plant.identifier.identify.flower.diagnosis.R
import plant.master.db.garden.GardenPlant
import unnamed.Analytics
import androidx.core.content.ContextCompat as ContextResources
import unnamed.DimensionUtils
import unnamed.StepEvent as FlagHolder
import unnamed.PlantFormState
import unnamed.PlantFormViewModel
import unnamed.PlantStepsAdapter
import unnamed.SelectionOption
import androidx.viewbinding.ViewBindings as ViewBindingUtils
import unnamed.WateringSheetBinding as WateringCalculatorBinding

class WateringCalculatorFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed.
     */
    private var _binding: WateringCalculatorBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    val binding: WateringCalculatorBinding get() = _binding!!
    /**
     * activityViewModels hands this sheet the same instance the hosting activity and the step
     * pages use, so all of them read and write one form.
     */
    private val viewModel: PlantFormViewModel by activityViewModels()
    private lateinit var pagerAdapter: PlantStepsAdapter
    /**
     * Non-null only when the arguments carry "GardenPlant". This selects the garden path, which
     * moves the skip indices up by one and keeps both buttons visible on step 0.
     */
    private var gardenPlant: GardenPlant? = null

    companion object {
        const val TAG = "WateringCalculatorFragment"

        /** The sheet's dialog is shown (FragmentShowListener's other kinds): round its container. */
        @JvmStatic
        fun onDialogShown(fragment: WateringCalculatorFragment, dialogInterface: android.content.DialogInterface) {
            // The cast throws ClassCastException if the interface is not a BottomSheetDialog.
            fragment.setupRoundedCorners(dialogInterface as BottomSheetDialog)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, for the theme overlay to
        // apply.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned view itself.
        val view = inflater.inflate(R.layout.layout_bottom_sheet_watering_calculator, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.btnNextStep
        // missingId is updated before each lookup, so the failure path reports the first absent
        // view; for example, if btnNextStep is found but indicator_view is not, the exception
        // names indicator_view.
        val btnNextStep = ViewBindingUtils.findChildViewById<TextView>(view, R.id.btnNextStep)
        if (btnNextStep != null) {
            missingId = R.id.indicator_view
            val indicatorView = ViewBindingUtils.findChildViewById<IndicatorView>(view, R.id.indicator_view)
            if (indicatorView != null) {
                missingId = R.id.ivBack
                val ivBack = ViewBindingUtils.findChildViewById<ImageView>(view, R.id.ivBack)
                if (ivBack != null) {
                    missingId = R.id.ivClose
                    val ivClose = ViewBindingUtils.findChildViewById<ImageView>(view, R.id.ivClose)
                    if (ivClose != null) {
                        missingId = R.id.toolbar
                        // The toolbar is only checked for presence and is not stored in the
                        // binding.
                        if (ViewBindingUtils.findChildViewById<RelativeLayout>(view, R.id.toolbar) != null) {
                            missingId = R.id.viewPagerCalculator
                            val viewPagerCalculator =
                                ViewBindingUtils.findChildViewById<ViewPager2>(view, R.id.viewPagerCalculator)
                            if (viewPagerCalculator != null) {
                                // The root cast throws if the layout's root view is not a
                                // ConstraintLayout.
                                _binding = WateringCalculatorBinding(
                                    view as ConstraintLayout,
                                    btnNextStep,
                                    indicatorView,
                                    ivBack,
                                    ivClose,
                                    viewPagerCalculator
                                )
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when one of the lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the activity and outlives this sheet, so form, choice and
        // both event holders are replaced to drop any earlier run's values.
        viewModel.formState.value = PlantFormState()
        viewModel.choiceState.value = SelectionOption.NOT_CHOSEN
        viewModel.navigationEvents.value = FlagHolder()
        viewModel.formProgress.value = FlagHolder()
        gardenPlant = arguments?.getParcelable("GardenPlant")
        gardenPlant?.let {
            // Choice and plant are set before the pager and listeners are wired.
            viewModel.setChoice(SelectionOption.FROM_GARDEN)
            viewModel.setPlant(it)
        }

        // setupViewPager must come before the observers and updateButtonStates, which read the
        // lateinit pagerAdapter.
        setupViews()
        setupViewPager()
        observeViewModelEvents()
        setupClickListeners()

        // Applies button state for the current page at once instead of waiting for a page change.
        updateButtonStates(binding.viewPagerCalculator.currentItem)
        Analytics.trackScreen(TAG)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Corners are applied when the dialog is shown, so the bottom sheet container can be
        // looked up then.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            setupRoundedCorners(bottomSheetDialog)
        }

        return dialog
    }

    private fun setupRoundedCorners(bottomSheetDialog: BottomSheetDialog) {
        // If the container is not found, the safe call leaves the sheet unchanged.
        val bottomSheet: FrameLayout? =
            bottomSheetDialog.findViewById(com.zackratos.ultimatebarx.ultimatebarx.R.id.design_bottom_sheet)

        bottomSheet?.apply {
            setBackgroundResource(android.R.color.transparent)

            BottomSheetBehavior.from(this)

            val drawable = ContextResources.getDrawable(context, R.drawable.dialog_bottom_bg)

            background = drawable
        }
    }

    private fun setupViews() {
        // INVISIBLE keeps the icon's space in the layout, so the toolbar does not shift when it
        // appears.
        binding.ivBack.visibility = View.INVISIBLE
    }


    private fun setupViewPager() {
        // Create adapter
        pagerAdapter = PlantStepsAdapter(childFragmentManager, lifecycle, viewModel)

        // Setup ViewPager
        binding.viewPagerCalculator.apply {
            adapter = pagerAdapter
            // With swipes off, every page change goes through code paths that apply the soil skip
            // and the choice reset.
            isUserInputEnabled = false
        }

        // Setup IndicatorView
        binding.indicatorView.apply {

            setSliderColor(android.graphics.Color.parseColor("#D8D8D8"), android.graphics.Color.parseColor("#3D3D3D"))
            // Sizes are converted from dp so the dots scale with screen density.
            setSliderWidth(DimensionUtils.dpToPx(requireContext(), 8f).toFloat())
            setSliderHeight(DimensionUtils.dpToPx(requireContext(), 8f).toFloat())
            setSlideMode(2

            )
            setIndicatorStyle(0

            )
            setupWithViewPager(binding.viewPagerCalculator)
            // Refreshes the indicator after it is attached so it picks up the pager's page count.
            notifyDataChanged()

        }




        binding.viewPagerCalculator.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Fires for programmatic setCurrentItem calls too, so the button handlers get
                // state updates for free.
                updateButtonStates(position)
            }
        })
    }

    /**
     * Example with five steps: on position 0 without a garden plant, both buttons are hidden. On
     * position 4 with formEvents false, next reads "calculating" and is disabled. With formEvents
     * true or null, it reads "complete".
     */
    fun updateButtonStates(position: Int) {
        val isGarden = gardenPlant != null
        // Back button: visible unless step 0 with no garden plant
        binding.ivBack.visibility = if (position == 0 && !isGarden) View.INVISIBLE else View.VISIBLE

        // Next button: hidden on step 0 with no garden plant
        if (position == 0 && !isGarden) {
            binding.btnNextStep.visibility = View.INVISIBLE
            // Next stays enabled while invisible, so it is ready as soon as it is shown again.
            binding.btnNextStep.isEnabled = true
        } else {
            binding.btnNextStep.visibility = View.VISIBLE

            // Check if we're on the last step
            val isLastStep = position == pagerAdapter.stepClasses.size - 1

            if (isLastStep) {
                // Only an explicit false shows the calculating state; a null value (nothing posted
                // yet) counts as complete.
                val isFormProgress = viewModel.formEvents.value == false

                if (isFormProgress) {
                    binding.btnNextStep.text = getString(R.string.calculating)
                    binding.btnNextStep.isEnabled = false
                    binding.btnNextStep.setBackgroundResource(R.drawable.shape_r_22_663eb4a9)
                } else {
                    binding.btnNextStep.text = getString(R.string.complete)
                    binding.btnNextStep.isEnabled = true
                    binding.btnNextStep.setBackgroundResource(R.drawable.shape_r_22_3eb4a9)
                }
            } else {
                binding.btnNextStep.text = getString(R.string.next_page)
                binding.btnNextStep.isEnabled = true
                binding.btnNextStep.setBackgroundResource(R.drawable.shape_r_22_3eb4a9)
            }
        }

    }

    private fun setupClickListeners() {
        // Next button click
        binding.btnNextStep.setOnClickListener {
            val currentPosition = binding.viewPagerCalculator.currentItem
            // Example: without the garden path, at page 1 with outdoor soil, the target becomes 3
            // without animation. On the garden path the same skip happens from page 2 to 4,
            // because that flow has one extra leading page.
            var nextPosition = currentPosition + 1
            var shouldAnimate = true

            val choice = viewModel.choiceState.value
            if (choice == SelectionOption.FROM_GARDEN) {
                if (currentPosition == 2) {
                    // Outdoor soil skips the next page
                    val form = viewModel.formState.value
                    // soilType is compared with the localized resource text, so the soil page must
                    // store that same string for the skip to happen.
                    if (form?.soilType == getString(R.string.outdoor_soil_text)) {
                        nextPosition = currentPosition + 2
                        shouldAnimate = false
                    }
                }
            } else {
                if (currentPosition == 1) {
                    // Outdoor soil skips the next page
                    val form = viewModel.formState.value
                    if (form?.soilType == getString(R.string.outdoor_soil_text)) {
                        nextPosition = currentPosition + 2 // Jump from 1 to 3
                        shouldAnimate = false
                    }
                }
            }

            // If nextPosition equals the page count the sheet closes. A value beyond the count,
            // possible when a skip lands past the end, does nothing.
            if (nextPosition < pagerAdapter.stepClasses.size) {
                binding.viewPagerCalculator.setCurrentItem(nextPosition, shouldAnimate)
            } else if (nextPosition == pagerAdapter.stepClasses.size) {
                // Past the last page: close the sheet
                Objects.toString(viewModel.formState.value)
                dismiss()
            }
        }

        binding.ivBack.setOnClickListener {
            val currentPosition = binding.viewPagerCalculator.currentItem
            // On page 0 the back tap is a no-op, even in garden mode where the icon is visible
            // there.
            if (currentPosition > 0) {
                var prevPosition = currentPosition - 1
                var shouldAnimate = true

                val choice = viewModel.choiceState.value
                if (choice == SelectionOption.FROM_GARDEN) {
                    // Mirrors the forward skip: garden path 4 to 2, otherwise 3 to 1.
                    if (currentPosition == 4) {
                        // Outdoor soil skips the previous page
                        val form = viewModel.formState.value
                        if (form?.soilType == getString(R.string.outdoor_soil_text)) {
                            prevPosition = currentPosition - 2
                            shouldAnimate = false
                        }
                    }
                } else {
                    if (currentPosition == 3) {
                        // Outdoor soil skips the previous page
                        val form = viewModel.formState.value
                        if (form?.soilType == getString(R.string.outdoor_soil_text)) {
                            prevPosition = currentPosition - 2
                            shouldAnimate = false
                        }
                    }
                }

                // If we are going back to the start and a choice was already made,
                // clear the choice so user can pick again.
                if (prevPosition == 0) {
                    val choice = viewModel.choiceState.value
                    if (choice != SelectionOption.NOT_CHOSEN) {
                        viewModel.setChoice(SelectionOption.NOT_CHOSEN)
                        // The adapter rebuilds its page list for the cleared choice, and the
                        // indicator is refreshed so its dot count matches.
                        pagerAdapter.updateFragments()
                        binding.indicatorView.notifyDataChanged()
                    }
                }

                // Runs after any adapter rebuild so the target index refers to the new page list.
                binding.viewPagerCalculator.setCurrentItem(prevPosition, shouldAnimate)
            }
        }

        binding.ivClose.setOnClickListener {
            // Unlike dismiss, this does not throw when tapped after the instance state has been
            // saved.
            dismissAllowingStateLoss ()
        }
    }

    private fun observeViewModelEvents() {
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            if (!event.handled) {
                event.handled = true
                // Only a choice made on the first page advances the pager.
                if (binding.viewPagerCalculator.currentItem == 0) {
                    val choice = viewModel.choiceState.value
                    if (choice != null && choice != SelectionOption.NOT_CHOSEN) {
                        // Posting defers the adapter rebuild and page change until after the
                        // current callback returns.
                        binding.viewPagerCalculator.post {
                            pagerAdapter.updateFragments()
                            binding.indicatorView.notifyDataChanged()
                            // Moving to page 1 needs at least two pages after the rebuild.
                            if (pagerAdapter.stepClasses.size > 1) {
                                binding.viewPagerCalculator.setCurrentItem(1, true)
                            } else {
                                Objects.toString(choice)
                            }
                        }
                    }
                }
            }
        }
        viewModel.formEvents.observe(viewLifecycleOwner) { progress ->
            // Update button states based on calculating status
            val currentPos = binding.viewPagerCalculator.currentItem
            val lastIndex = pagerAdapter.stepClasses.size - 1
            // The emitted value is not read; the label depends on formEvents only on the last
            // page, so other pages are left alone.
            if (currentPos == lastIndex) {
                updateButtonStates(binding.viewPagerCalculator.currentItem)
            }
        }
    }
}
