/*
 * Checked exception carrying both a message and an underlying cause.
 */
package unnamed;

public final class DetailedException extends Exception {
    public DetailedException(String str, Throwable th) {
        super(str, th);
    }
}
