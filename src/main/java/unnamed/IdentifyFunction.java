package unnamed;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.JobKt;

import plant.master.ui.activity.identify.IdentifyActivity;

/**
 * IdentifyActivity's small functions. Kind 0: the loading dialog's close button, which cancels
 * the requests still running (their results then never open a result page); the dialog's dismiss
 * listener takes the screen back to its camera. Kind 1: the view model (IdentifyRepository) for the
 * screen's lazy.
 */
public final class IdentifyFunction implements Function0<Object> {
    public final IdentifyActivity activity;
    public final int kind;

    public IdentifyFunction(IdentifyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return new ViewModelProvider(activity).get(IdentifyRepository.class);
        }
        JobKt.cancelChildren(ViewModelKt.getViewModelScope(activity.getViewModel()).getCoroutineContext(), (java.util.concurrent.CancellationException) null);
        return Unit.INSTANCE;
    }
}
