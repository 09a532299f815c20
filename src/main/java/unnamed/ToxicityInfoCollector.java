/*
 * Coroutine body that starts observing all toxicity records for a fragment when it runs. It turns
 * the DAO's flow into LiveData and observes it with the fragment's view lifecycle owner, so the
 * dispatcher gets updates only while that view is active. The body never suspends and finishes
 * with Unit.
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

import plant.master.ui.activity.my.history.MyToxicityFragment;

public final class ToxicityInfoCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyToxicityFragment fragment;

    public ToxicityInfoCollector(MyToxicityFragment toxicityFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = toxicityFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        MyToxicityFragment toxicityFragment = this.fragment;
        LiveData allToxicityInfo = FlowLiveDataConversions.asLiveData(toxicityFragment.toxicityDao.getAllToxicityInfo());
        // The view lifecycle removes the observer when the view is destroyed, and
        // getViewLifecycleOwner throws if no view exists yet.
        LifecycleOwner viewLifecycleOwner = toxicityFragment.getViewLifecycleOwner();
        ActionDispatcher actionDispatcher = new ActionDispatcher(toxicityFragment, 16);
        allToxicityInfo.observe(viewLifecycleOwner, new EqualityWrapper(actionDispatcher, 18));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ToxicityInfoCollector(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance bound to the given continuation and runs it.
        return ((ToxicityInfoCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
