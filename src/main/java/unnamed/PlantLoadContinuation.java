/*
 * A one-shot coroutine body: it converts the fragment's DAO flow into LiveData, registers an
 * observer, and returns Unit at once without suspending. The observer keeps getting new lists
 * after the coroutine has finished.
 */
package unnamed;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import plant.master.ui.activity.my.history.MyPlantFragment;

/**
 * Loads the plant history for MyPlantFragment: the saved records, observed for the fragment's view
 * lifecycle; each list is handed to the fragment's adapter (ActionDispatcher kind 15).
 */
public final class PlantLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyPlantFragment fragment;

    public PlantLoadContinuation(MyPlantFragment fragment, Continuation continuation) {
        // Arity 2 matches the Function2 invoke taking a scope and a continuation.
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance bound to the same fragment.
        return new PlantLoadContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlantLoadContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Resuming with a failure rethrows it here.
        ResultKt.throwOnFailure(result);
        MyPlantFragment fragment = this.fragment;
        LiveData records = FlowLiveDataConversions.asLiveData(fragment.plantDao.getAllPlants());
        ActionDispatcher onLoaded = new ActionDispatcher(fragment, 15);
        // getViewLifecycleOwner throws if the fragment has no view yet, so this must run while the
        // view exists.
        records.observe(fragment.getViewLifecycleOwner(), onLoaded::invoke);
        return Unit.INSTANCE;
    }
}
