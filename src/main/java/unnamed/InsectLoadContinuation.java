/*
 * Coroutine body that turns the fragment's DAO flow of all insect info into LiveData and observes
 * it for the fragment's view lifecycle. create and invoke follow the suspend-lambda protocol.
 * invoke builds a fresh instance bound to the same fragment and runs its body at once, since the
 * body never suspends.
 */
package unnamed;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import plant.master.ui.activity.my.history.MyInsectFragment;

public final class InsectLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MyInsectFragment fragment;

   public InsectLoadContinuation(MyInsectFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new InsectLoadContinuation(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      InsectLoadContinuation continuation = (InsectLoadContinuation) this.create((CoroutineScope) p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure result instead of a value.
      ResultKt.throwOnFailure(result);
      MyInsectFragment fragment = this.fragment;
      LiveData insects = FlowLiveDataConversions.asLiveData(fragment.insectDao.getAllInsectInfo());
      // Observing with the view lifecycle owner rather than the fragment ties the observer to the
      // view, so it is removed when the view is destroyed.
      LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
      ActionDispatcher callback = new ActionDispatcher(fragment, 13);
      insects.observe(viewLifecycleOwner, new EqualityWrapper(callback, 15));
      return Unit.INSTANCE;
   }
}
