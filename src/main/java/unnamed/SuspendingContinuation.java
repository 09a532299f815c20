/*
 * Resumption frame for Continuation2.collect: invokeSuspend stores the result, sets the top bit of
 * label, and calls collect again with this frame.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public Continuation2 L$0;
   public CollectorState L$1;
   public final Continuation2 this$0;

   public SuspendingContinuation(Continuation2 flow, CoroutineFrame completion) {
      super(completion);
      this.this$0 = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collect(null, this);
   }
}
