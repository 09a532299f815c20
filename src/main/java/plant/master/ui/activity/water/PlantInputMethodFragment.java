/*
 * Lets the user choose how a plant enters the form: from their garden or by taking a photo.
 * onCreate registers cameraResultLauncher. onViewCreated restores the card highlight from
 * choiceState and then attaches the click listeners. A garden tap sets the choice, highlights that
 * card and emits a StepEvent. A camera tap starts CameraActivity through the launcher. Only a
 * successful result with a non-empty PhotoPath extra stores the path in formState, sets the camera
 * choice and emits a StepEvent. highlightCard and clearHighlights share selectedPathCard and keep
 * at most one card in the selected color.
 */
package plant.master.ui.activity.water;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.base.CameraActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ClickDispatcher;
import androidx.core.content.ContextCompat;
import unnamed.DispatchTask;
import unnamed.InputMethodProducer;

import kotlin.reflect.KClass;
import unnamed.PickVisualMediaContract;
import unnamed.PlantFormState;
import unnamed.PlantFormViewModel;
import unnamed.PlantInputMethodBinding;
import kotlin.jvm.internal.Reflection;
import unnamed.SelectionOption;
import unnamed.StepEvent;
import kotlin.Lazy;

import androidx.lifecycle.ViewModelLazy;

public final class PlantInputMethodFragment extends Fragment {
    /**
     * Lives from onCreateView to onDestroyView; getBinding throws NullPointerException outside
     * that span.
     */
    private PlantInputMethodBinding _binding;

    /**
     * Registered in onCreate; handleCameraClick throws if it is still unset.
     */
    private ActivityResultLauncher cameraResultLauncher;

    private final Lazy viewModel$delegate;

    /**
     * The card currently drawn in the selected color, or null when neither card is.
     */
    private MaterialCardView selectedPathCard;

    /**
     * ViewModelLazy resolves the shared view model from these producers on the first getViewModel
     * call.
     */
    public PlantInputMethodFragment() {
        final KClass modelClass = Reflection.getOrCreateKotlinClass(PlantFormViewModel.class);
        final InputMethodProducer storeProducer = new InputMethodProducer(this, 0);
        final InputMethodProducer factoryProducer = new InputMethodProducer(this, 2);
        final InputMethodProducer extrasProducer = new InputMethodProducer(this, 1);
        this.viewModel$delegate = new ViewModelLazy(modelClass, storeProducer, factoryProducer, extrasProducer);
    }

    private final PlantInputMethodBinding getBinding() {
        PlantInputMethodBinding plantInputMethodBinding = this._binding;
        Intrinsics.checkNotNull(plantInputMethodBinding);
        return plantInputMethodBinding;
    }

