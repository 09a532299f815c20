/*
 * An empty DeviceFilter implementation whose constructor only calls the superclass constructor.
 */
package unnamed;

public class BaseLoader implements DeviceFilter {
   public BaseLoader() {
      super();
   }
}
