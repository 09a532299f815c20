/*
 * Shows the watering result screen: a loading animation until a result arrives, then the amount
 * and advice text. On every resume it hides the result text, resets the view model's error flag
 * and launches PhotoUploadTask on the view model's coroutine scope on the IO dispatcher. The view
 * model is the same PlantFormViewModel class used by the form steps. Its errorState and
 * loadingState are observed for the view's lifetime.
 */
package plant.master.ui.activity.water;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.Analytics2;
import unnamed.AndroidUiUtils;
import androidx.lifecycle.LiveData;
import unnamed.FallbackCallback;


import unnamed.ObserverAdapter;
import unnamed.PhotoUploadTask;
import unnamed.PlantFormViewModel;
import unnamed.ProducerLambda;
import kotlin.jvm.internal.Reflection;
import unnamed.StatusBarConfigurator;

import kotlin.Lazy;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import unnamed.WaterResultBinding;

public final class WaterResultFragment extends Fragment {

    private WaterResultBinding _binding;
    private final Lazy viewModel$delegate;

    /**
     * By position in ViewModelLazy's argument list, the producer built with 0 is the store
     * producer, 2 the factory producer and 1 the extras producer, whatever the local names say.
     */
    public WaterResultFragment() {
        final int storeId = 0;
        ProducerLambda fragmentProducer = new ProducerLambda(this, storeId);
        final int extrasId = 1;
        ProducerLambda fragmentProducer2 = new ProducerLambda(this, extrasId);
        final int factoryId = 2;
        ProducerLambda fragmentProducer3 = new ProducerLambda(this, factoryId);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(PlantFormViewModel.class);
        this.viewModel$delegate = new ViewModelLazy(orCreateKotlinClass, fragmentProducer, fragmentProducer3, fragmentProducer2);
    }

    private WaterResultBinding getBinding() {
        WaterResultBinding binding = this._binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private PlantFormViewModel getViewModel() {
        return (PlantFormViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * The value is only unboxed, so a null Boolean would throw a NullPointerException; nothing
     * else is done with it.
     */
    private static final Unit onViewCreated$lambda$0(Boolean value) {
        value.booleanValue();
        return Unit.INSTANCE;
    }

    /**
     * Text is filled before the views are shown. Visibility 8 is GONE and 0 is VISIBLE, so the
     * animation leaves the layout and both results appear. The analytics event is logged on every
     * delivered response.
     */
    private static final Unit onViewCreated$lambda$1(WaterResultFragment fragment, WaterResponse response) {
        fragment.getBinding().tvResult.setText(response.getWateringAmount());
        fragment.getBinding().tvResultDesc.setText(response.getAdvice());

        fragment.getBinding().animationView.setVisibility(8);
        fragment.getBinding().tvResult.setVisibility(0);
        fragment.getBinding().tvResultDesc.setVisibility(0);
        Analytics2.logEvent("WateringCalculator_Result");
        return Unit.INSTANCE;
    }

    /**
     * Static entry point that forwards to the private result handler.
     */
    public static Unit onResultChanged(WaterResultFragment fragment, WaterResponse response) {
        return onViewCreated$lambda$1(fragment, response);
    }

    /**
     * Static entry point that forwards to the private flag handler.
     */
    public static Unit onFlagChanged(Boolean value) {
        return onViewCreated$lambda$0(value);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Same required-view check as the other steps: missingId names the first child not found
        // when inflation yields an incomplete layout.
        View inflate = inflater.inflate(R.layout.fragment_water_result, viewGroup, false);
        int missingId = R.id.animationView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.animationView);
        if (lottieAnimationView != null) {
            missingId = R.id.tvResult;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvResult);
            if (textView != null) {
                missingId = R.id.tvResultDesc;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvResultDesc);
                if (textView2 != null) {
                    this._binding = new WaterResultBinding((ConstraintLayout) inflate, lottieAnimationView, textView, textView2);
                    ConstraintLayout constraintLayout = getBinding().rootLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                    return constraintLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references; getBinding throws after this.
        this._binding = null;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so returning to the screen restarts loading and launches another
        // task. Visibility 4 (INVISIBLE) hides the result text but keeps its layout space. The
        // error flag is set false before launching. The task runs on the view model's scope, so it
        // is not cancelled with this fragment's view.
        super.onResume();
        getBinding().animationView.setVisibility(0);
        getBinding().tvResult.setVisibility(4);
        getBinding().tvResultDesc.setVisibility(4);
        PlantFormViewModel viewModel = getViewModel();
        viewModel.errorState.setValue(Boolean.FALSE);
        BuildersKt.launch(AndroidUiUtils.getViewModelCoroutineScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PhotoUploadTask(viewModel, null));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Both observers use the view lifecycle owner, so they detach before _binding is set to
        // null in onDestroyView.
        LiveData dispatcher = getViewModel().errorState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final int flagCallbackId = 12;
        final int adapterId = 8;
        dispatcher.observe(viewLifecycleOwner, new ObserverAdapter(new StatusBarConfigurator(flagCallbackId), adapterId));
        LiveData dispatcher2 = getViewModel().loadingState;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        final int resultCallbackId = 0;
        dispatcher2.observe(viewLifecycleOwner2, new ObserverAdapter(new FallbackCallback(this, resultCallbackId), adapterId));
    }
}
