/*
 * Throwable that carries a public integer error code, set at construction, alongside its message.
 */
package unnamed;

public final class CodedException extends Throwable {
    public final int errorCode;

    public CodedException(String str, int i) {
        super(str);
        this.errorCode = i;
    }

    // Skips capturing the stack trace.
    @Override
    public final Throwable fillInStackTrace() {
        int code = this.errorCode;
        return this;
    }
}
