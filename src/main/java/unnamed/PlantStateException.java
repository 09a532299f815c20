/*
 * IllegalStateException subtype taking a message with an optional cause; DEFAULT_CODE is the
 * constant 0, set in a static initializer.
 */
package unnamed;

public final class PlantStateException extends IllegalStateException {

    public static final int DEFAULT_CODE;
    
    public PlantStateException(String message) {
        super(message);
    }
    
    public PlantStateException(String message, Throwable cause) {
        super(message, cause);
    }

    static {
        DEFAULT_CODE = 0;
    }
}
