/*
 * Bridges a PendingResult to a FutureCompleter in one of two ways picked by kind: kind 0 registers
 * a TransformRunnable on the source, and any other kind calls Converters2.propagate with false.
 * Each branch returns a descriptive string naming the source.
 */
package unnamed;

public final class FutureTransform implements CompleterResolver {
   public final int kind;
   public final PendingResult future;

   public FutureTransform(PendingResult future, int kind) {
      this.kind = kind;
      this.future = future;
   }

   @Override
   public final Object resolve(FutureCompleter completer) {
      switch (this.kind) {
      case 0: {
         TransformRunnable runnable = new TransformRunnable(completer, 1);
         InlineExecutor executor = CommonUtils.directExecutor();
         PendingResult source = this.future;
         // The runnable holds the completer and is registered to run on the executor from
         // CommonUtils.directExecutor.
         source.addListener(runnable, executor);
         return (new StringBuilder("transformVoidFuture [")).append(source).append("]").toString();
      }
      default: {
         InlineExecutor executor = CommonUtils.directExecutor();
         PendingResult source = this.future;
         Converters2.propagate(false, source, completer, executor);
         return (new StringBuilder("nonCancellationPropagating[")).append(source).append("]").toString();
      }
      }
   }
}
