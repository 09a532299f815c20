/*
 * Checked exception that only wraps another throwable as its cause.
 */
package unnamed;

public final class CauseWrapperException extends Exception {
    public CauseWrapperException(Throwable cause) {
        super(cause);
    }
}
