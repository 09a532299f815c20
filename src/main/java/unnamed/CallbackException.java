/*
 * Unchecked exception that pairs a validated integer callback code with the throwable that caused
 * it.
 */
package unnamed;

public final class CallbackException extends RuntimeException {

    public final int callbackType;
    public final Throwable cause;

    public CallbackException(int errorCode, Throwable cause) {
        super(cause);
        // The check runs after super(cause), so an invalid code still makes construction fail.
        ValueHelpers.requireValid(errorCode, "callbackName");
        this.callbackType = errorCode;
        this.cause = cause;
    }

    public final Throwable getCause() {
        return cause;
    }
}
