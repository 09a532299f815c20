/*
 * Runs a Callable as a FutureTask and, once it finishes, hands the outcome to a ResultCallback4:
 * the computed Composition on success, or a Composition built from the exception on interruption
 * or failure.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {
   public final ResultCallback4 callback;

   public CallbackFutureTask(ResultCallback4 callback, Callable callable) {
      super(callable);
      this.callback = callback;
   }

   @Override
   public final void done() {
      ResultCallback4 callback = this.callback;
      // A cancelled task delivers nothing, so the callback is not told about it.
      if (this.isCancelled()) {
         return;
      }

      try {
         callback.deliver((Composition) this.get());
      } catch (InterruptedException | ExecutionException e) {
         callback.deliver(new Composition(e));
      }

   }
}
