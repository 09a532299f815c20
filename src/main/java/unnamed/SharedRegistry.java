/*
 * Exposes one static HashMap and one lock object, both shared across the process.
 */
package unnamed;

import java.util.HashMap;

public abstract class SharedRegistry {
    public static final Object LOCK = new Object();
    public static final HashMap registry = new HashMap();
}
