/*
 * Checked exception created from either a message or a wrapped cause.
 */
package unnamed;

public final class DataException extends Exception {
    public DataException(String desc){
        super(desc);
    }
    public DataException(Throwable cause){
        super(cause);
    }
}
