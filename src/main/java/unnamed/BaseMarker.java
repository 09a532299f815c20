/*
 * Implements DeviceFilter and declares no members of its own.
 */
package unnamed;

public class BaseMarker implements DeviceFilter {
}
