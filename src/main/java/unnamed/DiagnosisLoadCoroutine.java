/*
 * Starts live observation of every stored diagnosis for a diagnosis fragment, run as a coroutine
 * body. invokeSuspend turns the DAO's getAllDiagnosis flow into LiveData. It then registers an
 * observer built from the fragment against the fragment's view lifecycle and finishes at once
 * without suspending.
 */
package unnamed;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import plant.master.ui.activity.my.history.DiagnosePlantFragment;

public final class DiagnosisLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiagnosePlantFragment fragment;

    public DiagnosisLoadCoroutine(DiagnosePlantFragment diagnosePlantFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = diagnosePlantFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores the receiver object and binds the new instance to the same fragment, so every
        // run observes for the same screen.
        return new DiagnosisLoadCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body straight away on a fresh copy; because that body returns Unit rather than
        // the suspended marker, returning Unit here matches what it produced.
        DiagnosisLoadCoroutine coroutine = (DiagnosisLoadCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DiagnosePlantFragment diagnosePlantFragment = this.fragment;
        LiveData resultHolder = FlowLiveDataConversions.asLiveData(diagnosePlantFragment.diagnosisDao.getAllDiagnosis());
        // The view lifecycle owner, not the fragment, scopes the observer, so LiveData drops it
        // when the fragment's view is destroyed even if the fragment itself lives on.
        LifecycleOwner viewLifecycleOwner = diagnosePlantFragment.getViewLifecycleOwner();
        EqualityWrapper observer = new EqualityWrapper(new ActionDispatcher(diagnosePlantFragment, 4), 5);
        resultHolder.observe(viewLifecycleOwner, observer);
        return Unit.INSTANCE;
    }
}
