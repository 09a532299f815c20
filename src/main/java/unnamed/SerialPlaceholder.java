/*
 * An empty Serializable type with no state or behaviour of its own.
 */
package unnamed;

import java.io.Serializable;

public final class SerialPlaceholder implements Serializable {
}
