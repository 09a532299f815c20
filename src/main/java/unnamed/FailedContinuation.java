/*
 * Decorates an AppScope with a Throwable. resume, plus, get and minusKey all forward unchanged to
 * delegate; cause is only stored and none of these methods reads it.
 */
package unnamed;

public final class FailedContinuation implements AppScope {

    public final Throwable cause;
    public final AppScope delegate;

    public FailedContinuation(AppScope delegate, Throwable cause) {
        this.cause = cause;
        this.delegate = delegate;
    }

    @Override
    public Object resume(Object value, SuspendFunction2 attributes) {
        return delegate.resume(value, attributes);
    }

    @Override
    public AppScope plus(AppScope key) {
        return delegate.plus(key);
    }

    @Override
    public KeyedSource get(Key key) {
        return delegate.get(key);
    }

    @Override
    public AppScope minusKey(Key key) {
        return delegate.minusKey(key);
    }
}
