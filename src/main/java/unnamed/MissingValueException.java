/*
 * NullPointerException subtype, so existing handlers for null pointer failures also catch it.
 */
package unnamed;

public final class MissingValueException extends NullPointerException {
    public MissingValueException() {
    }

    public MissingValueException(String str) {
        super(str);
    }
}
