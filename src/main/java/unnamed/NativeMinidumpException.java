/*
 * Unchecked exception for native crashes read from minidumps. The no-argument constructor supplies
 * a default message, while the int constructor leaves the message null.
 */
package unnamed;

public class NativeMinidumpException extends RuntimeException {
    public NativeMinidumpException(String message, Throwable cause) {
        super(message, cause);
    }

    public NativeMinidumpException(String message) {
        super(message);
    }

    public NativeMinidumpException(Throwable cause) {
        super(cause);
    }

    // Creates an exception without a message.
    public NativeMinidumpException(int unused) {
    }

    public NativeMinidumpException() {
        super("Native exception read from a minidump file");
    }
}
