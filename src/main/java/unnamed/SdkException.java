/*
 * Checked exception carrying a message and, optionally, its underlying cause.
 */
package unnamed;

public final class SdkException extends Exception {
   public SdkException(String message) {
      super(message);
   }

   public SdkException(String message, Throwable cause) {
      super(message, cause);
   }
}