    private final PlantFormViewModel getViewModel() {
        return (PlantFormViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Restores a choice made before this view was created: ordinal 1 highlights the garden
        // card, ordinal 2 the camera card, and any other ordinal resets both. With no value, both
        // cards keep the layout's colors.
        SelectionOption selection = (SelectionOption) getViewModel().choiceState.getValue();
        if (selection != null) {
            switch (selection.ordinal()) {
                case 1:
                    MaterialCardView cardMyGarden = getBinding().cardMyGarden;
                    Intrinsics.checkNotNullExpressionValue(cardMyGarden, "cardMyGarden");
                    highlightCard(cardMyGarden);
                    break;
                case 2:
                    MaterialCardView cardCamera = getBinding().cardCamera;
                    Intrinsics.checkNotNullExpressionValue(cardCamera, "cardCamera");
                    highlightCard(cardCamera);
                    break;
                default:
                    clearHighlights();
                    break;
            }
        }
        getBinding().cardMyGarden.setOnClickListener(new ClickDispatcher(this, 0));
        getBinding().cardCamera.setOnClickListener(new ClickDispatcher(this, 1));
    }

    /**
     * Passes straight to handleMyGardenClick.
     */
    public static void onMyGardenCardClick$lambda$4(PlantInputMethodFragment plantInputMethodFragment, View view) {
        handleMyGardenClick(plantInputMethodFragment, view);
    }

    /**
     * Passes straight to handleCameraClick.
     */
    public static void onCameraCardClick$lambda$5(PlantInputMethodFragment plantInputMethodFragment, View view) {
        handleCameraClick(plantInputMethodFragment, view);
    }

    /**
     * Passes straight to handleCameraResult.
     */
    public static void onCameraResult$lambda$7(PlantInputMethodFragment plantInputMethodFragment, ActivityResult activityResult) {
        handleCameraResult(plantInputMethodFragment, activityResult);
    }

    // Entry points for the click listeners (ClickDispatcher kinds 0 and 1) and the camera result
    // (DispatchTask kind 2).
    public static void onMyGardenCardClick(PlantInputMethodFragment plantInputMethodFragment, View view) {
        handleMyGardenClick(plantInputMethodFragment, view);
    }

    public static void onCameraCardClick(PlantInputMethodFragment plantInputMethodFragment, View view) {
        handleCameraClick(plantInputMethodFragment, view);
    }

    public static void onCameraResult(PlantInputMethodFragment plantInputMethodFragment, ActivityResult activityResult) {
        handleCameraResult(plantInputMethodFragment, activityResult);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_plant_input_method, container, false);
        // id of the view looked up last, reported when it is missing
        int missingId = R.id.cardCamera;
        // Seven children are checked in order. Only the two cards are kept in the binding; the
        // icons and titles are checked for presence only. The first missing one is named in the
        // exception below.
        MaterialCardView cardCamera = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardCamera);
        if (cardCamera != null) {
            missingId = R.id.cardMyGarden;
            MaterialCardView cardMyGarden = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardMyGarden);
            if (cardMyGarden != null) {
                missingId = R.id.iconCamera;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.iconCamera) != null) {
                    missingId = R.id.iconMyGarden;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.iconMyGarden) != null) {
                        missingId = R.id.tvMainTitle;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvMainTitle) != null) {
                            missingId = R.id.tvTitleCamera;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTitleCamera) != null) {
                                missingId = R.id.tvTitleMyGarden;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTitleMyGarden) != null) {
                                    this._binding = new PlantInputMethodBinding((ConstraintLayout) view, cardCamera, cardMyGarden);
                                    ConstraintLayout root = getBinding().root;
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens during creation, not in the click handler, because the Activity
        // Result API rejects registration once the fragment has started.
        cameraResultLauncher = registerForActivityResult(new PickVisualMediaContract(3), new DispatchTask(this, 2));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the old view hierarchy; later getBinding calls fail fast.
        this._binding = null;
    }

    /**
     * Both cards are reset first, so only the chosen one ends up in the selected color; the card
     * is then recorded in selectedPathCard.
     */
    private final void highlightCard(MaterialCardView selectedCard) {
        clearHighlights();
        selectedCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.plant_location_selected_background));
        this.selectedPathCard = selectedCard;
    }

    /**
     * Paints both cards in the default card color and forgets any selected card.
     */
    private final void clearHighlights() {
        getBinding().cardMyGarden.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.plant_input_card_background));
        getBinding().cardCamera.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.plant_input_card_background));
        this.selectedPathCard = null;
    }

    private static final void handleCameraResult(PlantInputMethodFragment plantInputMethodFragment, ActivityResult activityResult) {
        // -1 is Activity.RESULT_OK; a cancel or any other code leaves the form as it is.
        if (activityResult.getResultCode() != -1) {
            return;
        }
        Intent data = activityResult.getData();
        String stringExtra = data != null ? data.getStringExtra("PhotoPath") : null;
        // A missing or empty PhotoPath extra is ignored just like a failed result.
        if (stringExtra == null || stringExtra.length() == 0) {
            return;
        }
        PlantFormViewModel viewModel = plantInputMethodFragment.getViewModel();
        PlantFormState nextState = (PlantFormState) viewModel.formState.getValue();
        if (nextState == null) {
            // With no state yet, a fresh PlantFormState(255) takes the path.
            nextState = new PlantFormState(255);
        }
        // The state object is changed in place and reposted only when the path differs, so
        // observers hear nothing for the same photo twice. The choice and the step event below
        // still run in that case.
        if (!Intrinsics.areEqual(nextState.photoPath, stringExtra)) {
            nextState.photoPath = stringExtra;
            viewModel.formState.setValue(nextState);
        }
        plantInputMethodFragment.getViewModel().setChoice(SelectionOption.FROM_CAMERA);
        PlantFormViewModel choiceViewModel = plantInputMethodFragment.getViewModel();
        // A StepEvent is emitted only when choiceState is not NOT_CHOSEN after setChoice.
        if (choiceViewModel.choiceState.getValue() != SelectionOption.NOT_CHOSEN) {
            choiceViewModel.stepEvent.setValue(new StepEvent());
        }
    }

    private static final void handleMyGardenClick(PlantInputMethodFragment plantInputMethodFragment, View view) {
        // The choice is set before the highlight and the step event; the clicked view itself is
        // not used.
        plantInputMethodFragment.getViewModel().setChoice(SelectionOption.FROM_GARDEN);
        MaterialCardView cardMyGarden = plantInputMethodFragment.getBinding().cardMyGarden;
        Intrinsics.checkNotNullExpressionValue(cardMyGarden, "cardMyGarden");
        plantInputMethodFragment.highlightCard(cardMyGarden);
        PlantFormViewModel viewModel = plantInputMethodFragment.getViewModel();
        if (viewModel.choiceState.getValue() != SelectionOption.NOT_CHOSEN) {
            viewModel.stepEvent.setValue(new StepEvent());
        }
    }

    private static final void handleCameraClick(PlantInputMethodFragment plantInputMethodFragment, View view) {
        // The camera's outcome returns through the callback registered in onCreate, not through
        // this method.
        Intent intent = new Intent(plantInputMethodFragment.requireActivity(), CameraActivity.class);
        ActivityResultLauncher activityResultLauncher = plantInputMethodFragment.cameraResultLauncher;
        // Null here means onCreate has not run yet, and the call throws
        // UninitializedPropertyAccessException.
        if (activityResultLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraResultLauncher");
            throw null;
        }
        activityResultLauncher.launch(intent);
    }
}
