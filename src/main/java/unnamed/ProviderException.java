/*
 * Checked exception that carries only a message, with no cause or extra fields.
 */
package unnamed;

public final class ProviderException extends Exception {
   public ProviderException(String message) {
      super(message);
   }
}
