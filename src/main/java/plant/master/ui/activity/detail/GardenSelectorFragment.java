/*
 * A bottom sheet that lets the user pick one of the garden's spaces. onAttach finds the listener,
 * onCreateView wires the close button, the create row and the list, and onViewCreated observes
 * getAllSpaces as LiveData for the view's lifetime. onPlantSpacesLoaded gives the list a new
 * adapter over the spaces it receives, and onPlantSpaceChosen reports a space and closes the
 * sheet.
 */
package plant.master.ui.activity.detail;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import kotlin.Unit;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.AppDatabase;
import plant.master.db.garden.PlantSpace;
import plant.master.ui.activity.space.CreateSpaceActivity;

import unnamed.AdapterCallbackHolder;
import unnamed.AppContextHolder;
import unnamed.EqualityWrapper;
import unnamed.FragmentShowListener;
import unnamed.GardenSelectorCallback;
import unnamed.GardenViewModel;
import unnamed.MultiCallback;
import unnamed.OnPlantLocationSelectedListener;

/**
 * Bottom sheet listing the garden's spaces. The space tapped goes to the host (the activity, or else
 * the parent fragment) as OnPlantLocationSelectedListener; the create row opens CreateSpaceActivity,
 * and the new space then shows up in the list.
 */
public final class GardenSelectorFragment extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion();

    /**
     * Stays null when neither the activity nor the parent fragment implements the interface; a
     * choice then only closes the sheet.
     */
    private OnPlantLocationSelectedListener listener;
    private RecyclerView recyclerView;
    /**
     * Registered during construction, because registerForActivityResult must be called before the
     * fragment is created.
     */
    private final ActivityResultLauncher<Intent> createSpaceLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiCallback(this, 21));

    /** Read before the sheet is created (a leftover of its companion). */
    public static final class Companion {
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        // The activity is checked first, so it wins when both it and the parent fragment implement
        // the interface.
        if (context instanceof OnPlantLocationSelectedListener) {
            this.listener = (OnPlantLocationSelectedListener) context;
        } else if (getParentFragment() instanceof OnPlantLocationSelectedListener) {
            this.listener = (OnPlantLocationSelectedListener) getParentFragment();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Set before the dialog is returned, so the listener is in place before the dialog is
        // first shown.
        dialog.setOnShowListener(new FragmentShowListener(this, 3));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_garden_selector, container, false);
        // dismissAllowingStateLoss lets the sheet close even after the host has saved its state.
        view.findViewById(R.id.ivClose).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.createLayout).setOnClickListener(v ->
                this.createSpaceLauncher.launch(new Intent(requireContext(), CreateSpaceActivity.class)));
        // Kept so onPlantSpacesLoaded can attach adapters later; it is null until the view exists.
        this.recyclerView = view.findViewById(R.id.recyclerView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createViewModel(this);
        // asLiveData collects the flow while the view's lifecycle has an active observer, so every
        // write to plant_spaces refreshes the list until the view is destroyed.
        FlowLiveDataConversions.asLiveData(AppDatabase.Companion.getDatabase(AppContextHolder.getContext()).plantSpaceDao().getAllSpaces())
                .observe(getViewLifecycleOwner(), new EqualityWrapper(new GardenSelectorCallback(this, 1), 8));
    }

    /** The sheet's view model, kept in its own store. */
    public static GardenViewModel createViewModel(GardenSelectorFragment fragment) {
        // Scoped to this fragment, so the same instance is returned for as long as the fragment
        // lives, across configuration changes.
        return new ViewModelProvider(fragment).get(GardenViewModel.class);
    }

    /** The sheet's container gets the rounded sheet background once the dialog shows. */
    public static void onBottomSheetShow(GardenSelectorFragment fragment, DialogInterface dialogInterface) {
        // design_bottom_sheet is the Material container that holds the sheet's content; the null
        // check skips styling if it is absent.
        FrameLayout sheet = ((Dialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        if (sheet != null) {
            sheet.setBackground(ContextCompat.getDrawable(sheet.getContext(), R.drawable.dialog_bottom_bg));
        }
    }

    /** CreateSpaceActivity closed; the list follows the spaces table, so a new space is already shown. */
    public static void onCreateSpaceResult(GardenSelectorFragment fragment, ActivityResult result) {
    }

    public static Unit onPlantSpaceChosen(GardenSelectorFragment fragment, PlantSpace space) {
        // Without a listener the choice is dropped, but the sheet still closes.
        if (fragment.listener != null) {
            fragment.listener.onPlantLocationSelected(space);
        }
        fragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }

    public static Unit onPlantSpacesLoaded(GardenSelectorFragment fragment, List spaces) {
        if (fragment.recyclerView != null) {
            // Each call replaces the adapter with a new one over the given list rather than
            // updating the old one.
            fragment.recyclerView.setAdapter(new AdapterCallbackHolder(spaces, new GardenSelectorCallback(fragment, 0)));
        }
        return Unit.INSTANCE;
    }
}
