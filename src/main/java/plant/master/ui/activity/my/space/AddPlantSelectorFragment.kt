/*
 * Bottom sheet that lists saved plants not yet placed in a garden and passes the user's choice to
 * a host. onAttach picks the host: the activity if it implements the listener, otherwise the
 * parent fragment. Once the view exists, the DAO query for those plants is observed against the
 * view lifecycle, and each emission installs a new list adapter. The companion's static handlers
 * forward a chosen plant to the host and dismiss the sheet, or round the sheet's corners when it
 * shows. The binding exists only between onCreateView and onDestroyView.
 */
package plant.master.ui.activity.my.space

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import plant.identifier.identify.flower.diagnosis.R
import plant.master.PlantApp
import plant.master.db.AppDatabase
import plant.master.db.PlantInfo
import unnamed.AddPlantSelectorViewModel
import unnamed.DimensionUtils
import unnamed.PlantSelectorSheetBinding as FragmentBinding
import unnamed.PlantSelectionListener as OnPlantSelectedListener
import unnamed.PlantListAdapter
import unnamed.AddPlantSelectorCallback
import unnamed.SpacingDecoration as SpaceItemDecoration
import androidx.lifecycle.asLiveData as asResult

class AddPlantSelectorFragment : BottomSheetDialogFragment() {
    private val viewModel: AddPlantSelectorViewModel by lazy {
        ViewModelProvider(this)[AddPlantSelectorViewModel::class.java]
    }
    private var listener: OnPlantSelectedListener? = null
    private var _binding: FragmentBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When neither the activity nor the parent implements the listener, it stays null, and
        // taps only dismiss the sheet.
        if (context is OnPlantSelectedListener) {
            listener = context
        } else if (parentFragment is OnPlantSelectedListener) {
            listener = parentFragment as OnPlantSelectedListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog)
    }

    /**
     * Customize BottomSheetDialog to add rounded corners
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet's container view is only reachable once the dialog is shown, so styling waits
        // for the show callback.
        dialog.setOnShowListener {
            setupRoundedCorners(it as BottomSheetDialog)
        }
        return dialog
    }
    private fun setupRoundedCorners(dialog: BottomSheetDialog) {
        val bottomSheetId = plant.identifier.identify.flower.diagnosis.R.id.design_bottom_sheet
        // If the dialog has no view with this id, the lookup gives null and the sheet keeps its
        // default background.
        val bottomSheet: FrameLayout? = dialog.findViewById(bottomSheetId)
        bottomSheet?.let {
            it.setBackgroundResource(android.R.color.transparent)
            BottomSheetBehavior.from(it)
            it.background =
                ContextCompat.getDrawable(it.context, R.drawable.dialog_bottom_bg)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.bottom_sheet_plant_selector, container, false
        )
        _binding = FragmentBinding.bind(view)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }


    private fun setupViews() {
        binding.ivClose.setOnClickListener {
            // Unlike dismiss, this does not throw when called after the host has saved its state.
            dismissAllowingStateLoss()
        }

        binding.createLayout.setOnClickListener {
            // Asks the host to start identifying a new plant before closing. With no host, the
            // sheet just closes.
            listener?.onPlantIdentify()
            dismissAllowingStateLoss()
        }
        binding.locationsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            val spaceHeight = DimensionUtils.dpToPx(activity, 6f)
            addItemDecoration(SpaceItemDecoration(spaceHeight, 1))
        }
    }

    private fun observeViewModel() {
        // Creates the view model before the garden-less plants are observed
        viewModel
        // Observing with viewLifecycleOwner stops delivery at onDestroyView, so the callback never
        // reaches the nulled binding. An empty list still installs an adapter with no rows.
        AppDatabase.getDatabase(PlantApp.instance).plantDao().getPlantsNoInGarden()
                .asResult()
                .observe(viewLifecycleOwner) { plants ->
                    val adapter = PlantListAdapter(this, plants, AddPlantSelectorCallback(this, 0))
                    binding.locationsRecyclerView.adapter = adapter
                }
    }


    companion object {
        const val TAG = "AddPlantSelectorFragment"

        /** The sheet's dialog is shown (FragmentShowListener kind 0): round its container. */
        @JvmStatic
        fun onDialogShown(fragment: AddPlantSelectorFragment, dialogInterface: android.content.DialogInterface) {
            // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog. Any
            // other DialogInterface would throw ClassCastException.
            fragment.setupRoundedCorners(dialogInterface as BottomSheetDialog)
        }

        /** The sheet's view model in its own store (ScreenProvider's case for this sheet). */
        @JvmStatic
        fun createViewModel(fragment: AddPlantSelectorFragment): AddPlantSelectorViewModel =
            ViewModelProvider(fragment)[AddPlantSelectorViewModel::class.java]

        /** A plant row was tapped (AddPlantSelectorCallback kind 0): hand it to the host and close. */
        @JvmStatic
        fun onPlantSelected(fragment: AddPlantSelectorFragment, selectedPlant: PlantInfo): Any {
            // The plant goes to the host only if one was found in onAttach. The sheet is dismissed
            // either way.
            fragment.listener?.onPlantSelected(selectedPlant)
            fragment.dismissAllowingStateLoss()
            return Unit
        }

        /** The saved plants not yet in the garden arrived (AddPlantSelectorCallback kind 1): list them. */
        @JvmStatic
        fun onPlantsLoaded(fragment: AddPlantSelectorFragment, plants: List<PlantInfo>): Any {
            // Reads binding, so a call after onDestroyView throws. Each call replaces the whole
            // adapter rather than updating the existing one.
            fragment.binding.locationsRecyclerView.adapter =
                PlantListAdapter(fragment, plants, AddPlantSelectorCallback(fragment, 0))
            return Unit
        }

    }
}
