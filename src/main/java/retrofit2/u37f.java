/*
 * Runs on an executor to hand a finished call's outcome to a callback, choosing the route by kind.
 * Kind 0 treats the payload as a Response and passes call, callback and response to Ԩ; every other
 * kind treats it as a Throwable and passes it to Ϳ.
 */
package retrofit2;

/** Delivers either a response (kind 0) or a failure to the wrapped callback. */
public final class u37f implements Runnable {
  public final int ޝ;
  public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 ޞ;
  public final Callback ޟ;
  public final Object ޠ;

  public u37f(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Object payload, int kind) {
    this.ޝ = kind;
    this.ޞ = call;
    this.ޟ = callback;
    this.ޠ = payload;
  }

  @Override
  public final void run() {
    // The payload is cast by kind, so a caller must pair kind 0 with a Response and any other kind
    // with a Throwable, or the cast throws.
    switch (ޝ) {
      case 0:
        {
          Response response = (Response) ޠ;
          DefaultCallAdapterFactory$ExecutorCallbackCall$1.Ԩ(ޞ, ޟ, response);
          return;
        }
      default:
        {
          Throwable e = (Throwable) ޠ;
          DefaultCallAdapterFactory$ExecutorCallbackCall$1.Ϳ(ޞ, ޟ, e);
          return;
        }
    }
  }
}
