package unnamed;

import plant.master.ui.activity.my.history.MyToxicityFragment;

public final class ToxicityInfoCollector extends SuspendLambda implements Function2 {
    public final MyToxicityFragment fragment;

    public ToxicityInfoCollector(MyToxicityFragment toxicityFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = toxicityFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MyToxicityFragment toxicityFragment = this.fragment;
        Dispatcher allToxicityInfo = CursorUtil.toDispatcher(toxicityFragment.toxicityDao.getAllToxicityInfo());
        ViewLifecycleOwner viewLifecycleOwner = toxicityFragment.getViewLifecycleOwner();
        ActionDispatcher actionDispatcher = new ActionDispatcher(toxicityFragment, 16);
        allToxicityInfo.observe(viewLifecycleOwner, new EqualityWrapper(actionDispatcher, 18));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ToxicityInfoCollector(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToxicityInfoCollector) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
