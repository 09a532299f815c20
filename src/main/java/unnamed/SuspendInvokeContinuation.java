/*
 * Continuation for a suspended DataStoreHolder.execute call: on resume it stores the result and
 * re-enters execute, passing itself and a null argument.
 */
package unnamed;

public final class SuspendInvokeContinuation extends ContinuationStep {
   public int seed;
   public Object result;
   public DataStoreHolder owner;
   public StateHolder state;
   public Object arg;
   public final DataStoreHolder outer;

   public SuspendInvokeContinuation(DataStoreHolder outer, ContinuationStep completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is set, so the other bits survive; for example, seed 1 becomes
      // 0x80000001.
      this.seed |= Integer.MIN_VALUE;
      return DataStoreHolder.execute(this.outer, null, this);
   }
}
