package unnamed;

import plant.master.ui.activity.my.history.MyInsectFragment;

public final class InsectLoadContinuation extends SuspendBlock implements SuspendFunction2 {
   public final MyInsectFragment fragment;

   public InsectLoadContinuation(MyInsectFragment fragment, Continuation2 completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   /**
    * The value argument is ignored; only the fragment and completion carry over.
    */
   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new InsectLoadContinuation(this.fragment, completion);
   }

   /**
    * Each invocation builds a fresh continuation and runs it once synchronously.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      InsectLoadContinuation continuation = (InsectLoadContinuation) this.create((CoroutineScopeHandle) p1, (Continuation2) p2);
      UnitValue unit = UnitValue.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result rethrows here before any observation is set up.
      ResultChecks.throwOnFailure(result);
      MyInsectFragment fragment = this.fragment;
      ObservableValue insects = FlowAdapters.toObservable(fragment.insectDao.getAllInsectInfo());
      LifecycleHolder viewLifecycleOwner = fragment.getViewLifecycleOwner();
      FragmentCallback callback = new FragmentCallback(fragment, 13);
      // The observer is registered against the fragment's view lifecycle owner.
      insects.observe(viewLifecycleOwner, new CallbackObserver(callback, 15));
      return UnitValue.INSTANCE;
   }
}
