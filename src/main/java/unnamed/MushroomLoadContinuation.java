/*
 * Runs, as a coroutine body, a one-time setup that turns the DAO's flow of saved mushroom records
 * into LiveData and observes it for MyMushroomFragment's view. create builds a fresh instance for
 * each launch, invoke creates one and runs it with Unit, and invokeSuspend does its work without
 * suspending, so it finishes in its first call.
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

import plant.master.ui.activity.my.history.MyMushroomFragment;

/**
 * Loads the mushroom history for MyMushroomFragment: the saved records, observed for the fragment's view
 * lifecycle; each list is handed to the fragment's adapter (ActionDispatcher kind 14).
 */
public final class MushroomLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyMushroomFragment fragment;

    public MushroomLoadContinuation(MyMushroomFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MushroomLoadContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MushroomLoadContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure handed in on resumption; on the first call result is Unit.
        ResultKt.throwOnFailure(result);
        MyMushroomFragment fragment = this.fragment;
        // asLiveData collects the flow only while the LiveData has an active observer, so records
        // stop arriving while the view is stopped.
        LiveData records = FlowLiveDataConversions.asLiveData(fragment.mushroomDao.getAllMushroomInfo());
        ActionDispatcher onLoaded = new ActionDispatcher(fragment, 14);
        // Observing with the view's lifecycle owner drops the observer when the view is destroyed;
        // getViewLifecycleOwner throws if no view exists yet.
        records.observe(fragment.getViewLifecycleOwner(), onLoaded::invoke);
        return Unit.INSTANCE;
    }
}
