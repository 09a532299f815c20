/*
 * Checked exception wrapping a throwable as its cause; the message comes from the cause.
 */
package unnamed;

public final class WrappedThrowableException extends Exception {
    public WrappedThrowableException(Throwable th) {
        super(th);
    }
}
